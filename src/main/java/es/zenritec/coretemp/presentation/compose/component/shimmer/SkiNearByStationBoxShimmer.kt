/*
 * Draws a loading placeholder for a nearby-station card as a column of Spacers: one large rounded
 * block and three pill-shaped bars. Every block fills the column width, so passing a different
 * width resizes them all together.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

@Composable
fun SkiNearByStationBoxShimmer(
    modifier: Modifier = Modifier,
    width: Dp = dimensionResource(R.dimen.module_ski_weather_station_nearby_item_width),
) {
    // This space4 gap sits between each pair of blocks, on top of the top padding inside the bars
    // below.
    val itemSpacing = dimensionResource(R.dimen.space4)
    Column(
        modifier = modifier.width(width),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // The height reuses the item-width dimension, so the block is square at the default width.
        // RoundedCornerShape(5) rounds each corner by 5 percent of the shape's size.
        Spacer(
            Modifier
                .clip(RoundedCornerShape(5))
                .height(dimensionResource(R.dimen.module_ski_weather_station_nearby_item_width))
                .composedWithFlag()
                .fillMaxWidth(),
        )
        // The padding comes after the fixed height, so it takes space from the 25dp instead of
        // adding to it. The clipped bar is 25dp minus space12 tall.
        Spacer(
            Modifier
                .height(25.dp)
                .padding(top = dimensionResource(R.dimen.space12))
                .clip(CircleShape)
                .composedWithFlag()
                .fillMaxWidth()
        )
        // Same pattern: 16dp minus 2dp of padding leaves a 14dp bar.
        Spacer(
            Modifier
                .height(16.dp)
                .padding(top = 2.dp)
                .clip(CircleShape)
                .composedWithFlag()
                .fillMaxWidth()
        )
        // 58dp minus 4dp of padding leaves a 54dp bar, the tallest of the three.
        Spacer(
            Modifier
                .height(58.dp)
                .padding(top = 4.dp)
                .clip(CircleShape)
                .composedWithFlag()
                .fillMaxWidth()
        )
    }
}
