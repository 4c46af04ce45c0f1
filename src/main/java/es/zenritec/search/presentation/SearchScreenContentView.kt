package es.zenritec.search.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.compose.component.ImageInfoComponent
import es.zenritec.coretemp.presentation.compose.component.SearchEditableView
import es.zenritec.coretemp.presentation.model.customview.ImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.search.R
import es.zenritec.search.presentation.composable.SearchList
import es.zenritec.search.presentation.model.SearchFilterType
import kotlinx.coroutines.launch

/**
 * The search screen SearchFragment draws: the search field, then the places found for the query or,
 * without results, the suggestions (filters, location, favourites, recents, top places), and the
 * empty or error panel. A tapped place is selected (onPoiSelected); the end of the list asks for the
 * next page (onLoadMore); a row's star removes a recent or toggles a favourite.
 */
@Composable
fun SearchScreenContent(
    viewModel: SearchViewModel,
    analytics: AnalyticsAppStructure.Search,
    onConfigSelected: (SearchFilterType) -> Unit,
    onDeleteRecent: suspend (PoiDisplayModel) -> Unit,
    onLoadMore: () -> Unit,
    onReportError: () -> Unit,
    onSearchBarEvent: (PoiDisplayModel) -> Unit,
) {
    val uiState = viewModel.uiState.collectAsState().value
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(MaterialTheme.colors.surface)) {
        SearchEditableView(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.base_margin)),
            maxLength = 50,
            text = viewModel.searchQuery,
            enabled = true,
            onTextChanged = viewModel::onSearchQueryChanged,
        )
        val results = uiState.poiListDisplayModel.orEmpty().filterNotNull()
        if (uiState.infoType != ImageInfoType.ErrorData) {
            SearchList(
                modifier = Modifier.weight(1f),
                isPoiList = false,
                showSeparator = true,
                showDivider = true,
                shouldScrollToTop = uiState.goTopEvent,
                pois = results.ifEmpty { uiState.suggestionData.orEmpty() },
                editablePois = emptyList(),
                onPoiDismiss = null,
                onTripleIconClick = {
                    if (!viewModel.fromExternalSource) onSearchBarEvent(it)
                    // The location row selects the device's place (asking for the permission when
                    // missing); any other row selects its place.
                    if (it.poiStyle is PoiStyleDisplayModel.LocationStyle) viewModel.onLocationUpdated(it to false)
                    else viewModel.onPoiSelected(it)
                },
                // A row's star: a recent leaves the list, any other place is added to (or removed
                // from) the favourites.
                onPoiStyleSelect = {
                    if (it.poiStyle == PoiStyleDisplayModel.RecentStyle) scope.launch { onDeleteRecent(it) }
                    else viewModel.onBookmarkClick(it, false, null)
                },
                onPoiHighlight = {},
                onPoiLongPress = {},
                onFiltersChange = onConfigSelected,
                onFirstItemScrolled = null,
                onResetScroll = { if (results.isNotEmpty()) onLoadMore() },
            )
        }
        when (uiState.infoType) {
            ImageInfoType.EmptyData -> ImageInfoComponent(
                model = ImageInfoDisplayModel(
                    image = R.drawable.icon_search_no_result,
                    sideMargin = R.dimen.search_info_image_size,
                    title = stringResource(R.string.search_no_result_title),
                    subtitle = stringResource(R.string.search_no_result_desc),
                    button = stringResource(R.string.search_no_result_button),
                    buttonAction = onReportError,
                )
            )
            ImageInfoType.ErrorData -> ImageInfoComponent(
                model = ImageInfoDisplayModel(
                    image = R.drawable.ic_location_not_found,
                    sideMargin = R.dimen.search_info_image_size,
                    title = stringResource(R.string.search_error_title),
                    subtitle = stringResource(R.string.search_error_desc),
                )
            )
            else -> Unit
        }
    }
}
