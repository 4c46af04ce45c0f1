/*
 * Callback that takes a list, maps it with the view model's mapTypeMapper, and stores the result
 * in a copy of the current UI state.
 */
package es.zenritec.maps.presentation.feature.detail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MapTypeStateUpdater implements Function1 {
    public final MapTypeViewModel viewModel;

    public MapTypeStateUpdater(MapTypeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not a List.
        List list = (List) obj;
        MapTypeViewModel viewModel = this.viewModel;
        MutableStateFlow mutableUiState = viewModel.mutableUiState;
        // The mapping runs inside the loop, so a lost race maps the list again and builds against
        // the newer state.
        Object value;
        // retry until the state flow accepts the update
        while (!mutableUiState.compareAndSet(value = mutableUiState.getValue(),
                MapTypeViewModel.UiState.copy$default((MapTypeViewModel.UiState) value, false, false, 0.0F, false, null,
                viewModel.mapTypeMapper.map(list), 31))) {}
        return Unit.INSTANCE;
    }
}
