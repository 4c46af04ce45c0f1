/*
 * Turns the result of a point-of-interest list request into HomePagerViewModel's pager state, and
 * actionId picks the success or the failure callback. On success the list is mapped to display
 * models. The location flag, the steeper tooltip flags and the current page are derived from that
 * list before it is published to mutableHomeList. On failure an empty list goes through the same
 * mapper, so the pager still gets a list. Both paths pass the mapper the view model's initialPoi,
 * manualLocation and the location provider's current permission result.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.core.domain.extensions.LogicExtensionKtKt;
import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract;
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel;
import es.zenritec.weatherapp.presentation.model.HomePagerConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class HomePagerListHandler implements Function1 {
    public final int actionId;
    public final HomePagerViewModel viewModel;

    public HomePagerListHandler(HomePagerViewModel homePagerViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = homePagerViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a List and any other id expects a BaseError, so a wrong argument type fails
        // with ClassCastException at the cast.
        int i = this.actionId;
        HomePagerViewModel homePagerViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                List poiList = (List) obj;
                List<HomePagerDisplayModel> displayList = homePagerViewModel.displayMapper.map(new HomePagerConfig(poiList, homePagerViewModel.initialPoi, homePagerViewModel.manualLocation, homePagerViewModel.locationProvider.isPermissionGranted()));
                // The emptiness test has to come first because first() throws on an empty list.
                // The flag is true only when the list is not empty and its first item has position
                // -1.
                homePagerViewModel.isLocationPermissionGranted = (displayList.isEmpty() ^ true) && CollectionsKt.first(displayList).getPosition() == -1;
                boolean tooltipVisible = true;
                // The tooltip is enabled only when notifications are on, there is more than one
                // page and the named session flag is off. For example, a single page keeps it
                // disabled whatever the other settings are.
                boolean tooltipEnabled = homePagerViewModel.configurationUseCase.getRepository().isNotificationsEnabled() && displayList.size() > 1 && !homePagerViewModel.configurationUseCase.getRepository().isFeatureEnabled("is_show_steeper_tooltip_in_this_session");
                homePagerViewModel.isSteeperTooltipEnabled = tooltipEnabled;
                // An available interstitial ad hides the tooltip even while
                // isSteeperTooltipEnabled stays true.
                if ((!tooltipEnabled) || homePagerViewModel.interstitialHelper.isAdAvailable()) {
                    tooltipVisible = false;
                }
                homePagerViewModel.mutableSteeperTooltipVisible.setValue(Boolean.valueOf(tooltipVisible));
                Integer index = LogicExtensionKtKt.indexOfFirstMatch(displayList, HomePagerDisplayModel::isSelected);
                // The first selected item sets the page. For example, three items with the second
                // one selected give 1, and no selected item gives -1.
                homePagerViewModel.currentPage = index != null ? index.intValue() : -1;
                // The list is published last, so observers that react to it read the flags and
                // page already set above.
                homePagerViewModel.mutableHomeList.setValue(displayList);
                return unit;
            default:
                BaseError it = (BaseError) obj;
                // The error itself is not read, and the tooltip flags and currentPage keep their
                // earlier values.
                homePagerViewModel.mutableHomeList.setValue(homePagerViewModel.displayMapper.map(new HomePagerConfig(CollectionsKt.emptyList(), homePagerViewModel.initialPoi, homePagerViewModel.manualLocation, homePagerViewModel.locationProvider.isPermissionGranted())));
                return unit;
        }
    }
}
