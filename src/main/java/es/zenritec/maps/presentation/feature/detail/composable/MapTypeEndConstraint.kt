/*
 * Pins an item to its parent's bottom and end, starts it after another reference's end, and lets
 * its width stretch across the space between them.
 */
package es.zenritec.maps.presentation.feature.detail.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

private class MapTypeEndConstraint(
    private val bottomMargin: Dp,
    private val endMargin: Dp,
    private val startReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom, margin = bottomMargin)
        scope.end.linkTo(scope.parent.end, endMargin)
        scope.start.linkTo(startReference.end, bottomMargin)
        // Width is the span between the two horizontal links minus margins: a 360dp parent, a
        // reference ending at 100dp and 16dp margins give 228dp.
        scope.width = Dimension.fillToConstraints
    }

}
