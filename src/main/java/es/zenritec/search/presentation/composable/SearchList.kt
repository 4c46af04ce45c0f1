/*
 * Renders one scrollable search column from a single untyped list that mixes section headers, a
 * filter row and points of interest, or, in editable mode, a second list whose items are treated
 * as pois with a dismiss action. Each item is routed by its runtime type: DualHeaderType goes to
 * DualHeaderView, FiltersDisplayModel goes to FilterList, and anything else goes through
 * TripleIconHelper into TripleIconView. One LazyListState drives three scroll behaviours: scroll
 * requests, a notice when the first item leaves the top, and bottom-reached callbacks. A cooldown
 * flag, which the list's trailing item clears after 500 ms, gates the bottom-reached callbacks.
 * Nullable callbacks are skipped when null.
 */
package es.zenritec.search.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource

import es.zenritec.core.presentation.composable.component.DualHeaderView
import es.zenritec.core.presentation.composable.component.TripleIconView
import es.zenritec.core.presentation.helpers.OnBottomReached
import es.zenritec.core.presentation.model.DualHeaderDisplayModel
import es.zenritec.core.presentation.model.DualHeaderType
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.core.presentation.model.TripleIconDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.search.R
import es.zenritec.search.presentation.model.FiltersDisplayModel
import es.zenritec.search.presentation.model.SearchFilterType
import es.zenritec.search.presentation.util.TripleIconHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
fun SearchList(
    modifier: Modifier = Modifier,
    isPoiList: Boolean,
    showTopPois: Boolean = true,
    showSeparator: Boolean,
    showDivider: Boolean,
    showFavoriteHint: Boolean = false,
    shouldScrollToTop: Boolean,
    pois: List<Any>,
    editablePois: List<Any>,
    onPoiDismiss: ((PoiDisplayModel) -> Unit)?,
    onHeaderAction: (() -> Unit)? = null,
    onHeaderClick: ((DualHeaderType) -> Unit)? = null,
    onItemAction: (() -> Unit)? = null,
    onTripleIconClick: (PoiDisplayModel) -> Unit,
    onPoiSelect: ((PoiDisplayModel) -> Unit)? = null,
    onPoiStyleSelect: ((PoiDisplayModel) -> Unit)? = null,
    onPoiHighlight: (PoiDisplayModel) -> Unit,
    onPoiLongPress: () -> Unit,
    onFiltersChange: ((SearchFilterType) -> Unit)? = null,
    onFirstItemScrolled: (() -> Unit)?,
    onResetScroll: (() -> Unit)?
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Starts true so that bottom-reached events are ignored until the trailing item has been
    // composed and its 500 ms delay has run. It is remembered, so it is never set back to true
    // while this composable stays in composition.
    val isScrollCooldown = remember { mutableStateOf(true) }

    // The effect is keyed on the flag, so it restarts only when the value changes and scrolls only
    // when the new value is true. A caller must set it back to false before another true can
    // trigger a scroll. Index 1 leaves item 0 just above the first visible row.
    LaunchedEffect(shouldScrollToTop) {
        if (shouldScrollToTop) {
            listState.animateScrollToItem(1)
        }
    }

    LaunchedEffect(listState) {
        // Mapping the index to a boolean and dropping repeats makes the callback fire once per
        // crossing from index 0 to any later index. For example, indexes 0→1→2→0→1 emit false,
        // true, false, true, which gives two callbacks.
        snapshotFlow { listState.firstVisibleItemIndex > 0 }.distinctUntilChanged().collect { isScrolled ->
            if (isScrolled) {
                onFirstItemScrolled?.invoke()
            }
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState
    ) {
        // The editable list has no headers or filters, only the pois themselves
        items(if (isPoiList) editablePois else pois) { item ->
            when (item) {
                is DualHeaderType -> {
                    // Headers in the editable list are composed as empty items rather than drawn.
                    if (!isPoiList) {
                        val dualHeaderModifier = Modifier.background(color = MaterialTheme.colors.surface)
                        val dualHeaderDisplay =
                            when (item) {
                                DualHeaderType.TopPoisHeader ->
                                    DualHeaderDisplayModel(
                                        leftHeader = R.string.generic_search_top_poi,
                                    )

                                // When top pois are shown, the favourites header is plain.
                                // Otherwise it carries the header action and the optional tooltip.
                                DualHeaderType.FavoriteHeader ->
                                    if (showTopPois) {
                                        DualHeaderDisplayModel(
                                            leftHeader = R.string.generic_favorite,
                                        )
                                    } else {
                                        DualHeaderDisplayModel(
                                            leftHeader =
                                                R.string.generic_favorite,
                                            rightAction = onHeaderAction,
                                            showTooltip = showFavoriteHint,
                                        )
                                    }

                                DualHeaderType.RecentHeader ->
                                    DualHeaderDisplayModel(
                                        leftHeader = R.string.locations_search_recent_title,
                                    )
                            }
                        DualHeaderView(
                            modifier = dualHeaderModifier,
                            model = dualHeaderDisplay,
                        )
                    }
                }

                is FiltersDisplayModel -> {
                    FilterList(
                        modifier =
                        Modifier
                            .padding(top = dimensionResource(id = R.dimen.space_xs))
                            .background(color = MaterialTheme.colors.surface),
                        filters = item.filters,
                        onFilterSelected = onFiltersChange,
                    )
                }

                else -> {
                    val mContext = LocalContext.current

                    if (isPoiList) {
                        // Unchecked cast: in editable mode, every item that is not a header or a
                        // filter model must be a PoiDisplayModel, or composition throws.
                        val poi = item as PoiDisplayModel
                        val itemTripleIcon =
                            TripleIconHelper.create(
                                context = mContext,
                                poiDisplayModel = poi,
                                onItemClick = {
                                    onPoiSelect?.invoke(poi)
                                },
                                showLeftIcon = false, showRightTwoIcon = !showTopPois,
                            )
                        // In this mode, tapping the row body dismisses the poi, while the item
                        // click given to the helper selects it.
                        TripleIconView(
                            displayModel = itemTripleIcon,
                            onClick = {
                                onPoiDismiss?.invoke(poi)
                            },
                        )
                    } else {
                        // A safe cast, so an item of any other type yields null and draws nothing.
                        val itemTripleIcon: Pair<TripleIconDisplayModel, () -> Unit>? =
                            (item as? PoiDisplayModel)?.let { poi ->
                                val style = poi.poiStyle
                                // indexOf finds the first equal element, so equal duplicates all
                                // take the position of the first one.
                                val itemIndex = pois.indexOf(item)
                                // Order on tap: the map-icon handler, then highlight, then the
                                // optional select.
                                val manageActionLocationsListMapIcon: () -> Unit = {
                                    onTripleIconClick(poi)
                                    onPoiHighlight(poi)
                                    onPoiSelect?.invoke(poi)
                                }
                                // A location-styled poi counts as the current place only when no
                                // manual-styled poi exists anywhere in the list. For example, a
                                // list holding a location poi and a manual poi gives false for the
                                // location poi.
                                val isCurrentPlace =
                                    style is PoiStyleDisplayModel.LocationStyle &&
                                            pois.none {
                                                it is PoiDisplayModel &&
                                                        it.poiStyle is PoiStyleDisplayModel.ManualStyle
                                            }
                                // True when the next element is a header, meaning this poi closes
                                // its section. For the final element, getOrNull returns null,
                                // which gives false.
                                val isLastBelowHeader =
                                    pois.getOrNull(itemIndex + 1) is DualHeaderType
                                // Location pois show this container until they are located. Manual
                                // pois follow showDivider. Every other style shows it only when
                                // top pois are hidden.
                                val isLocatedContainerVisible =
                                    if (style is PoiStyleDisplayModel.LocationStyle) {
                                        !style.isLocated
                                    } else if (style is PoiStyleDisplayModel.ManualStyle) {
                                        showDivider
                                    } else {
                                        !showTopPois
                                    }
                                // Location pois never show it and manual pois follow
                                // showSeparator. Other pois show it only when they are not top-poi
                                // styled, not favourites, and top pois are hidden.
                                val isContainerVisible =
                                    if (style is PoiStyleDisplayModel.LocationStyle) {
                                        false
                                    } else if (style is PoiStyleDisplayModel.ManualStyle) {
                                        showSeparator
                                    } else {
                                        style !is PoiStyleDisplayModel.TopPoisStyle &&
                                                !poi.isFavorite &&
                                                !showTopPois
                                    }

                                // Pairs the display model with the row click, so the two are
                                // unpacked together when the row is drawn. The create arguments
                                // are positional and must stay in the helper's parameter order.
                                Pair(
                                    TripleIconHelper.create(
                                        mContext,
                                        poi,
                                        manageActionLocationsListMapIcon,
                                        {
                                            // On long press, the plain notice runs first, then the
                                            // style selection for this poi.
                                            onPoiLongPress()
                                            onPoiStyleSelect?.invoke(poi)
                                        },
                                        isCurrentPlace,
                                        isLastBelowHeader,
                                        isLocatedContainerVisible,
                                        isContainerVisible,
                                    ),
                                    {
                                        // Row click order: the item action, then the optional
                                        // dismiss, then the map-icon click.
                                        onItemAction?.invoke()
                                        onPoiDismiss?.invoke(poi)
                                        onTripleIconClick(poi)
                                    }
                                )
                            }

                        itemTripleIcon?.let { (model, onClick) ->
                            TripleIconView(
                                displayModel = model,
                                onClick = onClick,
                            )
                        }
                    }
                }
            }
        }

        // This trailing item is composed only when the end of the list comes into view. While the
        // cooldown is on, it calls onResetScroll once, waits 500 ms, then clears the flag. It
        // launches in the remembered scope rather than the effect's own, so the delay still
        // completes if the item scrolls out and leaves composition.
        item {
            if (isScrollCooldown.value) {
                LaunchedEffect(Unit) {
                    coroutineScope.launch {
                        onResetScroll?.invoke()
                        delay(500)
                        isScrollCooldown.value = false
                    }
                }
            }
        }
    }

    // After the cooldown ends, each bottom-reached notice calls onResetScroll. Notices during the
    // cooldown are dropped, not queued.
    listState.OnBottomReached(
        0,
        onBottomReached = {
            if (!isScrollCooldown.value) {
                onResetScroll?.invoke()
            }
        }
    )
}
