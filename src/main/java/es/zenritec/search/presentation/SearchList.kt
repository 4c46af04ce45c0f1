/*
 * Hosts the search results in a LazyColumn and wires scrolling behaviour around it. SearchList
 * keeps a remembered list state, a coroutine scope and a scroll-to-top visibility flag that starts
 * true. These three go, with every data flag and callback, into a SearchListContent that supplies
 * the column's content. One effect scrolls to item 1 when shouldScroll becomes true, and another
 * calls onTrue each time scrolling starts. A ScrollToTopButton emitted after the column sets the
 * visibility flag back to true and calls onAddClick.
 */
package es.zenritec.search.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import es.zenritec.core.presentation.helpers.ScrollToTopButton
import es.zenritec.core.presentation.model.DualHeaderType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("LongParameterList", "LongMethod")
@Composable
fun SearchList(
    isFavoritesOnly: Boolean,
    showHeaderButton: Boolean = true,
    isManualOnly: Boolean,
    showManualActions: Boolean,
    showArrow: Boolean = false,
    shouldScroll: Boolean,
    items: List<@JvmSuppressWildcards Any>,
    allItems: List<@JvmSuppressWildcards Any>,
    onPoiClick: (PoiDisplayModel) -> Unit,
    onHeaderAction: (() -> Unit)? = null,
    onHeaderClick: ((DualHeaderType) -> Unit)? = null,
    onRouteClick: (() -> Unit)? = null,
    onPoiInfoClick: (PoiDisplayModel) -> Unit,
    onLocationClick: ((PoiDisplayModel) -> Unit)? = null,
    onRemoveClick: ((PoiDisplayModel) -> Unit)? = null,
    onPoiActionClick: (PoiDisplayModel) -> Unit,
    onDirectionsClick: () -> Unit,
    onTrue: (() -> Unit)?,
    onAddClick: () -> Unit
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // remember keeps the same MutableState across recompositions, so SearchListContent and the
    // button callback share one flag.
    val scrollToTopVisible = remember { mutableStateOf(true) }

    // Keyed on shouldScroll, so the effect restarts only when the flag changes; a change to true
    // animates to index 1, while a change to false cancels any running scroll and does nothing
    // else.
    LaunchedEffect(shouldScroll) {
        if (shouldScroll) {
            listState.animateScrollToItem(1)
        }
    }

    // Keyed on the remembered listState, so one collector lives for the whole composition;
    // distinctUntilChanged makes onTrue fire once when scrolling starts rather than repeatedly,
    // and transitions to false are ignored.
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collect {
                if (it) {
                    onTrue?.invoke()
                }
            }
    }

    // Rebuilt on every recomposition, so the column content always sees the latest parameters.
    val searchListContent = SearchListContent(
        isFavoritesOnly = isFavoritesOnly,
        items = items,
        allItems = allItems,
        onPoiClick = onPoiClick,
        showHeaderButton = showHeaderButton,
        onHeaderAction = onHeaderAction,
        onHeaderClick = onHeaderClick,
        onPoiActionClick = onPoiActionClick,
        onRouteClick = onRouteClick,
        onLocationClick = onLocationClick,
        onRemoveClick = onRemoveClick,
        onPoiInfoClick = onPoiInfoClick,
        onDirectionsClick = onDirectionsClick,
        isManualOnly = isManualOnly,
        showManualActions = showManualActions,
        scrollToTopVisible = scrollToTopVisible,
        scope = scope,
        onAddClick = onAddClick,
        showArrow = showArrow
    )

    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxWidth(),
        content = searchListContent
    )

    // The handler resets scrollToTopVisible before calling onAddClick.
    ScrollToTopButton(listState, 0) {
        scrollToTopVisible.value = true
        onAddClick()
    }
}
