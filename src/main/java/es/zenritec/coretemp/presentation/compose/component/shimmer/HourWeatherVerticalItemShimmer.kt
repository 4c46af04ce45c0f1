/*
 * Draws one placeholder row for an hourly list. It is a fixed-height (lp_57), full-width column
 * with a single rounded bar centred vertically in it, followed by a full-width divider.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

@Composable
fun HourWeatherVerticalItemShimmer(
    modifier: Modifier = Modifier,
    topPadding: Boolean = true
) {
    Column(
        modifier = modifier.fillMaxWidth()
            .height(dimensionResource(R.dimen.lp_57))
            .padding(horizontal = if (topPadding) dimensionResource(R.dimen.lp_16) else 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // clip comes before composedWithFlag, so anything that modifier draws stays inside the
        // lp_8-rounded bar of height lp_11.
        Spacer(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.lp_8)))
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.lp_11))
                .composedWithFlag()
        )
    }
    // The divider is emitted after the Column, not inside it, so it lands in the caller's layout.
    // In HourListShimmer's Column it stacks directly under each row.
    HorizontalDivider(Modifier.fillMaxWidth(), false)
}
