/*
 * Wraps two no-argument callbacks for the filter screens in one Function0 and picks one by the
 * index given at construction. Index 0 treats the fragment as a FilterFragment. It records a
 * select-filter click event that carries the view model's productView and profileType params, then
 * copies the view model's selected filter into its UI state. Any other index treats the fragment
 * as a FilterRegionFragment and hides the soft keyboard. The fragment's real type must match the
 * index, or the cast throws ClassCastException.
 */
package es.zenritec.filters.presentation.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure;
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment;
import es.zenritec.filters.presentation.viewmodel.FilterViewModel;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterFragmentAction implements Function0 {
    /**
     * Chooses the branch in invoke: 0 runs the filter-screen action, and any other value hides the
     * keyboard on the region screen.
     */
    public final int index;
    public final BaseToolbarFragment fragment;

    public FilterFragmentAction(BaseToolbarFragment baseToolbarFragment, int i) {
        this.index = i;
        this.fragment = baseToolbarFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                FilterFragment filterFragment = (FilterFragment) this.fragment;
                AnalyticsAppStructure.Filter analyticsFilter = filterFragment.getViewModel().getAnalyticsFilter();
                // Only the first four strings and the two param lookups are set, and every other
                // argument position is passed as null.
                filterFragment.trackEvent(new EventTrackDisplayModel("click", "select", "select_filter_view", "filter", null, null, null, null, null, analyticsFilter.getParams().get("productView"), null, analyticsFilter.getParams().get("profileType"), null, null, null, null, null, null, null, null, null, null, null));
                FilterViewModel filterViewModel = filterFragment.getViewModel();
                MutableStateFlow mutableUiState = filterViewModel.mutableUiState;
                // compareAndSet succeeds only if no other writer replaced the state after
                // getValue. If it fails, the loop reads the state again and rebuilds the copy, so
                // concurrent changes to the list data, loading flag or count are kept. Only the
                // selected filters are replaced.
                Object value;
                // Retry until the selected filters are stored in the UI state
                while (!mutableUiState.compareAndSet(value = mutableUiState.getValue(), ((FilterViewModel.UiState) value).copy(((FilterViewModel.UiState) value).getFilterListData(),
                        filterViewModel.getSelectedFilter(), ((FilterViewModel.UiState) value).isLoading(), ((FilterViewModel.UiState) value).getCount()))) {}
                return Unit.INSTANCE;
            default:
                FilterRegionFragment regionFragment = (FilterRegionFragment) this.fragment;
                View view = regionFragment.getView();
                // getView returns null when the fragment has no view, and then nothing is hidden.
                if (view != null) {
                    Context context = regionFragment.getContext();
                    Object systemService = null;
                    if (context != null) {
                        // "input_method" is the Context.INPUT_METHOD_SERVICE name. A null context
                        // leaves systemService null, which fails the instanceof check below.
                        systemService = context.getSystemService("input_method");
                    }
                    if (systemService instanceof InputMethodManager) {
                        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                        View rootView = view.getRootView();
                        // The root view's window token names the window whose keyboard is hidden.
                        // HIDE_NOT_ALWAYS leaves the keyboard up if it was first shown with
                        // SHOW_FORCED.
                        inputMethodManager.hideSoftInputFromWindow(rootView != null ? rootView.getWindowToken() : null, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
