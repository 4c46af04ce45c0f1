/*
 * Single shared constraint block that docks a full-width composable to the parent's bottom at a
 * fixed fraction of the parent's height.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object PercentHeightBottom : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            width = Dimension.fillToConstraints
            // The height is 37.6% of the parent, so an 800dp parent gives about 301dp.
            height = Dimension.percent(0.376f)
        }
    }
}
