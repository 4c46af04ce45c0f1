/*
 * Callback that stores a result in DebugViewModel.uiStateFlow, with the variant choosing which
 * copy parameters take it: 0 puts a Pair's second value in the first parameter and its first value
 * in the second, 1 resets the first parameter to an empty list, and 2, 3 and any other value put a
 * String in the fourth, fifth or sixth parameter. Every other field is copied from the current
 * state.
 */
package es.zenritec.weatherapp.presentation.debug;

import es.zenritec.core.domain.helper.BaseError;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DebugViewModelUpdater implements Function1 {
    public final int variant;
    public final DebugViewModel viewModel;

    public DebugViewModelUpdater(DebugViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    // Each case retries until the new state is set; the last copy argument masks the fields that keep their value.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        DebugViewModel debugViewModel = this.viewModel;
        switch (i) {
            case 0:
                Pair pair = (Pair) obj;
                MutableStateFlow mutableStateFlow = debugViewModel.uiStateFlow;
                // compareAndSet fails if another writer replaced the value after getValue, so the
                // loop reads again and rebuilds the copy from the fresher state instead of
                // overwriting that change.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    DebugViewModel.UiState uiState = (DebugViewModel.UiState) value;
                    String first = (String) pair.getFirst();
                    // Mask 131068 is all seventeen bits set (131071) minus bits 0 and 1, so only
                    // the list and the string are taken from the pair.
                    if (mutableStateFlow.compareAndSet(value, DebugViewModel.UiState.copy$default(uiState, (List) pair.getSecond(), first, null, null, null, null, false, false, false, false, false, false, null, 0, 0, null, null, 131068))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                BaseError baseError = (BaseError) obj;
                MutableStateFlow mutableStateFlow2 = debugViewModel.uiStateFlow;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    // Mask 131070 clears only bit 0: the list becomes empty and all other fields
                    // are kept.
                    if (mutableStateFlow2.compareAndSet(value2, DebugViewModel.UiState.copy$default((DebugViewModel.UiState) value2, EmptyList.INSTANCE, null, null, null, null, null, false, false, false, false, false, false, null, 0, 0, null, null, 131070))) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                String it = (String) obj;
                MutableStateFlow mutableStateFlow3 = debugViewModel.uiStateFlow;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    // 131063 is 131071 minus 8, clearing bit 3, so only the fourth parameter takes
                    // the string.
                    if (mutableStateFlow3.compareAndSet(value3, DebugViewModel.UiState.copy$default((DebugViewModel.UiState) value3, null, null, null, it, null, null, false, false, false, false, false, false, null, 0, 0, null, null, 131063))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                String it2 = (String) obj;
                MutableStateFlow mutableStateFlow4 = debugViewModel.uiStateFlow;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    // 131055 is 131071 minus 16, clearing bit 4, the fifth parameter.
                    if (mutableStateFlow4.compareAndSet(value4, DebugViewModel.UiState.copy$default((DebugViewModel.UiState) value4, null, null, null, null, it2, null, false, false, false, false, false, false, null, 0, 0, null, null, 131055))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                String it3 = (String) obj;
                MutableStateFlow mutableStateFlow5 = debugViewModel.uiStateFlow;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    // 131039 is 131071 minus 32, clearing bit 5, the sixth parameter.
                    if (mutableStateFlow5.compareAndSet(value5, DebugViewModel.UiState.copy$default((DebugViewModel.UiState) value5, null, null, null, null, null, it3, false, false, false, false, false, false, null, 0, 0, null, null, 131039))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
