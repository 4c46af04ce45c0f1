/*
 * Material shape set for the theme: small and medium components get 4 and 5 dp rounded corners,
 * and large ones stay square.
 */
@file:JvmName("ShapeKt")

package es.zenritec.core.presentation.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(size = 4.dp),
    medium = RoundedCornerShape(size = 5.dp),
    large = RoundedCornerShape(size = 0.dp),
)
