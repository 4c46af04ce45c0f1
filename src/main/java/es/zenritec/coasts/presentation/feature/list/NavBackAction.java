/*
 * Zero-argument callback that, when invoked, sets the view model's mutable screen flow to the
 * NavBack status and returns Unit. Each call writes the same singleton value.
 */
package es.zenritec.coasts.presentation.feature.list;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavBackAction implements Function0<Unit> {
    public final CoastListViewModel viewModel;

    public NavBackAction(CoastListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
        return Unit.INSTANCE;
    }
}
