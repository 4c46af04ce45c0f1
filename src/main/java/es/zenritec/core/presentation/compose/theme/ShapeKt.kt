/*
 * Gives the Compose Material Shapes set for the theme, with one corner radius for each size
 * category.
 */
package es.zenritec.core.presentation.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * A 0.dp radius gives large shapes square corners.
 */
val appShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(5.dp),
    large = RoundedCornerShape(0.dp)
)
