/*
 * Fills a lazy list as a function object taking LazyListScope, so a caller can pass an instance
 * wherever a list content lambda is expected. It first picks the rows to show, then hands them all
 * to SearchListItemContent in one items call, and may add a trailing load-more row. Callbacks and
 * flags are passed through unchanged.
 */
package es.zenritec.search.presentation.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import es.zenritec.search.presentation.model.FiltersDisplayModel
import kotlinx.coroutines.CoroutineScope

private class SearchListContent(
    private val hasFilters: Boolean,
    private val models: List<SearchDisplayModel>?,
    private val extras: List<SearchListModel>?,
    private val isLoading: Boolean,
    private val hasMore: Boolean,
    private val onRetry: () -> Unit,
    private val onItemClick: (SearchListModel) -> Unit,
    private val onFavoriteClick: (SearchListModel) -> Unit,
    private val onPlaceClick: (SearchListModel) -> Unit,
    private val onDetailClick: (SearchListModel) -> Unit,
    private val onShareClick: (SearchListModel) -> Unit,
    private val onMapClick: (SearchListModel) -> Unit,
    private val onHeaderClick: () -> Unit,
    private val onSortChange: (SearchOrderType) -> Unit,
    private val onClearFilters: () -> Unit,
    private val isFilterVisible: Boolean,
    private val isRefreshing: Boolean,
    private val showLoadMore: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val onLoadMore: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // With filters, only FiltersDisplayModel entries from models are kept, followed by extras;
        // for example models [filter F, other O] and extras [x, y] give [F, x, y]. Without
        // filters, models is used as is, and null gives an empty list.
        val listItems = if (hasFilters) {
            val filters: List<FiltersDisplayModel> = models?.filterIsInstance<FiltersDisplayModel>().orEmpty()
            val extra = extras.orEmpty()
            filters + extra
        } else {
            models.orEmpty()
        }
        // The content type is computed from the chosen rows, and key is null, so rows are
        // identified by their position.
        val itemKey = SearchListItemKey(listItems)
        scope.items(
            count = listItems.size,
            key = null,
            contentType = itemKey,
            itemContent = SearchListItemContent(
                listItems,
                hasFilters,
                isLoading,
                hasMore,
                onRetry,
                onItemClick,
                onFavoriteClick,
                onPlaceClick,
                onDetailClick,
                listItems,
                onShareClick,
                onMapClick,
                onHeaderClick,
                onSortChange,
                onClearFilters,
                isFilterVisible,
                isRefreshing
            )
        )
        // Load-more row, only while enabled and when the extra results hold exactly 15 items
        if (hasFilters && showLoadMore.value && extras?.size == 15) {
            scope.item {
                LoadMoreItem(showLoadMore, this@SearchListContent.scope, onLoadMore)
            }
        }
    }
}
