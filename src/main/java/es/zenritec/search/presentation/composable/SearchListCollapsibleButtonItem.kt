/*
 * Renders a button as a lazy-list item that appears and disappears with animation, driven by a
 * shared boolean state. The caller builds the class from a coroutine scope, a click callback and a
 * MutableState<Boolean>. It then calls the instance inside a lazy list's item block, passing that
 * item's LazyItemScope. Because visibleState.value is read during composition, any write to that
 * state recomposes the item and runs the enter or exit animation. The button's click action is
 * built from the same three values.
 */
package es.zenritec.search.presentation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.composable.component.CustomButtonFromResource
import kotlinx.coroutines.CoroutineScope
import es.zenritec.search.presentation.R

internal class SearchListCollapsibleButtonItem(
    private val scope: CoroutineScope,
    private val onClick: () -> Unit,
    private val visibleState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) = with(lazyItemScope) {
        // The item is shown while visibleState.value is true. Showing fades in while growing
        // vertically, and hiding fades out while shrinking, so neighbouring list items slide into
        // place instead of jumping.
        AnimatedVisibility(
            visible = visibleState.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            AnimatedBody()
        }
    }

    @Composable
    private fun AnimatedVisibilityScope.AnimatedBody() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.size(dimensionResource(R.dimen.weather_map_legend_big_space)))
            // Keyed on scope and onClick, so one PoiClickAction instance survives recompositions
            // and is rebuilt only when either of those changes.
            val buttonClickAction = remember(scope, onClick) {
                PoiClickAction(
                    scope = scope,
                    onClick = onClick,
                    visibleState = visibleState
                )
            }
            CustomButtonFromResource(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.weather_map_legend_small_space)),
                textSource = 2132084474,
                clickAction = buttonClickAction
            )
        }
    }
}
