/*
 * Draws a vertically scrollable legend for wave colours: a bold title, a header row ending in the
 * literal text "m", and one row per `colorLabels` entry with a coloured swatch on the left and its
 * label on the right. An outer ConstraintLayout hosts an inner one that holds all content and has
 * a capped width. Inside it, each element is placed by constraints on the one before: the title
 * sets the start edge and the top position of the header row. The spacer sets the header row's end
 * edge, and the list copies the header row's horizontal extent.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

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
import es.zenritec.coretemp.presentation.helpers.colorLabels

@Composable
fun WaveLegend() {

    // Dimension resources are read once per composition; `verticalMarginSize` spaces the title
    // from the top and the header row from the title, and `verticalSubItemMarginSize` is also the
    // swatch height and the gap between rows.
    val wavePadding = dimensionResource(R.dimen.bullet_padding)
    val waveMinWidth = dimensionResource(R.dimen.legend_wave_min_width)
    val verticalMarginSize = dimensionResource(R.dimen.side_margin)
    val horizontalSubItemMarginSize = dimensionResource(R.dimen.bottom_margin)
    val verticalSubItemMarginSize = dimensionResource(R.dimen.vertical_list_horizontal_margin)
    val scrollState = rememberScrollState()

    // `verticalScroll` lets the content grow taller than the screen when `colorLabels` has many
    // entries, and `fillMaxSize` keeps the surface background covering the whole viewport.
    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {

            val wave = createRef()

            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(wave) {
                        end.linkTo(parent.end, margin = wavePadding)
                        start.linkTo(parent.start, margin = wavePadding)
                        top.linkTo(parent.top)
                        // The width fills the space between the two padded edges but never exceeds
                        // `waveMinWidth`, and linking both sides centres it. For example, a 600dp
                        // screen with 16dp padding leaves 568dp; a 400dp cap gives 400dp, starting
                        // 16 + (568 − 400) / 2 = 100dp from each edge.
                        width = Dimension.fillToConstraints.atMost(waveMinWidth)
                    }
            ) {
                val (spacer, legendHeader, legendInfo) = createRefs()
                val (header) = createRefs()
                Text(
                    text = stringResource(id = R.string.wave_header),
                    style = MaterialTheme.typography.h5.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier.constrainAs(header) {
                        top.linkTo(parent.top, margin = verticalMarginSize)
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
                // The spacer is laid over the top of the title and serves only as an anchor. Its
                // end matches the parent end, and the header row uses that end as its own right
                // edge.
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.divider_height))
                        .constrainAs(spacer) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start, margin = horizontalSubItemMarginSize)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                )
                // The row runs from the title's start to the spacer's end and sits
                // `verticalMarginSize` below the title.
                Row(modifier = Modifier
                    .constrainAs(legendHeader) {
                        start.linkTo(header.start)
                        end.linkTo(spacer.end)
                        top.linkTo(header.bottom, margin = verticalMarginSize)
                        width = Dimension.fillToConstraints
                    },
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.wave_legend_header),
                        style = MaterialTheme.typography.h5.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // `weight(1F)` gives this text all width left after the first text, and
                    // `TextAlign.End` pushes "m" to the row's right edge.
                    Text(
                        text = "m",
                        style = MaterialTheme.typography.h5.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        modifier = Modifier.weight(1F),
                        textAlign = TextAlign.End
                    )
                }
                // The list copies the header row's start and end, so swatches line up under the
                // header text and labels under "m".
                Column(
                    modifier = Modifier
                        .constrainAs(legendInfo) {
                            start.linkTo(legendHeader.start)
                            end.linkTo(legendHeader.end)
                            top.linkTo(legendHeader.bottom, margin = verticalSubItemMarginSize)
                            width = Dimension.fillToConstraints
                        },
                    verticalArrangement = Arrangement.Top,
                ) {
                    // One row per legend entry: colour swatch (key is a colour string) and its label
                    colorLabels.forEach {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each swatch is a rounded rectangle filled with the entry's colour.
                            // `android.graphics.Color.parseColor` throws IllegalArgumentException
                            // on a string it cannot parse, so every key must be a valid colour
                            // such as "#RRGGBB", or composition fails.
                            Spacer(modifier = Modifier
                                    .width(dimensionResource(R.dimen.legend_item_side_size))
                                    .height(dimensionResource(R.dimen.vertical_list_horizontal_margin))
                                    .background(
                                        color = Color(android.graphics.Color.parseColor(it.key)),
                                        shape = RoundedCornerShape(2.dp)
                                    )
                            )
                            // The label takes the rest of the row and is right-aligned, so labels
                            // of different lengths share one right edge.
                            Text(
                                text = it.value,
                                style = MaterialTheme.typography.body1.copy(
                                    letterSpacing = 0.sp
                                ),
                                modifier = Modifier.weight(1F),
                                textAlign = TextAlign.End
                            )
                        }
                        // This square spacer adds a vertical gap after every entry, including the
                        // last one, so the list also ends with that gap.
                        Spacer(modifier = Modifier.size(verticalSubItemMarginSize))
                    }
                }
            }
        }
    }
}
