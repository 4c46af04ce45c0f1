/*
 * Runs a no-argument action chosen by kind against target, which must have the class that kind
 * expects. Kind 0 shows the loader and hands a getSeaSpotLocation block with an empty spot name to
 * BuildersKt.c. Kinds 1 to 3 set NavBack on the screen flow of a coastal point, POI or sea-sports
 * view model. Any other kind invokes target as a RetryAction.
 */
package es.zenritec.seasports.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

// Acciones de recarga y navegación atrás de los ViewModels de deportes náuticos, según el tipo
public final class ViewModelActionRunner implements Function0<Unit> {
    /**
     * Untyped so that one class serves every kind. Each branch casts it, so a mismatch with kind
     * throws a ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ViewModelActionRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0 -> {
                CoastalPointInfoViewModel vm = (CoastalPointInfoViewModel) target;
                BaseViewModel.showDefaultLoader(vm, 0L, 3);
                BuildersKt.c(ViewModelKt.getViewModelScope(vm), null, null,
                    new CoastalPointInfoViewModel$getSeaSpotLocation$1(vm, "", null, null), 3);
            }
            case 1 -> {
                CoastalPointViewModel vm = (CoastalPointViewModel) target;
                vm.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
            }
            case 2 -> {
                PoiSeaSportsViewModel vm = (PoiSeaSportsViewModel) target;
                vm.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
            }
            case 3 -> {
                SeaSportsViewModel vm = (SeaSportsViewModel) target;
                vm.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
            }
            // Delegates to RetryAction.invoke. For example, kind 4 wrapping a kind-1 RetryAction
            // ends in CoastalPointViewModel.handleEvent.
            default -> {
                ((RetryAction) target).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
