/*
 * Draws a full-width placeholder block with rounded corners, using the same height resource as the
 * vertical personalization button. When hidden, it draws nothing at all.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.extensions.clearRipple

@Composable
fun ShimmerBox(
    visible: Boolean = true,
) {
    // Returning early emits no Spacer, so a hidden box takes no layout space and leaves no gap.
    if (!visible) return
    val cornerRadius = dimensionResource(id = R.dimen.dp8)
    // Clipping to the corner radius shapes the block's bounds, and clearRipple is applied last in
    // the modifier chain.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dp128))
            .clip(RoundedCornerShape(cornerRadius))
            .clearRipple()
    )
}
