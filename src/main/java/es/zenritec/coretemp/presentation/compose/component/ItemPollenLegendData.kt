/*
 * Draws one row of a pollen legend, with a label on the left and an optional colored badge on the
 * right. `index` chooses the badge color, and `data` supplies two string resource ids: the label
 * and then the badge text.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import es.zenritec.core.presentation.theme.PollenBadgeTextColor
import es.zenritec.core.presentation.theme.PollenLevel1Color
import es.zenritec.core.presentation.theme.PollenLevel2Color
import es.zenritec.core.presentation.theme.PollenLevel3Color
import es.zenritec.core.presentation.theme.PollenLevel4Color
import es.zenritec.core.presentation.theme.PollenLevelDefaultColor
import es.zenritec.coretemp.R

@Composable
fun ItemPollenLegendData(modifier: Modifier, index: Int, data: Pair<Int, Int>) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both children of the row carry `weight(1f)`, so each gets half of the row width. This
        // keeps every legend row's badges lined up in the same column.
        Text(
            text = stringResource(id = data.first),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h3
        )
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // Index 0 shows no badge
            val color: Color? = when(index){
                // Indexes 1 to 4 map to fixed level colors. Any other nonzero value, including
                // negatives, falls to the default color; for example, index 7 gives
                // `PollenLevelDefaultColor`.
                1 -> PollenLevel1Color
                2 -> PollenLevel2Color
                3 -> PollenLevel3Color
                4 -> PollenLevel4Color
                0 -> null
                else -> PollenLevelDefaultColor
            }
            // When the color is null, nothing is drawn. The weighted right half still takes its
            // space, so the label keeps the same width as on rows with a badge.
            color?.let {
                // The badge size comes from dimension resources rather than from its text. It is
                // clipped to a rounded shape before the background is painted, so the fill follows
                // the rounded corners.
                Box(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.dimen_30_dp))
                        .height(dimensionResource(id = R.dimen.dimen_15_dp))
                        .clip(RoundedCornerShape(15.dp))
                        .background(color = it),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = data.second),
                        color = PollenBadgeTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5
                    )
                }
            }
        }
    }
}
