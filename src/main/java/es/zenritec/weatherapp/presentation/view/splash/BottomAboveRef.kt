/*
 * Constraint block that pins a composable's bottom to the top of a target reference and centers it
 * horizontally within the parent.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BottomAboveRef(
    private val targetRef: ConstrainedLayoutReference,
    private val bias: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The margin is the bias value read as dp, so a bias of 12f keeps a 12.dp gap above
            // the target's top.
            bottom.linkTo(targetRef.top, margin = bias.dp)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
