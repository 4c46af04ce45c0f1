/*
 * Turns map-screen UI actions into view-model updates, with $r8$classId choosing the action when
 * the function is invoked. Most ids push a navigation status into the view model's
 * mutableScreenFlow. Ids 4 and 5 instead rewrite fields of the UiState held in stateFlow, and any
 * id not matched by a case hides the loader. Each call returns Unit.
 */
package es.zenritec.maps.presentation.feature.type;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MapNavigationAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final MapViewModel viewModel;

    public /* synthetic */ MapNavigationAction(MapViewModel mapViewModel, int i2) {
        this.$r8$classId = i2;
        this.viewModel = mapViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavigateToPhoneSettings.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Ids 1, 2 and 3 each emit the same NavigateToSearch status with the origin tag
                // "fromMap".
                this.viewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.SearchFlow.NavigateToSearch("fromMap"));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.SearchFlow.NavigateToSearch("fromMap"));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.SearchFlow.NavigateToSearch("fromMap"));
                return Unit.INSTANCE;
            case 4:
                MapViewModel mapViewModel = this.viewModel;
                MutableStateFlow stateFlow = mapViewModel.stateFlow;
                Object value;
                // Read-copy-compareAndSet loop. If another writer replaces the state between
                // getValue and compareAndSet, the swap fails and the copy is rebuilt from the
                // fresh value, so a concurrent update is not overwritten. The copy sets one field
                // to a pair of TRUE and the view model's current selectedPoiId.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, MapViewModel.UiState.copy$default((MapViewModel.UiState) value, null, null, null, false, null, null, false, false, new Pair<>(Boolean.TRUE, mapViewModel.selectedPoiId), false, false, 1791)));
                return Unit.INSTANCE;
            case 5:
                MutableStateFlow stateFlow2 = this.viewModel.stateFlow;
                // Same retry pattern as id 4, written as an endless loop that exits only through
                // the return once compareAndSet succeeds; this copy sets a single boolean field to
                // true.
                while (true) {
                    Object stateFlowValue = stateFlow2.getValue();
                    if (stateFlow2.compareAndSet(stateFlowValue, MapViewModel.UiState.copy$default((MapViewModel.UiState) stateFlowValue, null, null, null, false, null, null, false, true, null, false, false, 1919))) {
                        return Unit.INSTANCE;
                    }
                }
            case 6:
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.OtherFlow.NavigateToHome.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavigateToSettings.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.OtherFlow.NavigateToWebView("privacy_policy_url"));
                return Unit.INSTANCE;
            default:
                // Reached by every id outside 0 to 8, including negative ones.
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
        }
    }
}
