/*
 * Draws a scrollable wind legend from nested constraint layouts: a header block pinned to the top
 * with side margins, and below it a scale of four steps stacked down from a start anchor, each
 * with a label beside it. Each element is placed by a small constraint class that is itself a
 * (ConstrainScope) -> Unit function, so constrainAs calls its invoke with that element's scope.
 * The steps form a chain in which each one hangs from the bottom of the one before it, so the
 * first step's anchor decides where the rest land.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.coretemp.R

@Composable
fun WindLegend() {
    // The four spacings are read from dimension resources on each composition and handed to the
    // constraint classes as plain Dp values.
    val margin = dimensionResource(id = R.dimen.weather_map_legend_margin)
    val smallSpace = dimensionResource(id = R.dimen.weather_map_legend_small_space)
    val bigSpace = dimensionResource(id = R.dimen.weather_map_legend_big_space)
    val elementSpace = dimensionResource(id = R.dimen.weather_map_legend_element_space)

    // The scroll state is remembered so the scroll offset survives recomposition.
    val scroll = rememberScrollState()
    Box(
        modifier = Modifier
            .verticalScroll(scroll)
            .fillMaxSize()
            .background(color = MaterialTheme.colors.surface)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (header, scale) = createRefs()
            // The header receives bigSpace as its top margin and elementSpace as its maximum
            // width, in that parameter order.
            Box(modifier = Modifier.constrainAs(header, WindLegendFillWidthConstraint(margin, bigSpace, elementSpace)))
            // The scale block starts smallSpace below the header's bottom edge, so it moves down
            // whenever the header grows taller.
            Box(modifier = Modifier.constrainAs(scale) { top.linkTo(header.bottom, smallSpace) }) {
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    // Nine references come from one createRefs call, which supports destructuring
                    // up to sixteen.
                    val (scaleStart, firstStep, secondStep, thirdStep, fourthStep, firstLabel, secondLabel, thirdLabel, fourthLabel) = createRefs()
                    // scaleStart is the anchor of the inner layout: it sits at the top with its
                    // start inset by margin, and every step aligns its end with this box.
                    Box(modifier = Modifier.constrainAs(scaleStart, WindLegendStartConstraint(margin)))
                    // The first step passes scaleStart as both targets, aligning its end with
                    // scaleStart and sitting smallSpace below it; each later step keeps scaleStart
                    // for end alignment but hangs below the previous step, so the four steps stack
                    // with equal gaps.
                    Box(modifier = Modifier.constrainAs(firstStep, WindLegendEndBelowConstraint10(smallSpace, scaleStart, scaleStart)))
                    Box(modifier = Modifier.constrainAs(secondStep, WindLegendEndBelowConstraint11(smallSpace, scaleStart, firstStep)))
                    Box(modifier = Modifier.constrainAs(thirdStep, WindLegendEndBelowConstraint12(smallSpace, scaleStart, secondStep)))
                    Box(modifier = Modifier.constrainAs(fourthStep, WindLegendEndBelowConstraint13(smallSpace, scaleStart, thirdStep)))
                    // Each label is centred vertically on its step, because its top and bottom
                    // both link to that step, and it starts at scaleStart's start edge.
                    Box(modifier = Modifier.constrainAs(firstLabel, WindLegendBottomAlignConstraint14(firstStep, scaleStart)))
                    Box(modifier = Modifier.constrainAs(secondLabel, WindLegendBottomAlignConstraint15(secondStep, scaleStart)))
                    Box(modifier = Modifier.constrainAs(thirdLabel, WindLegendBottomAlignConstraint16(thirdStep, scaleStart)))
                    Box(modifier = Modifier.constrainAs(fourthLabel, WindLegendBottomAlignConstraint17(fourthStep, scaleStart)))
                }
            }
        }
    }
}
