/*
 * Applies results to a ski view model; the kind chooses the branch. Kind 0 takes a
 * SponsorDisplayModel and rebuilds the ski toolbar. Kind 1 takes a Pair of loaded POIs, passes it
 * to onPoisLoaded and clears firstLoad. Any other kind sends the list in the Pair's first element
 * to mapWeatherPois. Each branch casts its argument, so a value of another type throws
 * ClassCastException.
 */
package es.zenritec.ski.presentation;

import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType;
import es.zenritec.coretemp.presentation.model.customview.ToolbarType;
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkiResultHandler implements Function1 {
    public final int kind;
    public final SkiViewModel viewModel;

    public SkiResultHandler(SkiViewModel skiViewModel, int i) {
        this.kind = i;
        this.viewModel = skiViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ToolbarIconType toolbarIcon;
        switch (this.kind) {
            case 0:
                SponsorDisplayModel it = (SponsorDisplayModel) obj;
                SkiViewModel skiViewModel = this.viewModel;
                // A visible toolbar gets no icon; otherwise a back icon is added whose action is a
                // NavBackAction on this view model.
                if (skiViewModel.isToolbarVisible) {
                    toolbarIcon = null;
                } else {
                    toolbarIcon = new ToolbarIconType.Back(new NavBackAction(skiViewModel, 6));
                }
                // The content view name follows the current mode: showMap true gives "ski_map",
                // false gives "ski_list".
                String contentViewName = ((PoiWeatherViewModel.UiState) skiViewModel.uiStateFlow.getValue()).showMap ? "ski_map" : "ski_list";
                BaseToolbarViewModel.updateToolbar$default(skiViewModel, ToolbarType.Ski.INSTANCE, toolbarIcon, null, it, contentViewName, null, 76);
                return Unit.INSTANCE;
            case 1:
                Pair it2 = (Pair) obj;
                SkiViewModel skiViewModel2 = this.viewModel;
                skiViewModel2.onPoisLoaded(it2);
                skiViewModel2.firstLoad = false;
                // In map mode the loader stays visible here; only list mode hides it at this
                // point.
                if (!((PoiWeatherViewModel.UiState) skiViewModel2.uiStateFlow.getValue()).showMap) {
                    skiViewModel2.hideLoader();
                }
                return Unit.INSTANCE;
            default:
                // Only the Pair's first element is read; the second is ignored by this branch.
                List pois = (List) ((Pair) obj).getFirst();
                this.viewModel.mapWeatherPois(pois);
                return Unit.INSTANCE;
        }
    }
}
