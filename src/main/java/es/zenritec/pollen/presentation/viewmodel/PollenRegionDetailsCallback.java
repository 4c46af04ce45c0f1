/*
 * Turns a region-details view model and an int selector into a no-argument Kotlin function
 * returning Unit. Selectors 0 and 1 pass the view model's ViewModelScope to BuildersKt.c, together
 * with a new step object that holds the view model. Selector 0 uses the daily-by-coordinates step
 * and selector 1 the by-region step. Selector 2 puts a back-navigation event on the view model's
 * screen flow. Any other value puts a "pollen" legend navigation on that flow.
 */
package es.zenritec.pollen.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class PollenRegionDetailsCallback implements Function0 {
    /**
     * 0 and 1 choose the two load steps and 2 chooses back; every other value, for example 3 or
     * -4, shows the legend.
     */
    public final int classId;
    public final PollenRegionDetailsViewModel viewModel;

    public PollenRegionDetailsCallback(PollenRegionDetailsViewModel pollenRegionDetailsViewModel, int i2) {
        this.classId = i2;
        this.viewModel = pollenRegionDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                loadPollenDailyByCoordinates(this.viewModel);
                break;
            case 1:
                loadPollenByRegion(this.viewModel);
                break;
            case 2:
                navigateBack(this.viewModel);
                break;
            default:
                showLegend(this.viewModel);
                break;
        }
        // All four branches break to this single return, so the function yields Unit whatever the
        // selector.
        return Unit.INSTANCE;
    }

    private static void loadPollenDailyByCoordinates(PollenRegionDetailsViewModel pollenRegionDetailsViewModel) {
        // The step object is built fresh on each invoke with the view model and a null second
        // argument, so repeated calls each get their own instance.
        BuildersKt.c(ViewModelKt.getViewModelScope(pollenRegionDetailsViewModel), null, null, new PollenRegionDetailsViewModel$getPollenDailyByCoordinates$3$1$1(pollenRegionDetailsViewModel, null), 3);
    }

    private static void loadPollenByRegion(PollenRegionDetailsViewModel pollenRegionDetailsViewModel) {
        BuildersKt.c(ViewModelKt.getViewModelScope(pollenRegionDetailsViewModel), null, null, new PollenRegionDetailsViewModel$getPollenByRegion$1$2$1$1(pollenRegionDetailsViewModel, null), 3);
    }

    private static void navigateBack(PollenRegionDetailsViewModel pollenRegionDetailsViewModel) {
        // Writes to the view model's mutableScreenFlow field directly rather than through a
        // getter, so that field must stay reachable from this package.
        pollenRegionDetailsViewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
    }

    private static void showLegend(PollenRegionDetailsViewModel pollenRegionDetailsViewModel) {
        // This legend call passes an extra int, 6, before the two false flags, unlike the
        // three-argument form used by the map callback.
        pollenRegionDetailsViewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.CommonFlow.NavigateToLegend("pollen", 6, false, false));
    }
}
