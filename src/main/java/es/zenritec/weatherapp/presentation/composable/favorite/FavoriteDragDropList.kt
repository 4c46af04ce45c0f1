/*
 * Renders a reorderable column of mixed elements, picking a view for each one by its runtime type:
 * a location-permission notice, a favourites header, a share button or a place row. One drag state
 * is remembered with the caller's onMove and handed to DragDropList, which calls itemComposable
 * with each element and its index. Place rows read that state's dragged index and target offset,
 * so the row under the finger is shifted and elevated on every recomposition. Taps leave through
 * onCtaClick for the share button and onItemClick for place rows.
 */
package es.zenritec.weatherapp.presentation.composable.favorite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

import es.zenritec.core.presentation.composable.component.DualHeaderView
import es.zenritec.core.presentation.composable.component.SimpleCtaItem
import es.zenritec.core.presentation.composable.component.SingleTextInfoCta
import es.zenritec.core.presentation.composable.component.TripleIconView
import es.zenritec.core.presentation.extensions.findGlobalRegion
import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.core.presentation.model.DualHeaderDisplayModel
import es.zenritec.core.presentation.model.DualHeaderFavoritesType
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.core.presentation.model.SimpleTextCtaDisplayModel
import es.zenritec.core.presentation.model.TripleIconDisplayModel
import es.zenritec.core.presentation.model.TripleIconTypeDisplayModel
import es.zenritec.coretemp.presentation.compose.component.DragDropList
import es.zenritec.coretemp.presentation.extensions.rememberDragDropListState
import es.zenritec.coretemp.presentation.model.customview.InfoCtaType
import es.zenritec.coretemp.presentation.model.customview.SimpleTextCtaType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.search.presentation.util.TripleIconHelper
import es.zenritec.weatherapp.R

/**
 * items is untyped, and the when below has no else branch, so an element matching none of the four
 * handled types takes a slot in the list but draws nothing. A null onItemClick turns every
 * place-row tap into a no-op.
 */
