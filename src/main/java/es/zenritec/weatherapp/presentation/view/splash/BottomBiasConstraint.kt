/*
 * Constraint block that links a composable's top and bottom to the parent, with the bottom link
 * offset by a dp margin taken from bias.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class BottomBiasConstraint(
    val bias: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // With both vertical edges linked, a bias of 40f lifts the bottom bound by 40.dp,
            // shifting a wrap-height element up by 20.dp.
            bottom.linkTo(parent.bottom, margin = bias.dp)
            top.linkTo(parent.top)
            width = Dimension.fillToConstraints
        }
    }
}
