/*
 * Reacts to two SkiInfoFragment streams, picked by id. Id 0 takes the list of info items. It
 * attaches a SkiInfoAdapter to the recycler the first time, shows an interstitial when the list
 * has entries, and then hands CollectionsKt.H0(list) to the adapter's items. Any other id takes
 * sponsor data, tracks the analytics structure, redraws the list and updates the toolbar's screen
 * name.
 */
package es.zenritec.ski.presentation;

import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel;
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure;
import es.zenritec.coretemp.presentation.extensions.ViewExtensionKt;
import es.zenritec.coretemp.presentation.model.customview.ToolbarDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel;
import es.zenritec.coretemp.presentation.view.BaseFragment;
import es.zenritec.ski.databinding.SkiInfoFragmentBinding;
import es.zenritec.ski.presentation.adapter.SkiInfoAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class SkiInfoFragmentObserver implements Function1 {
    public final int id;
    public final SkiInfoFragment fragment;

    public SkiInfoFragmentObserver(SkiInfoFragment skiInfoFragment, int i) {
        this.id = i;
        this.fragment = skiInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AnalyticsAppStructure analyticsAppStructureSkiInfo;
        switch (this.id) {
            case 0:
                List list = (List) obj;
                // A null list is ignored entirely, so the adapter and ads stay untouched.
                if (list != null) {
                    SkiInfoFragment skiInfoFragment = this.fragment;
                    RecyclerView skiInfoRecyclerview = ((SkiInfoFragmentBinding) skiInfoFragment.getBinding()).skiInfoRecyclerview;
                    // The adapter is created only when the recycler has none, so later lists reuse
                    // it. It is stored in both skiInfoAdapter and adapter and is given a callback
                    // wrapping the fragment's loadAd method.
                    if (ViewExtensionKt.hasNoAdapter(skiInfoRecyclerview)) {
                        SkiInfoAdapter skiInfoAdapter = new SkiInfoAdapter(skiInfoRecyclerview, new SkiInfoFragment$initViews$1$2$1$1$1(1, skiInfoFragment, SkiInfoFragment.class, "loadAd", "loadAd(I)V", 0));
                        skiInfoFragment.skiInfoAdapter = skiInfoAdapter;
                        skiInfoFragment.adapter = skiInfoAdapter;
                        skiInfoRecyclerview.setAdapter(skiInfoAdapter);
                    }
                    // Every non-empty list shows an interstitial, so each reload that returns data
                    // requests one again. Its ad params come from SkiInfoViewModel.adParams, which
                    // SkiInfoViewModelObserver id 1 fills.
                    if (!list.isEmpty()) {
                        skiInfoFragment.getAdsConfig();
                        AdsParamDisplayModel adsParamDisplayModel = new AdsParamDisplayModel("inter", "ski_activities", EmptyList.INSTANCE, "0", skiInfoFragment.getAdsConfig().adUnit, ((SkiInfoViewModel) skiInfoFragment.getViewModel()).adParams, null, null, null, null, null, 1984);
                        BaseFragment.showInterstitial(skiInfoFragment, adsParamDisplayModel);
                    }
                    SkiInfoAdapter skiInfoAdapter2 = skiInfoFragment.skiInfoAdapter;
                    if (skiInfoAdapter2 != null) {
                        skiInfoAdapter2.itemsDelegate.setValue(skiInfoAdapter2, SkiInfoAdapter.delegatedProperties[0], CollectionsKt.H0(list));
                    }
                }
                return Unit.INSTANCE;
            default:
                SponsorDisplayModel sponsorInfo = (SponsorDisplayModel) obj;
                // Without sponsor data the analytics structure is still built, with a null name.
                if (sponsorInfo != null) {
                    analyticsAppStructureSkiInfo = new AnalyticsAppStructure.SkiInfo(sponsorInfo.name);
                } else {
                    analyticsAppStructureSkiInfo = new AnalyticsAppStructure.SkiInfo(null);
                }
                SkiInfoFragment skiInfoFragment2 = this.fragment;
                skiInfoFragment2.trackAnalyticsStructure(analyticsAppStructureSkiInfo);
                // skiInfoAdapter stays null until id 0 has received a list, so no redraw happens
                // before that.
                RecyclerView.Adapter adapter = skiInfoFragment2.skiInfoAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                skiInfoFragment2.adsDisabled = false;
                ToolbarDisplayModel toolbarData = ((SkiInfoFragmentBinding) skiInfoFragment2.getBinding()).toolbar.getToolbarData();
                // The toolbar may not have data yet; when it does, its screenName is set to the
                // analytics screen just tracked.
                if (toolbarData != null) {
                    toolbarData.screenName = analyticsAppStructureSkiInfo.screen.name;
                }
                return Unit.INSTANCE;
        }
    }
}
