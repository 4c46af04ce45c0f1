/*
 * Renders one row of a search result list, which is either a section header or a point-of-interest
 * row. ItemContent is built with the visible items, a wider allItems list and a set of optional
 * callbacks. Its invoke picks the row type from the element at the given index. For headers it
 * builds a DualHeaderDisplayModel and draws it with DualHeaderView. For PoiDisplayModel rows it
 * derives visibility flags from the poi's style, the mode flags and the neighbours in allItems,
 * passes them to TripleIconHelper and draws the result with TripleIconView, calling every callback
 * through a safe call so a null callback makes its click a no-op.
 */
package es.zenritec.search.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import es.zenritec.core.presentation.composable.component.DualHeaderView
import es.zenritec.core.presentation.composable.component.TripleIconView
import es.zenritec.core.presentation.model.DualHeaderDisplayModel
import es.zenritec.core.presentation.model.DualHeaderType
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.search.R
import es.zenritec.search.presentation.util.TripleIconHelper

/**
 * Holds the rows to render in items and uses allItems only for lookups: the element after a poi,
 * and whether any manual-style poi exists anywhere in the list. The flags isFavoritesOnly,
 * isManualOnly and showManualActions select which actions a poi row offers.
 */
class ItemContent(
    private val items: List<@JvmSuppressWildcards Any>,
    private val isFavoritesOnly: Boolean,
    private val showHeaderButton: Boolean,
    private val onHeaderAction: (() -> Unit)?,
    private val onHeaderClick: ((DualHeaderType) -> Unit)?,
    private val allItems: List<@JvmSuppressWildcards Any>,
    private val onPoiClick: ((PoiDisplayModel) -> Unit)?,
    private val onPoiInfoClick: ((PoiDisplayModel) -> Unit)?,
    private val onPoiActionClick: ((PoiDisplayModel) -> Unit)?,
    private val onRouteClick: (() -> Unit)?,
    private val onLocationClick: ((PoiDisplayModel) -> Unit)?,
    private val onDirectionsClick: (() -> Unit)?,
    private val onRemoveClick: ((PoiDisplayModel) -> Unit)?,
    private val isManualOnly: Boolean,
    private val showManualActions: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing throws if index is outside items, so callers must pass an index below items'
        // size.
        when (val item = items[index]) {
            is DualHeaderType -> {
                // The when has no else branch, so it must cover every DualHeaderType, and a new
                // header type will not compile until it gets a title here.
                val title = when (item) {
                    DualHeaderType.RecentHeader -> DualHeaderDisplayModel(
                        titleResId = R.string.search_recent_viewed
                    )
                    DualHeaderType.FavoriteHeader -> {
                        // In favorites-only mode the header gets no action; otherwise
                        // onHeaderAction is attached and its visibility follows showHeaderButton.
                        if (isFavoritesOnly) {
                            DualHeaderDisplayModel(titleResId = R.string.my_forecast)
                        } else {
                            DualHeaderDisplayModel(
                                titleResId = R.string.my_forecast,
                                onActionClick = onHeaderAction,
                                showAction = showHeaderButton
                            )
                        }
                    }
                    DualHeaderType.TopPoisHeader -> DualHeaderDisplayModel(titleResId = R.string.top_locations)
                }
                DualHeaderView(
                    modifier = Modifier.background(MaterialTheme.colors.surface),
                    item = title,
                    onClick = onHeaderClick
                )
            }
            else -> {
                val context = LocalContext.current
                // Elements that are neither headers nor PoiDisplayModel render nothing, because
                // the safe cast yields null and the early return leaves the row empty.
                val poi = item as? PoiDisplayModel ?: return
                val style = poi.style
                // indexOf matches by equality and returns the first match; if the poi is not in
                // allItems it returns -1, so nextItem becomes the first element of allItems.
                val index = allItems.indexOf(item)
                val nextItem = allItems.getOrNull(index + 1)
                // Row taps are routed by style: location rows go to onLocationClick, manual rows
                // to onPoiActionClick and all other styles to onPoiClick.
                val onClick: () -> Unit = {
                    when (style) {
                        is PoiStyleDisplayModel.LocationStyle -> onLocationClick?.invoke(poi)
                        is PoiStyleDisplayModel.ManualStyle -> onPoiActionClick?.invoke(poi)
                        else -> onPoiClick?.invoke(poi)
                    }
                }
                val onActionClick: () -> Unit = {
                    if (style is PoiStyleDisplayModel.LocationStyle) {
                        onDirectionsClick?.invoke()
                    } else {
                        onPoiInfoClick?.invoke(poi)
                    }
                }

                val isLocationStyle = style is PoiStyleDisplayModel.LocationStyle
                // Scans the whole of allItems each time a poi row composes.
                val hasManualItem = allItems.any { it is PoiDisplayModel && it.style is PoiStyleDisplayModel.ManualStyle }
                // Info action only for the location row while no manual location is listed
                val showInfo = isLocationStyle && !hasManualItem
                // True when the next element of allItems is a header, which marks the last poi of
                // a section; past the end of allItems getOrNull gives null, so the result is
                // false.
                val showLocation = nextItem is DualHeaderType
                // Location rows offer remove only while their style is not enabled, manual rows
                // follow showManualActions, and any other row offers it unless the list shows
                // favorites only.
                val showRemove = when {
                    isLocationStyle -> !(style as PoiStyleDisplayModel.LocationStyle).isEnabled
                    style is PoiStyleDisplayModel.ManualStyle -> showManualActions
                    else -> !isFavoritesOnly
                }
                // Example: a recent poi with isFavorite false, outside favorites-only mode, gives
                // true; the same poi with TopPoisStyle gives false, and a location row always
                // gives false.
                val showFavorite = if (isLocationStyle) {
                    false
                } else {
                    when {
                        style is PoiStyleDisplayModel.ManualStyle -> isManualOnly
                        else -> style !is PoiStyleDisplayModel.TopPoisStyle && !poi.isFavorite && !isFavoritesOnly
                    }
                }

                // showLocation is passed as showFavoriteAction and showFavorite as showArrow, so
                // each helper flag follows the rule of the value given to it.
                val tripleIcon = TripleIconHelper.createTripleIcon(
                    context = context,
                    poi = poi,
                    onPoiClick = onClick,
                    onActionClick = onActionClick,
                    showInfoAction = showInfo,
                    showFavoriteAction = showLocation,
                    showRemoveAction = showRemove,
                    showArrow = showFavorite
                )
                // Passed to the view as onInfoClick: location rows call onRouteClick, manual rows
                // call onRemoveClick and all other rows call onPoiActionClick.
                val onViewClick: () -> Unit = {
                    when (style) {
                        is PoiStyleDisplayModel.LocationStyle -> onRouteClick?.invoke()
                        is PoiStyleDisplayModel.ManualStyle -> onRemoveClick?.invoke(poi)
                        else -> onPoiActionClick?.invoke(poi)
                    }
                }

                // onFavoriteClick is null, and hasNewSpots, isLoggedIn, showSettings and
                // showLocation are fixed to false for every row built here.
                TripleIconView(
                    onFavoriteClick = null,
                    tripleIcon = tripleIcon,
                    hasNewSpots = false,
                    isLoggedIn = false,
                    showSettings = false,
                    showLocation = false,
                    onInfoClick = onViewClick
                )
            }
        }
    }
}
