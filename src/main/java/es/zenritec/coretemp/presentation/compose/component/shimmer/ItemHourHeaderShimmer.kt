/*
 * Draws a single fixed 200dp by 20dp placeholder bar for the hour header. The caller must supply
 * the modifier. The corner radius equals the 20dp height, and Compose scales overflowing corners
 * down, so each end becomes a full 10dp half-circle.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

@Composable
fun ItemHourHeaderShimmer(modifier: Modifier) {
    val shipmmerInitPx = 20F
    Box(
        modifier = modifier
            .width(200.dp)
            .height(shipmmerInitPx.dp)
            .clip(RoundedCornerShape(shipmmerInitPx.dp))
            .composedWithFlag()
    )
}
