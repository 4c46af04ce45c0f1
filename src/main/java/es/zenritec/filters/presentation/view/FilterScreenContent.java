/*
 * Composable body for the filter fragment, written as a Function2 that takes the Composer and an
 * int of Compose change flags. The outer instance places EltScreen around a remembered lambda that
 * holds a kind 0 instance. That inner body collects FilterViewModel's UI state and starts two
 * effects, keyed on the selected filters and on the filter list. It then feeds FilterList the
 * list, the loading flag, a count, the selected filter type and a FilterConfiguration of three
 * callbacks. Each callback and effect object is remembered and rebuilt only when its key instances
 * change.
 */
package es.zenritec.filters.presentation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.model.filter.FilterConfiguration;
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel;
import es.zenritec.filters.presentation.composable.FilterListKt;
import es.zenritec.filters.presentation.viewmodel.FilterViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Composable content of the filter screen: kind 0 draws the filter list, the others wrap it in the screen scaffold.
 */
public final class FilterScreenContent implements Function2 {

    public final int kind;
    public final FilterFragment fragment;

    public FilterScreenContent(FilterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // When shouldExecute returns false, the composer may reuse the last output.
                    // The whole body is then skipped through skipToGroupEnd, and no effect or
                    // callback below is touched.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1106954419, intValue, -1,
                                    "es.zenritec.filters.presentation.view.FilterFragment.initViews.<anonymous>.<anonymous>.<anonymous> (FilterFragment.kt:124)");
                        }
                        FilterFragment fragment = this.fragment;
                        StateFlow uiStateFlow = fragment.getViewModel().getUiState();
                        String selectedName = null;
                        // The State follows the flow only while the lifecycle is at least started.
                        // Each state.getValue read below makes this body a reader, so a new UI
                        // state recomposes it.
                        State state = FlowExtKt.collectAsStateWithLifecycle(uiStateFlow, (LifecycleOwner) null,
                                (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                        SelectedFilterDisplayModel selectedFilter = ((FilterViewModel.UiState) state.getValue()).getSelectedFilters();
                        // The effect object is rebuilt when the State or fragment instance differs
                        // from the last composition. It is also built on first composition, when
                        // the slot still holds the Empty marker. Otherwise the remembered object
                        // is reused.
                        boolean selectedFilterChanged = composer.changed(state) | composer.changedInstance(fragment);
                        Object selectedFilterEffect = composer.rememberedValue();
                        if (selectedFilterChanged || selectedFilterEffect == Composer.Companion.getEmpty()) {
                            selectedFilterEffect = new FilterSelectionEffect(state, fragment);
                            composer.updateRememberedValue(selectedFilterEffect);
                        }
                        // LaunchedEffect restarts its coroutine whenever selectedFilter is unequal
                        // to the previous key. It cancels the coroutine when this body leaves the
                        // composition.
                        EffectsKt.LaunchedEffect(selectedFilter, (Function2) selectedFilterEffect, composer, 8);
                        List filters = ((FilterViewModel.UiState) state.getValue()).getFilterListData();
                        boolean filtersChanged = composer.changed(state) | composer.changedInstance(fragment);
                        Object filtersEffect = composer.rememberedValue();
                        if (filtersChanged || filtersEffect == Composer.Companion.getEmpty()) {
                            filtersEffect = new FilterAnimationEffect(fragment, state);
                            composer.updateRememberedValue(filtersEffect);
                        }
                        // Keyed on the filter list, so a new list restarts this effect
                        // independently of the selected-filter effect above.
                        EffectsKt.LaunchedEffect(filters, (Function2) filtersEffect, composer, 0);
                        List filterList = ((FilterViewModel.UiState) state.getValue()).getFilterListData();
                        FilterViewModel selectionViewModel = fragment.getViewModel();
                        // Only the view model instance is the key here. A new fragment that has
                        // the same view model keeps the old selection handler.
                        boolean selectionViewModelChanged = composer.changedInstance(selectionViewModel);
                        Object filterSelectedReference = composer.rememberedValue();
                        if (selectionViewModelChanged || filterSelectedReference == Composer.Companion.getEmpty()) {
                            FilterMultiSelectHandler reference = new FilterMultiSelectHandler(selectionViewModel);
                            composer.updateRememberedValue(reference);
                            filterSelectedReference = reference;
                        }
                        Function1 onFilterSelected = (Function1) filterSelectedReference;
                        // The navigation callback depends only on the fragment, so it is rebuilt
                        // only when the fragment instance changes.
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object dropDownTypeReference = composer.rememberedValue();
                        if (fragmentChanged || dropDownTypeReference == Composer.Companion.getEmpty()) {
                            FilterRegionNavigator reference = new FilterRegionNavigator(fragment);
                            composer.updateRememberedValue(reference);
                            dropDownTypeReference = reference;
                        }
                        Function1 onDropDownType = (Function1) dropDownTypeReference;
                        FilterViewModel clearViewModel = fragment.getViewModel();
                        boolean clearViewModelChanged = composer.changedInstance(clearViewModel);
                        Object clearDropDownReference = composer.rememberedValue();
                        if (clearViewModelChanged || clearDropDownReference == Composer.Companion.getEmpty()) {
                            FilterDropDownUpdater reference = new FilterDropDownUpdater(clearViewModel);
                            composer.updateRememberedValue(reference);
                            clearDropDownReference = reference;
                        }
                        Function1 clearDropDown = (Function1) clearDropDownReference;
                        // A new FilterConfiguration is built on each run of this body. Its three
                        // callbacks are the remembered objects, so they stay the same between
                        // recompositions unless their keys change.
                        FilterConfiguration configuration = new FilterConfiguration(onFilterSelected, onDropDownType, clearDropDown);
                        SelectedFilterDisplayModel currentFilter = fragment.getViewModel().getSelectedFilter();
                        if (currentFilter != null) {
                            selectedName = currentFilter.getFilterType();
                        }
                        // The count from the UI state goes to FilterList in the selected-dropdown
                        // position. FilterList receives !isLoading, so it gets false while
                        // loading.
                        int selectedDropDown = ((FilterViewModel.UiState) state.getValue()).getCount();
                        boolean isLoading = ((FilterViewModel.UiState) state.getValue()).isLoading();
                        boolean fragmentActionChanged = composer.changedInstance(fragment);
                        Object fragmentAction = composer.rememberedValue();
                        if (fragmentActionChanged || fragmentAction == Composer.Companion.getEmpty()) {
                            fragmentAction = new FilterFragmentAction(fragment, 0);
                            composer.updateRememberedValue(fragmentAction);
                        }
                        FilterListKt.FilterList(Modifier.Companion, filterList, !isLoading, selectedDropDown, selectedName, configuration, (Function0) fragmentAction, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-447736767, intValue, -1,
                                    "es.zenritec.filters.presentation.view.FilterFragment.initViews.<anonymous>.<anonymous> (FilterFragment.kt:123)");
                        }
                        // rememberComposableLambda keeps one lambda object under this key, the
                        // same number kind 0 traces with. It updates that lambda with each new
                        // kind 0 instance, so EltScreen keeps receiving the same Function2.
                        EltScreenKt.EltScreen((Function2) ComposableLambdaKt.rememberComposableLambda(1106954419, true, new FilterScreenContent(this.fragment, 0),
                                composer, 54), composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
