/*
 * Draws a vertically scrollable legend on the surface colour that shows a bold title, a bold
 * header row and one row per entry of temperatureColorMap, each with a colour swatch on the left
 * and its label aligned to the right. An outer ConstraintLayout places one container between two
 * side margins, and that container's width is capped. Inside it, a nested ConstraintLayout stacks
 * the title, the header row and the swatch column from top to bottom, each linked to the bottom of
 * the one above. Sizes and texts come from dimension and string resources.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.helpers.temperatureColorMap

/**
 * Has no parameters and no state of its own apart from the scroll position. It reads every size
 * from resources on each composition.
 */
@Composable
fun SeaLegend() {
    val maxColorItemWidth = dimensionResource(id = R.dimen.dmnLegendMaxColorItemWidth)
    val colorWidth = dimensionResource(id = R.dimen.dmnColorWidth)
    val titleBottomPadding = dimensionResource(id = R.dimen.dmnTitleBottomPadding)
    val verticalPaddingRow = dimensionResource(id = R.dimen.dmnVerticalPaddingMax)
    val margin = dimensionResource(id = R.dimen.dmnMargin)

    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState();

    // verticalScroll comes before fillMaxSize in the chain, so the content below is measured
    // without a height limit and can grow taller than the screen and scroll.
    Box(modifier = Modifier
        .verticalScroll(scrollState)
        .fillMaxSize()
        .background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopStart) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val legendContainer = createRef()

            ConstraintLayout(modifier = Modifier.constrainAs(legendContainer) {
                start.linkTo(parent.start, margin)
                end.linkTo(parent.end, margin)
                top.linkTo(parent.top)
                // The container fills the space between the two margins, but never grows wider
                // than maxColorItemWidth. On a wide screen it stops at that cap and sits between
                // the margins.
                width = Dimension.fillToConstraints.atMost(maxColorItemWidth)
            }) {
                val (element, temperatureColorItem, elements) = createRefs()
                val (elementsTitle) = createRefs()
                val title = stringResource(id = R.string.sea_legend_title)

                Text(text = title,
                    modifier = Modifier.constrainAs(elementsTitle) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // titleBottomPadding is used here as the gap above the title. It is used
                        // again at the header row as the gap below the title.
                        top.linkTo(parent.top, titleBottomPadding)
                        width = Dimension.fillToConstraints
                    },
                    style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                )

                // This invisible fixed-size spacer exists only as an anchor. Its end edge sets
                // where the header row and the swatch column end. Its start is pushed in by
                // verticalPaddingRow and its end is linked to the parent's end, so its position
                // depends on its own size.
                Spacer(modifier = Modifier
                    .size(dimensionResource(id = R.dimen.dmnLegendSpacerSize))
                    .constrainAs(element) {
                        start.linkTo(parent.start, verticalPaddingRow)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    })

                // The header row spans from the title's start edge to the anchor spacer's end
                // edge.
                Row(modifier = Modifier.constrainAs(temperatureColorItem) {
                    start.linkTo(elementsTitle.start)
                    end.linkTo(element.end)
                    top.linkTo(elementsTitle.bottom, titleBottomPadding)
                    width = Dimension.fillToConstraints
                },
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = stringResource(id = R.string.legend_format_title),
                        style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                    )
                    // weight(1f) gives this text all the width left in the row, so TextAlign.End
                    // pins the threshold header to the row's right edge.
                    Text(
                        text = stringResource(id = R.string.legend_max_threshold_title),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                    )
                }

                Column(
                    modifier = Modifier.constrainAs(elements) {
                        // The column copies the header row's start and end edges, so every label
                        // lines up under the threshold header.
                        start.linkTo(temperatureColorItem.start)
                        end.linkTo(temperatureColorItem.end)
                        top.linkTo(temperatureColorItem.bottom, margin)
                        width = Dimension.fillToConstraints
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Keys are color strings parsed for the swatch, values are the labels shown beside it
                    temperatureColorMap.forEach { (color, text) ->
                        Row(modifier = Modifier
                            .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically) {
                            // The swatch is dmnLegendTextWidth wide and dmnColorWidth tall.
                            // android.graphics.Color.parseColor throws on a string it cannot
                            // parse, so every key in the map must be a valid colour string such as
                            // "#RRGGBB".
                            Spacer(modifier = Modifier
                                .width(dimensionResource(id = R.dimen.dmnLegendTextWidth))
                                .height(dimensionResource(id = R.dimen.dmnColorWidth))
                                .background(
                                    color = Color(android.graphics.Color.parseColor(color)),
                                    shape = RoundedCornerShape(2.dp)
                                )
                            )
                            // The label takes the rest of the row and is aligned to the right
                            // edge. Letter spacing is set to zero.
                            Text(text = text,
                                modifier = Modifier.weight(1f),
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.body1.copy(
                                    letterSpacing = 0.sp
                                )
                            )
                        }
                        // A colorWidth square gap follows every row, including the last one.
                        Spacer(modifier = Modifier.size(colorWidth))
                    }
                }
            }
        }
    }
}
