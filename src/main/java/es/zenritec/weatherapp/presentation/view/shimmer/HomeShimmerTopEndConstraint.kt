/*
 * Links the element's top to the parent's top with topMargin, its bottom to the parent's bottom,
 * and its end to the parent's end at a fixed 14 dp. Linking both vertical edges centers it
 * vertically.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class HomeShimmerTopEndConstraint(
    private val topMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = topMargin)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end, margin = 14.dp)
    }
}
