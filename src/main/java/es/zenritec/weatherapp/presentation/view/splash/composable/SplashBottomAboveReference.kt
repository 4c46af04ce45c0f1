/*
 * Hangs a ConstraintLayout child above a referenced sibling, centered horizontally in the parent,
 * with a configurable gap to the sibling's top.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SplashBottomAboveReference(
    private val referencedLayout: ConstrainedLayoutReference,
    private val bottomBias: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // bottomBias is applied as a margin, so 16.dp leaves a 16 dp gap; with no top link the
        // child keeps its own height.
        constrainScope.bottom.linkTo(referencedLayout.top, margin = bottomBias)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
