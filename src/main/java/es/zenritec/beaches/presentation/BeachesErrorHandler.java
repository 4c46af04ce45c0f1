/*
 * Handles a failed load on the beaches screens: it takes a BaseError, hides the loader and shows
 * an error whose retry action wraps the stored callback. The mode set in the constructor picks the
 * branch. Modes 0 and 1 treat viewModel as a BeachesViewModel, use the "beaches" tag and retry
 * through a BeachesListLoader of the same mode. Any other mode treats it as a BeachInfoViewModel
 * under the "beach_info" tag.
 */
package es.zenritec.beaches.presentation;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BeachesErrorHandler implements Function1 {
    /**
     * Picks the branch in invoke and so also fixes which concrete view model type viewModel must
     * hold, because every branch casts it.
     */
    public final int mode;
    public final BaseToolbarViewModel viewModel;
    /**
     * In the default mode this must be a BeachInfoRetryAction, or the cast in invoke throws
     * ClassCastException.
     */
    public final Function0 onRetry;

    public BeachesErrorHandler(BaseToolbarViewModel baseToolbarViewModel, Function0 function0, int i) {
        this.mode = i;
        this.viewModel = baseToolbarViewModel;
        this.onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                BaseToolbarViewModel baseToolbarViewModel = this.viewModel;
                Function0 function0 = this.onRetry;
                BaseError error = (BaseError) p0;
                BeachesViewModel beachesViewModel = (BeachesViewModel) baseToolbarViewModel;
                beachesViewModel.hideLoader();
                // Marks the first load as over even though it failed.
                beachesViewModel.firstLoad = false;
                // While showMap is true only the loader is hidden and firstLoad cleared, and no
                // error is shown from here.
                if (!((PoiWeatherViewModel.UiState) beachesViewModel.uiStateFlow.getValue()).showMap) {
                    BaseViewModel.showError$default(beachesViewModel, "beaches", error, true, new BeachesListLoader(beachesViewModel, function0, 0), 8);
                    break;
                }
                break;
            case 1:
                BaseToolbarViewModel baseToolbarViewModel2 = this.viewModel;
                Function0 function02 = this.onRetry;
                BaseError error2 = (BaseError) p0;
                BeachesViewModel beachesViewModel2 = (BeachesViewModel) baseToolbarViewModel2;
                beachesViewModel2.hideLoader();
                beachesViewModel2.firstLoad = false;
                // Unlike mode 0, the error is shown whether or not the map is visible, and the
                // retry uses loader mode 1, which only restarts the map.
                BaseViewModel.showError$default(beachesViewModel2, "beaches", error2, true, new BeachesListLoader(beachesViewModel2, function02, 1), 8);
                break;
            default:
                BaseToolbarViewModel baseToolbarViewModel3 = this.viewModel;
                BeachInfoRetryAction beachInfoRetryAction = (BeachInfoRetryAction) this.onRetry;
                BaseError error3 = (BaseError) p0;
                BeachInfoViewModel beachInfoViewModel = (BeachInfoViewModel) baseToolbarViewModel3;
                beachInfoViewModel.hideLoader();
                // Retry wraps the incoming BeachInfoRetryAction in a new mode-0
                // BeachInfoRetryAction bound to this view model.
                BaseViewModel.showError$default(beachInfoViewModel, "beach_info", error3, true, new BeachInfoRetryAction(beachInfoViewModel, beachInfoRetryAction, 0), 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
