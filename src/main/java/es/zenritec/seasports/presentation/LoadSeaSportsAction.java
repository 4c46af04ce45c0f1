/*
 * Reloads sea-sports data after an error. Kind 0 targets a CoastalPointViewModel and any other
 * kind a SeaSportsViewModel. Each branch first shows the default loader. It then builds a loading
 * block from the title and the RetryAction and hands it to BuildersKt.c with the view model's
 * scope. SeaSportsErrorHandler creates these actions with the matching kind.
 */
package es.zenritec.seasports.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

// Muestra el loader y relanza la carga de datos del ViewModel correspondiente
public final class LoadSeaSportsAction implements Function0<Unit> {
    public final BaseToolbarViewModel viewModel;
    public final String title;
    public final Function0<?> callback;
    /**
     * Must match the runtime class of viewModel, and callback must be a RetryAction, because both
     * are cast without checks.
     */
    public final int kind;

    public LoadSeaSportsAction(BaseToolbarViewModel viewModel, String title, Function0<?> callback, int kind) {
        this.viewModel = viewModel;
        this.title = title;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0 -> {
                CoastalPointViewModel vm = (CoastalPointViewModel) viewModel;
                RetryAction retry = (RetryAction) callback;
                // The loader is shown before the load block is created, so progress is visible for
                // the whole reload.
                BaseViewModel.showDefaultLoader(vm, 0L, 3);
                BuildersKt.c(ViewModelKt.getViewModelScope(vm), null, null,
                        new CoastalPointViewModel$getSeaSpotLocation$1(vm, title, retry, null), 3);
            }
            default -> {
                SeaSportsViewModel vm = (SeaSportsViewModel) viewModel;
                RetryAction retry = (RetryAction) callback;
                BaseViewModel.showDefaultLoader(vm, 0L, 3);
                BuildersKt.c(ViewModelKt.getViewModelScope(vm), null, null,
                        new SeaSportsViewModel$getSeaSportsData$1(vm, title, retry, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
