/*
 * Adds one lazy-list row per display model, renders each with MoonInfoItem, and marks the first
 * entry as the actual day.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import es.zenritec.moon.presentation.model.MoonInfoDisplayModel

internal class MoonBoxItemRow(private val items: List<MoonInfoDisplayModel>) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = items.size,
            key = null,
            contentType = { index ->
                items[index]
                // No content type is set for the items
                null
            }) { index ->
            val item = items[index]
            MoonInfoItem(
                Modifier,
                isActualDay = items.indexOf(item) == 0,
                moonInfoDisplayModel = item
            )
        }
    }
}
