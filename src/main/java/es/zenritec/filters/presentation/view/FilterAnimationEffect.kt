/*
 * Fades in the fragment's compose filter view through AnimationHandler with 500L when run, but
 * only if the current UI state already holds a non-empty filter list; an empty list leaves the
 * view untouched.
 */
package es.zenritec.filters.presentation.view

import androidx.compose.runtime.State
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.filters.presentation.viewmodel.FilterViewModel
import kotlinx.coroutines.CoroutineScope

internal class FilterAnimationEffect(
    private val fragment: FilterFragment,
    private val state: State<FilterViewModel.UiState>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (state.value.filterListData.isNotEmpty()) {
            AnimationHandler.fadeIn(fragment.binding.composeFilter, 500L)
        }
    }
}
