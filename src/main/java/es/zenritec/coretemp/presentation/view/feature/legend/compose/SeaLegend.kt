/*
 * Draws a scrollable legend on the surface color: a bold heading, a bold header row with one label
 * at each end, and then one row per entry of `colors`, each with a colored swatch on the left and
 * a right-aligned label. An outer ConstraintLayout centers an inner one between side margins and
 * caps its width. Inside it, the title, header row and list are stacked top to bottom. An
 * invisible Spacer sets where the header row ends, and the list copies the header row's horizontal
 * bounds, so both share one right edge. Rows follow the iteration order of `colors`.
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
import es.zenritec.coretemp.presentation.helpers.colors

@Composable
fun SeaLegend() {
    val dotMaxWidth = dimensionResource(R.dimen.do2)
    val legendMargin = dimensionResource(R.dimen.do1)
    val textColorMargin = dimensionResource(R.dimen.do17)
    val colorItemMargin = dimensionResource(R.dimen.do10)
    val sideMargin = dimensionResource(R.dimen.dmnMargin)
    // The remembered scroll state keeps the scroll offset across recompositions.
    val scrollState = rememberScrollState()

    // Scrolling is applied to the outer Box, so the whole legend scrolls as one piece when it is
    // taller than the available space.
    Box(
        Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(color = MaterialTheme.colors.surface)
    ) {
        ConstraintLayout(Modifier.fillMaxWidth()) {
            val box = createRef()
            ConstraintLayout(
                Modifier.constrainAs(box) {
                    end.linkTo(parent.end, sideMargin)
                    start.linkTo(parent.start, sideMargin)
                    top.linkTo(parent.top)
                    // The inner layout fills the space between the two side margins but never
                    // grows wider than dotMaxWidth. Because both ends are linked, any leftover
                    // width on a wide screen is split evenly, which keeps the legend centered.
                    width = Dimension.fillToConstraints.atMost(dotMaxWidth)
                }
            ) {
                val (bigDot, rowCol, column) = createRefs()
                // The title ref comes from a second createRefs call, so only its first component
                // is destructured.
                val (title) = createRefs()

                val textTemps = stringResource(id = R.string.temps)
                val temps = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                Text(
                    textTemps, Modifier.constrainAs(title) {
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top, textColorMargin)
                        width = Dimension.fillToConstraints
                    }, style = temps
                )

                // This Spacer has no background and only acts as an anchor. It is linked to both
                // edges, so it sits centered between the colorItemMargin start offset and the
                // parent end. Its end edge is where the header row, and through it the color list,
                // stop.
                Spacer(
                    Modifier.size(dimensionResource(R.dimen.dmnLegendSpacerSize)).constrainAs(bigDot) {
                        end.linkTo(parent.end)
                        start.linkTo(parent.start, colorItemMargin)
                        top.linkTo(parent.top)
                    })

                Row(
                    Modifier.constrainAs(rowCol) {
                        // The header row runs from the title's start to bigDot's end and sits
                        // textColorMargin below the title.
                        top.linkTo(title.bottom, textColorMargin)
                        start.linkTo(title.start)
                        end.linkTo(bigDot.end)
                        width = Dimension.fillToConstraints
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val textHist = stringResource(id = R.string.coretemp_legend_browse_hist)
                    val tHist = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                    Text(textHist, Modifier, style = tHist)

                    val textExpecAverage =
                        stringResource(id = R.string.coretemp_legend_average2)
                    val expecAverage =
                        MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                    // The weight lets this label take all the width left after the first label, so
                    // TextAlign.End places its text at the row's right edge.
                    Text(
                        textExpecAverage, Modifier.weight(1f), textAlign = TextAlign.End,
                        style = expecAverage
                    )
                }

                val textColor = colors
                Column(
                    Modifier.constrainAs(column) {
                        start.linkTo(rowCol.start)
                        end.linkTo(rowCol.end)
                        // The list takes the header row's start and end as its own horizontal
                        // bounds and starts sideMargin below it.
                        top.linkTo(rowCol.bottom, sideMargin)
                        width = Dimension.fillToConstraints
                    },
                    Arrangement.Top
                ) {
                    // Each map key is parsed as a color string and each value is used as the
                    // label. parseColor throws IllegalArgumentException for a key it cannot read,
                    // which fails this composition.
                    for (item in textColor) {
                        Row(
                            Modifier.fillMaxWidth(),
                            Arrangement.Start,
                            Alignment.CenterVertically,
                        ) {
                            // This is the color swatch: a fixed-size bar filled with the parsed
                            // color and given 2dp rounded corners.
                            Spacer(
                                Modifier
                                    .width(dimensionResource(id = R.dimen.do21))
                                    .height(dimensionResource(id = R.dimen.do1))
                                    .background(
                                        Color(android.graphics.Color.parseColor(item.key)),
                                        RoundedCornerShape(2.dp),
                                    )
                            )
                            // The weighted label takes the rest of the row, so each value lines up
                            // on the right edge.
                            Text(
                                item.value, Modifier.weight(1f),
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.body1.copy(
                                    letterSpacing = 0.sp
                                )
                            )
                        }
                        // A gap follows every row, the last one included, and separates the
                        // entries vertically.
                        Spacer(Modifier.size(legendMargin))
                    }
                }
            }
        }
    }
}
