/*
 * Replays a load or an event on one of three view models, chosen by kind. Kind 0 casts argument to
 * a spot name, shows the loader and hands a getSeaSpotLocation block for that name to
 * BuildersKt.c. Kind 1 passes argument to CoastalPointViewModel.handleEvent, and any other kind to
 * SeaSportsViewModel.handleEvent. CoastalPointInfoResultHandler builds kind 0 for its retry.
 */
package es.zenritec.seasports.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

// Reintento de carga con el argumento recibido, según el ViewModel
public final class RetryAction implements Function0<Unit> {
    public final BaseViewModel viewModel;
    public final Object argument;
    public final int kind;

    /**
     * Takes kind first, unlike the other actions here. kind must match the runtime class of
     * viewModel, or the cast in invoke fails.
     */
    public RetryAction(int kind, BaseViewModel viewModel, Object argument) {
        this.viewModel = viewModel;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0 -> {
                CoastalPointInfoViewModel vm = (CoastalPointInfoViewModel) viewModel;
                String spotName = (String) argument;
                BaseViewModel.showDefaultLoader(vm, 0L, 3);
                // Uses the stored spot name, whereas ViewModelActionRunner kind 0 passes an empty
                // name.
                BuildersKt.c(ViewModelKt.getViewModelScope(vm), null, null, new CoastalPointInfoViewModel$getSeaSpotLocation$1(vm, spotName, null, null), 3);
            }
            case 1 -> {
                CoastalPointViewModel vm = (CoastalPointViewModel) viewModel;
                vm.handleEvent(argument);
            }
            default -> {
                SeaSportsViewModel vm = (SeaSportsViewModel) viewModel;
                vm.handleEvent(argument);
            }
        }
        return Unit.INSTANCE;
    }
}
