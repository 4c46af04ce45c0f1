/*
 * Zero-argument callback bound to a MapDetailViewModel: type 1 reloads the screen, and every other
 * type posts a back-navigation status to the screen flow.
 */
package es.zenritec.maps.presentation.feature.detail;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapDetailNavBackAction implements Function0 {
    /**
     * Selects the action; only 1 behaves differently, so 0, 2 and any unknown value all navigate
     * back.
     */
    public final int type;
    public final MapDetailViewModel viewModel;

    public MapDetailNavBackAction(MapDetailViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
            case 1:
                // The null argument is passed to reload unchanged.
                viewModel.reload(null);
                break;
            case 2:
                viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
            default:
                viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
