/*
 * Draws a moon section inside a ConstraintLayout: an intro heading and a description, then a
 * shimmer row while loading, a horizontally scrolling list with faded edges when there is data, or
 * an error view. The class is called as a composable and works on a ConstraintLayoutScope shared
 * with the enclosing layout. Each call writes the shared state, resets the scope and declares
 * fresh constraints. It then compares the scope's helper hash with its value before the reset, and
 * calls onRecompose only when the constraints changed. The suppressions let this file use scope
 * members that are otherwise not visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.moon.presentation.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.core.presentation.composable.component.ErrorView
import es.zenritec.coretemp.presentation.compose.component.shimmer.MoonItemShimmer
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.moon.R
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback

/**
 * Holds everything one pass needs; state and scope belong to the enclosing layout and are written
 * to, not owned, by this block.
 */
class MoonContentConstraintLayoutBlock(

    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onRecompose: () -> Unit,
    private val horizontalPadding: Dp,
    private val verticalBias: Float,
    private val isLoading: Boolean,
    private val wrapModel: WrapDisplayModel<*>?,
    private val adapter: BoxActionCallback,

) {

    @Composable
    operator fun invoke() {
        // Writing the tracker forces the layout's measure policy to recompose together with this content
        state.value = Unit
        // Captured before reset so the hash after the constraints are declared below can show
        // whether they differ from the last pass.
        val previousHash = scope.helpersHashCode
        scope.reset()
        // References are created only after reset, so each pass starts from a cleared scope.
        val (refTextIntro, refTextDesc) = scope.createRefs()
        val (refHorizontalList, refError, refDivider) = scope.createRefs()

        with(scope) {

            Text(
                text = stringResource(R.string.temperature_moon_list_intro),
                modifier = Modifier.constrainAs(refTextIntro, remember(horizontalPadding) { MoonContentMargin(horizontalPadding) }),
                style = MaterialTheme.typography.h1,
            )

            Text(
                text = stringResource(R.string.temperature_moon_list_desc),
                modifier = Modifier.constrainAs(refTextDesc, remember(refTextIntro, verticalBias) { MoonContentReferenceOffset(refTextIntro, verticalBias) }),
                style = MaterialTheme.typography.h3,
            )

            val dividerPadding = dimensionResource(id = R.dimen.hourly_temp_vertical_bottom)

            // Only one branch draws below the description; if the model neither loads, holds data
            // nor holds an error, nothing appears there.
            if (isLoading) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.hourly_temp_height))
                        .constrainAs(refDivider, remember(refTextDesc, dividerPadding) { MoonContentBottomOffset(refTextDesc, dividerPadding) })
                        .padding(dimensionResource(id = R.dimen.apple_vertical), 0.dp)
                ) {
                    // Five placeholders take the list's place while loading.
                    repeat(times = 5) { MoonItemShimmer(null) }
                }

            } else if (WrapHelper.hasData(wrapModel)) {

                // The display model must be a List or null for this cast; a null or empty list
                // draws nothing.
                val items = wrapModel?.displayModel as List<*>?
                if (items != null && items.isNotEmpty()) {

                    val listState = rememberLazyListState()

                    // The effect restarts each time scrolling starts or stops, and it also runs on
                    // first composition, when no scroll is in progress. Once a scroll settles with
                    // item 3 as the first visible item, the adapter gets onStartVisibleItem(3). If
                    // no item is visible, nothing is reported.
                    LaunchedEffect(key1 = listState.isScrollInProgress) {
                        if (!listState.isScrollInProgress) {
                            val top = listState.layoutInfo.visibleItemsInfo.firstOrNull()
                            top?.let { item -> adapter.onStartVisibleItem(position = item.index) }
                        }
                    }

                    val offValue = dimensionResource(id = R.dimen.moon_item_offset)

                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = dimensionResource(id = R.dimen.hourly_temp_height))
                            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                            .drawWithContent {
                                val edge = offValue.toPx()
                                drawContent()
                                // DstIn keeps the content scaled by the brush's alpha, so the left
                                // strip fades from invisible at x = 0 to fully shown at the edge
                                // width; the gray colour itself is never drawn.
                                drawRect(
                                    brush = Brush.horizontalGradient(
                                        colors = listOf(Color.Transparent, Color.Gray), startX = 0f, endX = edge
                                    ),
                                    topLeft = Offset.Zero,
                                    size = Size(width = edge, height = size.height),
                                    blendMode = BlendMode.DstIn
                                )
                                // The right strip mirrors the left one: with a width of 400px and
                                // an edge of 32px, it covers x from 368 to 400 and fades the
                                // content out toward 400.
                                drawRect(
                                    brush = Brush.horizontalGradient(
                                        colors = listOf(Color.Gray, Color.Transparent), startX = size.width - edge, endX = size.width
                                    ),
                                    topLeft = Offset(x = size.width - edge, y = 0f),
                                    size = Size(width = edge, height = size.height),
                                    blendMode = BlendMode.DstIn
                                )
                            }
                            .constrainAs(refHorizontalList, remember(refTextDesc, dividerPadding) { MoonContentAnchor(refTextDesc, dividerPadding) }),
                        state = listState,
                        contentPadding = PaddingValues(horizontal = horizontalPadding),
                        content = remember(items) { MoonContentListItems(items) },
                    )

                }

            } else if (WrapHelper.hasError(wrapModel)) {

                ErrorView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.hourly_temp_height))
                        .constrainAs(refError, remember(refTextDesc) { MoonContentErrorAnchor(refTextDesc) }),
                    action = wrapModel?.error?.action,
                    false,
                    0,
                )

            }

        }

        // SideEffect runs only after this composition succeeds, so the layout is asked to
        // recompose only for constraints that were really applied.
        if (scope.helpersHashCode != previousHash) SideEffect(effect = onRecompose)
    }

}
