/*
 * Renders a scrollable pollen legend: a bold title, then one row for each PollenLevelLegend entry,
 * in declaration order. Each row pairs the entry's label string with a fixed-size rounded swatch
 * that shows the entry's value string. The swatch colour and the text colour come from the row's
 * position in the entries list, not from the entry itself, so reordering the entries changes which
 * colour each level gets. The column sits inside a ConstraintLayout and stretches across the
 * padded width, up to the dp_800 dimension.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.theme.legendHighLevelTextColor
import es.zenritec.core.presentation.theme.legendLevel0Color
import es.zenritec.core.presentation.theme.legendLevel1Color
import es.zenritec.core.presentation.theme.legendLevel2Color
import es.zenritec.core.presentation.theme.legendLevel3Color
import es.zenritec.core.presentation.theme.legendLevel4Color
import es.zenritec.core.presentation.theme.legendTextColor
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.PollenLevelLegend

@Composable
fun PollenLegend() {
    // Upper bound for the column width, applied through atMost in the column's constraints.
    val maxContentWidth = dimensionResource(R.dimen.dp_800)
    val largeSpacing = dimensionResource(R.dimen.dp_16)
    val smallSpacing = dimensionResource(R.dimen.dp_5)
    // Remembered so the scroll offset survives recomposition; the outer Box scrolls the whole
    // legend when the rows are taller than the screen.
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = largeSpacing)
        ) {
            val mainColumn = createRef()
            Column(
                modifier = Modifier.constrainAs(mainColumn) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the column span from the parent's start to its end,
                    // which is the full width minus largeSpacing on each side. atMost caps that
                    // span at maxContentWidth. When the span is larger than the cap, the column is
                    // narrower than its start and end links allow, and the default bias centres it
                    // between them.
                    width = Dimension.fillToConstraints.atMost(maxContentWidth)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top padding of smallSpacing keeps the title from touching the top edge of the
                // scroll area.
                Text(
                    modifier = Modifier
                        .padding(top = smallSpacing),
                    text = stringResource(R.string.studio_pollen_legend_title),
                    style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold),
                    color = MaterialTheme.colors.onPrimary
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(largeSpacing)
                )
                // The index is needed below because colours are picked by position. An empty
                // entries list leaves only the title and its spacer.
                PollenLevelLegend.entries.forEachIndexed { index, pollenLevel ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(pollenLevel.labelRes),
                            style = MaterialTheme.typography.h5,
                            color = MaterialTheme.colors.onPrimary
                        )
                        ConstraintLayout {
                            val backgroundColor =
                                when (index) {
                                    0 -> legendLevel0Color
                                    1 -> legendLevel1Color
                                    2 -> legendLevel2Color
                                    3 -> legendLevel3Color
                                    else -> legendLevel4Color
                                }
                            // Uses the same threshold as the else branch above, so every swatch
                            // filled with legendLevel4Color gets legendHighLevelTextColor, and
                            // every other swatch gets legendTextColor.
                            val textColor = if (index > 3) legendHighLevelTextColor else legendTextColor
                            // Every swatch has the same fixed size regardless of its text. clip
                            // comes before background so that the fill is drawn with the rounded
                            // corners.
                            Box(
                                modifier = Modifier
                                    .width(dimensionResource(id = R.dimen.dp_106))
                                    .height(dimensionResource(id = R.dimen.dp_90))
                                    .clip(RoundedCornerShape(15.dp))
                                    .background(backgroundColor),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = stringResource(pollenLevel.valueRes),
                                    style = MaterialTheme.typography.h5,
                                    color = textColor,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                    // Added after every row, including the last, which leaves a largeSpacing gap
                    // below the final swatch.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(largeSpacing)
                    )
                }
            }
        }
    }
}