@Composable
internal fun FavoriteDragDropList(
    modifier: Modifier,
    items: List<Any>,
    onMove: (Int, Int) -> Unit,
    onCtaClick: () -> Unit,
    onItemClick: ((PoiDisplayModel) -> Unit)?
) {
    // onMove is given to both the remembered drag state and DragDropList below. The list has no
    // header, so its positions are the positions in items.
    val dragState = rememberDragDropListState(
        onMove = onMove,
        edgeThreshold = 0
    )
    // A ConstraintLayout is used so the single list can be pinned to the top and both sides while
    // its width is capped independently of the parent.
    ConstraintLayout(modifier) {
        // The list spans the screen up to the content width (a tablet keeps it narrower).
        val maxWidth = dimensionResource(id = R.dimen.compose_max_width_container)
        // The only reference in this layout; the list is its sole constrained child.
        val dragDropList = createRef()
        DragDropList(
            modifier = Modifier
                .constrainAs(dragDropList) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the width follow the start-to-end span, and atMost
                    // caps it at maxWidth. When the parent is wider than the cap, both horizontal
                    // links stay, so the default 0.5 bias centres the list.
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                },
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp)),
            items = items,
            header = null,
            dragState = dragState,
            itemComposable = { index, item ->
                when (item) {
                    is InfoCtaType -> {
                        // The second argument is null, so the notice gets only the permission
                        // message resource.
                        val singleTextInfoCtaDisplayModel =
                            SimpleTextCtaDisplayModel(R.string.page_favorite_location_permission_info, null)

                        // The padding has no bottom edge; the gap below comes from the 16dp
                        // spacedBy arrangement of the list.
                        SingleTextInfoCta(
                            modifier = Modifier
                                .padding(
                                    start = dimensionResource(R.dimen.spacing_16dp),
                                    end = dimensionResource(R.dimen.spacing_16dp),
                                    top = dimensionResource(R.dimen.spacing_16dp)
                                ),
                            model = singleTextInfoCtaDisplayModel,
                        )
                    }

                    is DualHeaderFavoritesType -> {
                        val dualDisplayModel = DualHeaderDisplayModel(
                            leftHeader = R.string.page_favorite_title,
                            hasSeparator = false
                        )
                        // The header is given only a left title and no separator.
                        DualHeaderView(
                            model = dualDisplayModel
                        )
                    }

                    is SimpleTextCtaType -> {
                        // The whole row's click is forwarded straight to the caller's onCtaClick,
                        // with no item data.
                        SimpleCtaItem(
                            modifier = Modifier
                                .padding(all = dimensionResource(id = R.dimen.spacing_16dp)),
                            titleRes = R.string.components_simple_text_cta_share_cta_text,
                            backgroundColor = MaterialTheme.colors.surface,
                            contentColor = MaterialTheme.colors.onPrimary,
                            onClick = onCtaClick
                        )
                    }

                    is PoiDisplayModel -> {
                        // Subtracting edgeThreshold turns the state's index into a position in
                        // items. With the threshold of 0 passed above they match, so draggedIndex
                        // 3 marks items[3]. Reading intValue here makes the row recompose whenever
                        // the drag moves.
                        val isDragging = index == dragState.draggedIndex.intValue - dragState.edgeThreshold
                        // Only the dragged item is shifted, and only while it has a non-zero offset
                        val translationYNum =
                            if (isDragging) dragState.calculateTargetOffset().takeIf { it != 0f } else null
                        // Read once per place row and passed to each TripleIconHelper call.
                        val mContext = LocalContext.current
                        // Keyed on onItemClick and item, so the same lambda instance survives
                        // recompositions of an unchanged row and is rebuilt only when the callback
                        // or the place changes.
                        val onClick = remember(
                            onItemClick,
                            item
                        ) {
                            {
                                onItemClick?.invoke(item)
                                // Ends the lambda explicitly with Unit so it is typed () -> Unit
                                // whatever invoke returns.
                                Unit
                            }
                        }
                        val triplePoiDisplayModel = with(item) {
                            // Binding poiStyle to a local lets each branch smart-cast it and read
                            // style-specific fields such as isLocated.
                            when (val style = poiStyle) {
                                is PoiStyleDisplayModel.LocationStyle -> {
                                    // When the place is the located position (isLocated true), the
                                    // left icon is hidden and the row is not clickable; otherwise
                                    // both are enabled.
                                    TripleIconHelper.createLocationModel(
                                        context = mContext,
                                        poiDisplayModel = item,
                                        showSeparator = true,
                                        showLeftIcon = !style.isLocated,
                                        onItemClick = onClick,
                                        isClickable = !style.isLocated
                                    )
                                }

                                is PoiStyleDisplayModel.ManualStyle -> {
                                    // The row itself is not clickable and no favourite callback is
                                    // given, but onClick is still passed for the helper to attach.
                                    TripleIconHelper.createManualModel(
                                        context = mContext,
                                        poiDisplayModel = item,
                                        showLeftIcon = true,
                                        onItemClick = onClick,
                                        showRightTwoIcon = true,
                                        onFavoriteClick = null,
                                        isClickable = false
                                    )
                                }

                                else -> {
                                    // The remaining styles get a model assembled here, with the
                                    // icon chosen by the helper from the place and context.
                                    val iconResource =
                                        TripleIconHelper.getIconResource(item, mContext)
                                    // The subtitle takes the name from findRegion, then from
                                    // findGlobalRegion, and falls back to an empty string when
                                    // both are null or regionList is null. Only HomeStyle rows get
                                    // isEnabledDrag, and only the first separator flag is set.
                                    val tripleTwoLineDisplayModel =
                                        TripleIconDisplayModel(
                                            leftIcon = iconResource,
                                            isForeign = isForeign,
                                            title = name,
                                            subtitle = regionList?.findRegion()?.name
                                                ?: regionList?.findGlobalRegion()?.name
                                                ?: "",
                                            rightOneIcon = TripleIconTypeDisplayModel.Icon(
                                                resource = if (isFavorite) {
                                                    // Filled icon when isFavorite is true.
                                                    R.drawable.ic_favorite_on
                                                } else {
                                                    // Outline icon when isFavorite is false.
                                                    R.drawable.ic_favorite_off
                                                }
                                            ),
                                            rightTwoIcon = null,
                                            leftAction = null,
                                            // The star toggles the favourite.
                                            rightOneAction = onClick,
                                            rightTwoAction = null,
                                            hasSeparatorList = listOf(
                                                true,
                                                false
                                            ),
                                            isActive = isActive,
                                            poiStyle = poiStyle,
                                            isEnabledDrag = poiStyle == PoiStyleDisplayModel.HomeStyle,
                                            isViewClickAction = false,
                                            tintRightOneIcon = false
                                        )
                                    // Returned as the else branch's value, so all three branches
                                    // feed triplePoiDisplayModel.
                                    tripleTwoLineDisplayModel
                                }
                            }
                        }
                        // elevated follows isDragging, so only the row currently being dragged is
                        // raised.
                        TripleIconView(
                            modifier = Modifier
                                .graphicsLayer {
                                    // The shift is applied in the graphics layer, so the dragged
                                    // row moves visually without changing the layout of its
                                    // neighbours. A null offset, meaning not dragged or at rest,
                                    // becomes 0f here.
                                    translationY = translationYNum ?: 0f
                                }
                                .padding(
                                    start = dimensionResource(R.dimen.spacing_16dp),
                                    end = dimensionResource(R.dimen.spacing_16dp)
                                ),
                            displayModel = triplePoiDisplayModel,
                            elevated = isDragging
                        )
                    }
                }
            }
        )
    }
}
