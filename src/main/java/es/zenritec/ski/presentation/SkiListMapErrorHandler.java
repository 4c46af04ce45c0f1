/*
 * Handles a BaseError from a ski station load on the held view model. It hides the loader, clears
 * firstLoad and shows an error whose retry action is a SkiLoadRunner of the matching kind. Kind 0
 * handles list loads and stays silent while the map is shown. Any other kind handles map loads and
 * always shows the error.
 */
package es.zenritec.ski.presentation;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SkiListMapErrorHandler implements Function1 {
    public final int kind;
    public final Function0 callback;
    public final SkiViewModel viewModel;

    public SkiListMapErrorHandler(SkiViewModel skiViewModel, Function0 function0, int i) {
        this.kind = i;
        this.viewModel = skiViewModel;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BaseError error = (BaseError) obj;
                SkiViewModel skiViewModel = this.viewModel;
                skiViewModel.hideLoader();
                // firstLoad is cleared on failure too, so later code does not treat the next load
                // as the first attempt.
                skiViewModel.firstLoad = false;
                // The list error is shown only in list mode; with showMap true the failure is
                // dropped and the map view stays as it is.
                if (!((PoiWeatherViewModel.UiState) skiViewModel.uiStateFlow.getValue()).showMap) {
                    // Retrying with a kind-0 SkiLoadRunner reloads the list, and on page 0 the map
                    // as well; the trailing 8 is the Kotlin default-argument mask.
                    BaseViewModel.showError$default(skiViewModel, "beaches", error, true, new SkiLoadRunner(skiViewModel, this.callback, 0), 8);
                }
                return Unit.INSTANCE;
            default:
                BaseError error2 = (BaseError) obj;
                SkiViewModel skiViewModel2 = this.viewModel;
                skiViewModel2.hideLoader();
                skiViewModel2.firstLoad = false;
                // Map errors use the name "ski_map", and the kind-1 retry reloads only the map.
                BaseViewModel.showError$default(skiViewModel2, "ski_map", error2, true, new SkiLoadRunner(skiViewModel2, this.callback, 1), 8);
                return Unit.INSTANCE;
        }
    }
}
