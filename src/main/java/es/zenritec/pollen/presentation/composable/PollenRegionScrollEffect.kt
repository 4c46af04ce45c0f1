/*
 * Animates the list to index 1 on entering composition; the Unit key stops recompositions from
 * relaunching it.
 */
package es.zenritec.pollen.presentation.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun PollenRegionScrollEffect(listState: LazyListState) {
    LaunchedEffect(Unit) {
        listState.animateScrollToItem(1)
    }
}
