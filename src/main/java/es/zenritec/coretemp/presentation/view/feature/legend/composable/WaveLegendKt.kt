/*
 * Draws a scrollable wave legend: a bold title, a header row with a label on the left and the unit
 * "m" on the right, and a list of colored swatches, each paired with a text label. An outer
 * ConstraintLayout holds an inner one whose width fills the space between the side margins but
 * never exceeds the legend card width, so on wide screens the card stops growing and sits
 * centered. Inside, the title, the header row and the list are placed top to bottom, each linked
 * to the bottom of the one before. The list entries come from precipitationColorMap, in its
 * iteration order.
 */
@file:JvmName("WaveLegendKt")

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
import es.zenritec.coretemp.presentation.helpers.precipitationColorMap

@Composable
fun WaveLegend() {
    val size = dimensionResource(id = R.dimen.legend_card_max_width)
    val margin = dimensionResource(id = R.dimen.basic_margin)
    val topMargin = dimensionResource(id = R.dimen.post_title_top_margin)
    val titleMargin = dimensionResource(id = R.dimen.legend_text_margin)
    val spacing = dimensionResource(id = R.dimen.legend_items_spacing)
    // The remembered scroll state keeps the scroll position across recompositions, and
    // verticalScroll lets the legend grow taller than the screen.
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
    ) {
        ConstraintLayout(
            Modifier.fillMaxWidth()
        ) {
            val constraintLayout = createRef()
            ConstraintLayout(Modifier.constrainAs(constraintLayout) {
                top.linkTo(parent.top)
                start.linkTo(parent.start, spacing)
                end.linkTo(parent.end, spacing)
                // The width fills the span left after the spacing margins on both sides, but is
                // clamped to size. For example, with 400dp of available width, 16dp of spacing and
                // a size of 300dp, the span is 368dp, so the width is capped at 300dp.
                width = Dimension.fillToConstraints.atMost(size)
            }) {
                val (spacer, row, column) = createRefs()
                val (titleText) = createRefs()
                Text(
                    stringResource(R.string.wave_title), style = MaterialTheme.typography.h5.copy(
                        fontWeight = FontWeight.Bold
                    ), modifier = Modifier.constrainAs(titleText) {
                        // Only the title carries the topMargin from the top of the inner layout;
                        // the anchor spacer sits flush at the top.
                        top.linkTo(parent.top, topMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    })
                // This invisible box only serves as an anchor. It spans from titleMargin to the
                // parent's end, and the header row's end edge is tied to this box's end.
                Spacer(
                    Modifier
                        .size(dimensionResource(id = R.dimen.legend_spacer_size))
                        .constrainAs(spacer) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start, titleMargin)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                )
                Row(
                    Modifier
                        .constrainAs(row) {
                            // The row starts at the title's start and ends at the anchor's end, so
                            // its width is set by those two edges rather than by its own content.
                            top.linkTo(titleText.bottom, topMargin)
                            start.linkTo(titleText.start)
                            end.linkTo(spacer.end)
                            width = Dimension.fillToConstraints
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.wave_display_title), style = MaterialTheme.typography.h5.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // Weight 1f gives the unit text all the width the label leaves over, and end
                    // alignment pushes "m" to the row's right edge.
                    Text(
                        "m",
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.h5.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }

                // The list column spans exactly the header row's width, so the swatches line up
                // under the label and the entry texts line up under the unit.
                Column(
                    Modifier.constrainAs(column) {
                        top.linkTo(row.bottom, margin)
                        start.linkTo(row.start)
                        end.linkTo(row.end)
                        width = Dimension.fillToConstraints
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each entry gives a color string and a label. The color goes through
                    // android.graphics.Color.parseColor, which throws if the string is not in a
                    // form it accepts, such as "#RRGGBB".
                    precipitationColorMap.forEach { (color, label) ->
                        Row(
                            Modifier
                                .fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The swatch is a fixed-size colored bar with 2dp rounded corners,
                            // legend_items_width wide and basic_margin tall.
                            Spacer(
                                modifier = Modifier
                                    .width(dimensionResource(id = R.dimen.legend_items_width))
                                    .height(dimensionResource(id = R.dimen.basic_margin))
                                    .background(Color(android.graphics.Color.parseColor(color)), shape = RoundedCornerShape(2.dp))
                            )

                            // Weight 1f and end alignment right-align every label to the same
                            // edge, whatever its length.
                            Text(label, modifier = Modifier.weight(1f), textAlign = TextAlign.End, style =  MaterialTheme.typography.body1.copy(
                                letterSpacing = 0.sp
                            ))
                        }

                        // This gap follows every entry, including the last one, so the list also
                        // ends with a margin of space.
                        Spacer(modifier = Modifier.size(margin))
                    }


                }
            }
        }
    }
}
