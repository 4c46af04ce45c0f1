/*
 * Builds the loading placeholder for one day item: a fixed-height column holding a short
 * pill-shaped bar and a full-width rounded block, spaced by small_space, followed by a divider.
 * setPadding controls both the horizontal padding and whether the divider is enabled.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
fun DayWeatherItemShimmer(
    modifier: Modifier = Modifier,
    setPadding: Boolean = true
) {
    // With setPadding false the horizontal padding is 0 dp, so the column is inset only by the
    // caller's own padding.
    val paddingValue = if (setPadding) {
        dimensionResource(id = R.dimen.medium_space)
    } else {
        0.dp
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.item_general))
            .padding(horizontal = paddingValue),
        verticalArrangement = Arrangement.spacedBy(
            space = dimensionResource(id = R.dimen.small_space)
        ),
        horizontalAlignment = Alignment.Start
    ) {


        // The clip comes after the padding and size, so CircleShape rounds the 20 dp tall bar into
        // a pill while the top padding stays outside it. composedWithFlag comes after the clip, so
        // any drawing it adds is clipped to that shape.
        Spacer(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.small_space)
                )
                .width(width = dimensionResource(id = R.dimen.item_medium_shimmer_width))
                .height(height = 20.dp)
                .clip(shape = CircleShape)
                .composedWithFlag(false)
        )

        Spacer(
            modifier = Modifier
                .clip(
                    shape = RoundedCornerShape(
                        dimensionResource(id = R.dimen.image_detail_view_weather)
                    )
                )
                .fillMaxWidth()
                .height(height = dimensionResource(id = R.dimen.day_item_image_height))
                .composedWithFlag(false)

        )

    }

    // The divider is emitted after the Column, not inside it, so the caller's layout places it,
    // below the item when the caller is a Column such as DayListShimmer.
    HorizontalDivider(Modifier.fillMaxWidth(), enabled = setPadding)
}
