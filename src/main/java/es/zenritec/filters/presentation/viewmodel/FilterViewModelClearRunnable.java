/*
 * Cancels any pending delayed load on the FilterViewModel and marks loading as finished. It
 * removes the stored task from its handler and clears both fields. It then writes a copy of the
 * UiState with loading set to false, keeping the filter list, selected filters and count.
 */
package es.zenritec.filters.presentation.viewmodel;

import android.os.Handler;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterViewModelClearRunnable implements Runnable {
    public final FilterViewModel viewModel;

    public FilterViewModelClearRunnable(FilterViewModel filterViewModel) {
        this.viewModel = filterViewModel;
    }

    @Override
    public final void run() {
        FilterViewModel filterViewModel = this.viewModel;
        Runnable runnable = filterViewModel.delayedLoadTask;
        // Cancelling needs both the task and the handler. removeCallbacks drops only pending posts
        // of this exact Runnable, not a run already in progress.
        if (runnable != null) {
            Handler handler = filterViewModel.delayHandler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }
        // Both fields are cleared even when nothing was cancelled, so later checks see no pending
        // task.
        filterViewModel.delayedLoadTask = null;
        filterViewModel.delayHandler = null;
        MutableStateFlow mutableStateFlow = filterViewModel.mutableUiState;
        // Each attempt copies the newest state, so changes another writer makes between the read
        // and the swap are kept.
        Object value;
        // Retry until the updated state is applied
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ((FilterViewModel.UiState) value).copy(((FilterViewModel.UiState) value).getFilterListData(),
                ((FilterViewModel.UiState) value).getSelectedFilters(), false, ((FilterViewModel.UiState) value).getCount())));
    }
}
