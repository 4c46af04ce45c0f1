package es.zenritec.airquality.presentation.view

import androidx.annotation.DimenRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource

/**
 * Clips the content to rounded corners whose radius is the given dimension resource; the shimmer
 * placeholders use it for their rounded blocks.
 */
@Composable
fun Modifier.clipRoundedCornersResource(@DimenRes idRes: Int): Modifier =
    clip(RoundedCornerShape(dimensionResource(id = idRes)))

/** The same clip, under the name the tab and slider shimmers call it by. */
@Composable
fun Modifier.clipRoundedCorners(@DimenRes cornerRadiusRes: Int): Modifier = clipRoundedCornersResource(cornerRadiusRes)

/** The same clip, under the name the ski shimmer calls it by. */
@Composable
fun Modifier.roundedCorners(@DimenRes idRes: Int): Modifier = clipRoundedCornersResource(idRes)

/** The same clip, under the name the home shimmer calls it by. */
@Composable
fun Modifier.clipRounded(@DimenRes idRes: Int): Modifier = clipRoundedCornersResource(idRes)

/** The same clip, under the name the pss shimmer calls it by. */
@Composable
fun Modifier.clipRoundedCorner(@DimenRes idRes: Int): Modifier = clipRoundedCornersResource(idRes)

/** The rounded clip with the shimmer, as the related-videos shimmer calls it; AirQualityViewUtils holds its compiled form. */
fun Modifier.clipRoundedCornersWithState(radiusDp: Int, isLoading: Boolean = false): Modifier =
    AirQualityViewUtils.clipRoundedCornersWithState(radiusDp.toFloat(), this, isLoading, 0)
