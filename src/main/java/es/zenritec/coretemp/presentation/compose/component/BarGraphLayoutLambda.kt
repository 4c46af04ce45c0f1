/*
 * Draws one bar slot of a bar chart inside a ConstraintLayout scope: a filled bar whose height
 * follows an animated fraction, then, for each line series, a dot and, on the selected slot, a
 * tooltip. Dots and tooltips are placed vertically by per-series pixel offsets kept in a
 * remembered map, and that same map is handed to each series' draw cache. The content is bracketed
 * by a helper hash taken before it and compared after it, and a mismatch schedules the
 * layout-changed callback. The highlight and the tooltips both depend on this slot's index
 * matching the shared selected index state.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.core.presentation.theme.HighlightColor
import es.zenritec.coretemp.presentation.compose.model.BarChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineInfoChartDisplayModel

/**
 * Holds everything one slot needs and is invoked as a composable lambda; selectedIndex is this
 * slot's position and selectedIndexState holds the chart-wide selection, so comparing the two
 * decides whether this slot is highlighted.
 */
class BarGraphLayoutLambda(
    private val layoutState: MutableState<Any>,
    private val constraintScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val selectedIndex: Int,
    private val barModel: BarChartDisplayModel,
    private val lineInfoModel: LineInfoChartDisplayModel,
    private val selectedIndexState: MutableIntState,
    private val barShape: Shape,
    private val fractionState: State<Float>
) {
    @Composable
    operator fun invoke() {
        // Captured once so the same composer is passed to both the opening hash call and the
        // closing end-groups call.
        val composer = currentComposer
        // Marks the layout content as read and remembers the scope's helper hash before the content runs
        val helperHash = com.google.android.gms.ads.nonagon.signalgeneration.a_2.f(
            layoutState,
            Unit,
            constraintScope,
            composer,
            -241388062
        )
        // The highlight fills the whole slot at half alpha only when this slot is selected and the
        // model enables click shadows.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if ((selectedIndex == selectedIndexState.intValue) && barModel.showShadowClick) HighlightColor.copy(
                        alpha = 0.5f
                    ) else Color.Unspecified
                ),


            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The outer box aligns the bar to the bottom, so a smaller fraction leaves empty space
            // above the bar rather than below it.
            Box(
                modifier = Modifier
                    .clip(barShape)
                    .fillMaxSize()
                    .padding(horizontal = 8.dp)
                    .background(
                        color = Color.Transparent
                    ),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Height is a fraction of the available height; for example, 0.6 gives a bar 60%
                // as tall as the slot, growing upward from the bottom.
                Box(
                    modifier = Modifier
                        .clip(barShape)
                        .width(barModel.width)
                        .fillMaxHeight(fractionState.value)
                        .background(barModel.type.colorValue)
                )
            }
        }
        // Keyed by series index, and each value is read as a pixel offset; remember keeps the same
        // map across recompositions, so values written into it persist.
        val saMap = remember { mutableStateOf(mutableMapOf<Int, Float>()) }
        val alphaDotsState = remember { mutableStateOf(false) }
        // Dot size animates between 0dp and 10dp, following alphaDotsState.
        val alphaResult: State<Dp> = animateDpAsState(
            targetValue = if (alphaDotsState.value) 10.dp else 0.dp, label = "size"
        )
        lineInfoModel.data.forEachIndexed { index, lineInfo ->
            if (!saMap.value.containsKey(index)) {
                saMap.value[index] = 0f
            }
            // Rebuilt only when the model, series, slot or series index changes; the map instance
            // is passed in, so the cache and this composable share it.
            val dotShape = remember(
                lineInfoModel,
                lineInfo,
                selectedIndex,
                index
            ) {
                LineInfoDrawCache(
                    lineInfoModel, lineInfo, selectedIndex, index, saMap
                )
            }
            // This full-size spacer exists only to host the draw cache for this series.
            Spacer(Modifier
                .fillMaxSize()
                .drawWithCache(onBuildDrawCache = dotShape))

            Column(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                val density = LocalDensity.current
                // Converts the stored pixel offset to Dp for the spacer that pushes the dot down.
                val correctPx = with(density) {
                    (saMap.value[index] ?: 0f).toDp()
                }
                Spacer(
                    Modifier.height(
                        height = correctPx
                    )
                )
                // Setting this makes the animation target 10dp, so the dots grow in from zero
                // size.
                alphaDotsState.value = true
                Box(
                    modifier = Modifier
                        .size(alphaResult.value)
                        .border(
                            1.dp,
                            lineInfo.type.color ?: lineInfo.type.colorValue,
                            lineInfo.dotShape
                        )
                        .padding(1.dp)
                        .clip(lineInfo.dotShape)
                        .background(lineInfo.type.colorValue)
                )
            }
            // Tooltips appear only on the selected slot and only for series with dots enabled.
            if (selectedIndex == selectedIndexState.intValue && lineInfo.showDots) {
                Column(
                    modifier = Modifier
                        .clipToBounds()
                        .zIndex(1f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val density = LocalDensity.current

                    // Places the tooltip below the dot when it would overlap the previous line's tooltip
                    val correctPx = if (saMap.value.size > 1 && index != 0) {
                        val currentPx = with(density) {
                            (saMap.value[index] ?: 0f).toDp()
                        }
                        val prevPx = with(density) {
                            (saMap.value[index - 1] ?: 0f).toDp()
                        }
                        if (currentPx - prevPx < (40).dp) {
                            currentPx + 15.dp
                        } else {
                            currentPx - 16.dp
                        }
                    } else {
                        // The first series, or a lone series, always sits 16dp above its dot.
                        with(density) {
                            (saMap.value[index] ?: 0f).toDp() - 16.dp
                        }
                    }
                    Spacer(Modifier.height(height = correctPx))
                    // Requires infos to hold at least selectedIndex+1 entries; otherwise the
                    // indexing throws.
                    TooltipChart(
                        lineInfo.type.colorValue, lineInfo.infos[selectedIndex].title
                    )
                }
            }
        }
        // Recreates the constraints when the scope's helpers changed during this composition
        if (AirQualityViewUtils.endGroupsAndGetHelperHash(
                composer,
                this.constraintScope
            ) != helperHash
        ) {
            // SideEffect runs only after the composition is applied, so the callback never fires
            // mid-composition or for a discarded composition.
            SideEffect {
                this.onLayoutChanged()
            }
        }
    }
}
