/*
 * Applies a successful result to a BeachesViewModel, with the mode set in the constructor choosing
 * what the argument is. Mode 0 takes a SponsorDisplayModel and rebuilds the toolbar under the
 * "beaches" tag. Mode 1 takes a Pair of loaded points of interest and ends the first load. Any
 * other mode takes a Pair and passes part of it on to mapWeatherPois.
 */
package es.zenritec.beaches.presentation;

import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType;
import es.zenritec.coretemp.presentation.model.customview.ToolbarType;
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BeachesResultHandler implements Function1 {
    public final int mode;
    public final BeachesViewModel viewModel;

    public BeachesResultHandler(BeachesViewModel beachesViewModel, int i) {
        this.mode = i;
        this.viewModel = beachesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                SponsorDisplayModel sponsor = (SponsorDisplayModel) p0;
                BaseToolbarViewModel toolbarViewModel = this.viewModel;
                // A back icon, with ScreenNavBackAction in mode 2 as its action, is added only
                // when isToolbarVisible is false; otherwise null goes in that argument.
                BaseToolbarViewModel.updateToolbar$default(toolbarViewModel, ToolbarType.Beach.INSTANCE, !toolbarViewModel.isToolbarVisible ? new ToolbarIconType.Back(new ScreenNavBackAction(toolbarViewModel, 2)) : null, null, sponsor, "beaches", null, 76);
                break;
            case 1:
                Pair result = (Pair) p0;
                BeachesViewModel beachesViewModel = this.viewModel;
                beachesViewModel.onPoisLoaded(result);
                beachesViewModel.firstLoad = false;
                // The loader is hidden here only while showMap is false; with the map shown this
                // branch leaves it as it is.
                if (!((PoiWeatherViewModel.UiState) beachesViewModel.uiStateFlow.getValue()).showMap) {
                    beachesViewModel.hideLoader();
                    break;
                }
                break;
            default:
                Pair result2 = (Pair) p0;
                // Only the pair's a field is used, and it must be a List or the cast throws.
                this.viewModel.mapWeatherPois((List) result2.a);
                break;
        }
        return Unit.INSTANCE;
    }
}
