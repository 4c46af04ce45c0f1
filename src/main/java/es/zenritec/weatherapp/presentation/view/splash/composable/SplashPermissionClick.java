/*
 * Click handler for the location permission prompt, chosen by kind. Kind 0 reports an allow event
 * and rewrites the view model's UI state with copy$default; any other kind reports a not-allow
 * event and calls resetRequestPermissions. Tracking is skipped when the onTrack callback is null,
 * but the view model work still runs.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable;

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SplashPermissionClick implements Function0 {
    public final int kind;
    public final Function1 $onTrack;
    public final SplashViewModel $viewModel;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Function1 function1 = this.$onTrack;
                if (function1 != null) {
                    // Only the label argument differs between the two events; the remaining fields
                    // stay null and the final int is the same in both.
                    function1.invoke(new EventTrackDisplayModel("click", "allow", "allow_button", "location_permission", null, null, null, null, null, null, null, null, null, "allow_button_allow", null, null, null, null, null, null, null, 8380400));
                }
                MutableStateFlow mutableStateFlow = this.$viewModel.uiStateFlow;
                // retry until the state update is applied atomically
                while (true) {
                    // If another writer replaces the value between getValue and compareAndSet, the
                    // comparison fails and the copy is rebuilt from the newer state, so that
                    // writer's change is not lost.
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, SplashViewModel.UiState.copy$default((SplashViewModel.UiState) value, null, null, null, null, 191))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                Function1 function12 = this.$onTrack;
                if (function12 != null) {
                    function12.invoke(new EventTrackDisplayModel("click", "allow", "allow_button", "location_permission", null, null, null, null, null, null, null, null, null, "allow_button_not_allow", null, null, null, null, null, null, null, 8380400));
                }
                this.$viewModel.resetRequestPermissions();
                return Unit.INSTANCE;
        }
    }

    public SplashPermissionClick(Function1 function1, SplashViewModel splashViewModel, int i) {
        this.kind = i;
        this.$onTrack = function1;
        this.$viewModel = splashViewModel;
    }
}
