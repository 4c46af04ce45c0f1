/*
 * Wraps no-argument callbacks for a FilterViewModel and picks one by index. Index 0 clears the
 * toolbar and then requests a new total count. Index 1 asks for back navigation, and every other
 * index ends loading.
 */
package es.zenritec.filters.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class FilterViewModelAction implements Function0 {
    public final int index;
    public final FilterViewModel viewModel;

    public FilterViewModelAction(FilterViewModel filterViewModel, int i) {
        this.index = i;
        this.viewModel = filterViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                FilterViewModel filterViewModel = this.viewModel;
                // onDeleteToolbar runs first, and the count fetch starts only after it returns.
                filterViewModel.onDeleteToolbar();
                filterViewModel.fetchTotalCount();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.finishLoading();
                return Unit.INSTANCE;
            // Indexes 2, 3 and any higher value all call finishLoading and behave the same way.
            case 3:
                this.viewModel.finishLoading();
                return Unit.INSTANCE;
            default:
                this.viewModel.finishLoading();
                return Unit.INSTANCE;
        }
    }
}
