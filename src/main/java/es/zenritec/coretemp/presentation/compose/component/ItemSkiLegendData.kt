/*
 * Draws one legend row with a text label on the left and, for some legend types, a small coloured
 * swatch on the right. The label is resolved from the string resource id in the first element of
 * the pair. Both halves of the row get equal weight, so the swatch column keeps its space even
 * when no swatch is drawn.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import es.zenritec.core.presentation.theme.legendBorderColor
import es.zenritec.core.presentation.theme.legendTypeOneColor
import es.zenritec.core.presentation.theme.legendTypeTwoColor
import es.zenritec.coretemp.R

/**
 * The first element of data is passed to stringResource, so it must be a valid string resource id,
 * or composition fails.
 */
@Composable
fun ItemSkiLegendData(
    modifier: Modifier,
    legendType: Int,
    data: Pair<Int, Any>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f here and on the ConstraintLayout splits the row width evenly between label and
        // swatch area.
        Text(
            modifier = Modifier
                .weight(1f),
            text = stringResource(id = data.first),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h3,
        )
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Only legend types 1 and 2 show a colour swatch
            val typedval = when (legendType) {
                1 -> legendTypeOneColor
                2 -> legendTypeTwoColor
                else -> null
            }
            // For any other legendType, nothing is drawn, but the right half of the row stays
            // reserved.
            typedval?.let { color ->
                Card(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.size_11_dp)),
                    backgroundColor = color,
                    border = BorderStroke(2.dp, legendBorderColor)
                ) {
                    // Fills the card with the same colour as its background, inside the 2.dp
                    // border.
                    Spacer(
                        modifier = Modifier
                            .background(color = color)
                            .fillMaxSize()
                    )
                }
            }

        }
    }
}
