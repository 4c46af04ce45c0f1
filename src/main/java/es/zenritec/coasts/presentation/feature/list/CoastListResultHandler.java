/*
 * Handles the result of a coast list load for one country as a Function1. Variant 0 receives the
 * list; any other variant receives a BaseError. Both branches write to the view model's shared
 * state: the coastsByCountry cache and the mutableUiState flow. Each variant writes the state
 * through a compare-and-set retry loop so that concurrent updates are not lost.
 */
package es.zenritec.coasts.presentation.feature.list;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CoastListResultHandler implements Function1 {
    // 0 handles the loaded coast list, any other value handles a load error
    public final int variant;
    /**
     * The view model whose cache, display mapper and UI state flow both branches read and write.
     */
    public final CoastListViewModel viewModel;
    /**
     * Country key for the cache. It is also handed to the callback on the error path.
     */
    public final String country;

    public CoastListResultHandler(CoastListViewModel viewModel, String country, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.country = country;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    List coastList = (List) obj;
                    CoastListViewModel coastListViewModel = this.viewModel;
                    LinkedHashMap coastsByCountry = coastListViewModel.coastsByCountry;
                    BaseDisplayMapper coastDisplayMapper = coastListViewModel.coastDisplayMapper;
                    String country = this.country;
                    Collection cached = (Collection) coastsByCountry.get(country);
                    // The cache is filled only when the country has no entry or an empty one. A
                    // second successful load for a country that already has mapped coasts leaves
                    // the cache as it was.
                    if (cached == null || cached.isEmpty()) {
                        coastsByCountry.put(country, coastDisplayMapper.mapList(coastList));
                    }
                    MutableStateFlow mutableStateFlow = coastListViewModel.mutableUiState;
                    Object value;
                    // Reads the current state, builds the new one and retries when another writer
                    // changed the flow in between. The mapping is redone on each retry.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, CoastListViewModel.UiState.copy$default((CoastListViewModel.UiState) value, coastDisplayMapper.mapList(coastList), null, 0, false, 6)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    BaseError error = (BaseError) obj;
                    CoastListViewModel coastListViewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow = coastListViewModel.mutableUiState;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, CoastListViewModel.UiState.copy$default((CoastListViewModel.UiState) value, null, null, 0, false, 7)));
                    // The state update comes before error handling, so the flow has its final flag
                    // set when handleError runs. The Function0 carries the view model and this
                    // country.
                    BaseViewModel.handleError(coastListViewModel, "coasts", error, false, new androidx.compose.animation.core.DispatchingFunction0(14, coastListViewModel, this.country), 12);
                    return Unit.INSTANCE;
                }
        }
    }
}
