/*
 * One Function1 serves two BeachInfoFragment callbacks, selected by caseId. Case 0 takes the item
 * list: it creates the BeachInfoAdapter the first time, requests ads through BaseFragment.loadAds
 * when the list is non-empty, and stores the items in the adapter. Any other caseId takes a
 * possibly null sponsor model: it tracks the analytics structure, redraws the adapter, clears
 * adsDisabled and copies the screen name onto the toolbar. Both paths write the fragment's fields
 * directly and return Unit.
 */
package es.zenritec.beaches.presentation;

import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.beaches.databinding.BeachInfoFragmentBinding;
import es.zenritec.beaches.presentation.adapter.BeachInfoAdapter;
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel;
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure;
import es.zenritec.coretemp.presentation.extensions.ViewExtensionKt;
import es.zenritec.coretemp.presentation.model.customview.ToolbarDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel;
import es.zenritec.coretemp.presentation.view.BaseFragment;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class BeachInfoFragmentLambda implements Function1 {
    /**
     * 0 selects the item-list callback; every other value selects the sponsor callback.
     */
    public final int caseId;
    public final BeachInfoFragment fragment;

    public BeachInfoFragmentLambda(BeachInfoFragment beachInfoFragment, int n) {
        this.caseId = n;
        this.fragment = beachInfoFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (caseId) {
            case 0: {
                // A null list is ignored completely: no adapter is built, no ads are requested and
                // no items are set.
                Collection collection = (List) object;
                if (collection != null) {
                    BeachInfoFragment fragment = this.fragment;
                    RecyclerView recyclerView = ((BeachInfoFragmentBinding) fragment.getBinding()).recyclerView;
                    // The adapter is built only while the RecyclerView has none, so later
                    // emissions reuse the same instance.
                    if (ViewExtensionKt.hasNoAdapter(recyclerView)) {
                        Object delegatedProperties = BeachInfoAdapter.delegatedProperties;
                        RecyclerView adapterRecyclerView = ((BeachInfoFragmentBinding) fragment.getBinding()).recyclerView;
                        // These are bound references: the adapter calls back into the fragment's
                        // loadAd(int) and the view model's openWeb(String).
                        BeachInfoFragment$initViews$1$2$1$1$1 loadAd = new BeachInfoFragment$initViews$1$2$1$1$1(1, fragment,
                                BeachInfoFragment.class, "loadAd", "loadAd(I)V", 0);
                        BaseViewModel viewModel = fragment.getViewModel();
                        BeachInfoFragment$initViews$1$2$1$1$2 openWeb = new BeachInfoFragment$initViews$1$2$1$1$2(1,
                                viewModel, BeachInfoViewModel.class, "openWeb", "openWeb(Ljava/lang/String;)V", 0);
                        BeachInfoAdapter adapter = new BeachInfoAdapter(adapterRecyclerView, loadAd, openWeb);
                        // Both fields hold the same adapter, so either case can reach it later.
                        fragment.adapter = adapter;
                        fragment.listAdapter = adapter;
                        recyclerView.setAdapter(adapter);
                    }
                    // An empty list still gets an adapter but triggers no ad request; only
                    // non-empty content loads ads.
                    if (!collection.isEmpty()) {
                        fragment.getAdsConfig();
                        String screen = fragment.getAdsConfig().screen;
                        Map adsMap = ((BeachInfoViewModel) fragment.getViewModel()).getAdsMap();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        BaseFragment.loadAds(fragment,
                                new AdsParamDisplayModel("inter", "beach_info", emptyList, "0", screen, adsMap, null, null, null,
                                null, null, 1984));
                    }
                    BeachInfoAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        // On every non-null emission, including empty ones, a list built by
                        // CollectionsKt.H0 replaces the adapter's items through its first
                        // delegated property.
                        ArrayList list = CollectionsKt.H0(collection);
                        adapter.itemsDelegate.setValue(adapter, BeachInfoAdapter.delegatedProperties[0], list);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                SponsorDisplayModel model = (SponsorDisplayModel) object;
                AnalyticsAppStructure structure;
                // A null sponsor still produces a BeachInfo structure, with a null sponsor id.
                if (model != null) {
                    String sponsorId = model.sponsorId;
                    structure = new AnalyticsAppStructure.BeachInfo(sponsorId);
                } else {
                    structure = new AnalyticsAppStructure.BeachInfo(null);
                }
                BeachInfoFragment fragment = this.fragment;
                fragment.trackAnalyticsStructure(structure);
                RecyclerView.Adapter adapter = fragment.adapter;
                // If the list callback has not created the adapter yet, the redraw is skipped.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Reset on every sponsor emission, whether the model is null or not.
                fragment.adsDisabled = false;
                ToolbarDisplayModel toolbarData = ((BeachInfoFragmentBinding) fragment.getBinding()).toolbar.getToolbarData();
                // When the toolbar has no data yet, the screen name is not copied.
                if (toolbarData != null) {
                    toolbarData.screenName = structure.screenViewModel.screenName;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
