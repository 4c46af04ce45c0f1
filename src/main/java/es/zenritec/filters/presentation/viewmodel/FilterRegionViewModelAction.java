/*
 * Wraps no-argument callbacks for a FilterRegionViewModel and picks one by index. Index 0 asks for
 * back navigation by setting the screen flow to NavBack, and every other index hides the loader.
 */
package es.zenritec.filters.presentation.viewmodel;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterRegionViewModelAction implements Function0 {
    public final int index;
    public final FilterRegionViewModel viewModel;

    public FilterRegionViewModelAction(FilterRegionViewModel filterRegionViewModel, int i) {
        this.index = i;
        this.viewModel = filterRegionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
            // Indexes 1, 2 and any higher value all behave the same way.
            default:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
        }
    }
}
