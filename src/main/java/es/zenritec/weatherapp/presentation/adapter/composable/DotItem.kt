/*
 * Draws a round indicator dot whose color shows whether it is active.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.theme.ColorActive
import es.zenritec.core.presentation.theme.ColorInactive
import es.zenritec.weatherapp.R

@Composable
/**
 * Dibujar un punto
 */
fun drawDot(modifier: Modifier = Modifier, isActive: Boolean = false) {
    // The caller's modifier comes first, then size. The clip comes before the background so the
    // color fills only the dot_size circle and not its square.
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.dot_size))
            .clip(CircleShape)
            .background(
                if (isActive) {
                    // Used only when isActive is true. The default false gives ColorInactive.
                    ColorActive
                } else {
                    ColorInactive
                }
            )
    )
}
