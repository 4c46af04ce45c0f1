/*
 * Draws the dot for one lazy-list item, active when the flag at that index is true; an index
 * outside the list throws.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class HomeDotsItemContent(
    private val dots: List<Boolean>,
) {

    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        drawDot(isActive = dots[index])
    }
}
