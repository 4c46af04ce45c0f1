/*
 * Single shared constraint block that links all four edges to the parent, so the composable takes
 * exactly the parent's size.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FillParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            // Both dimensions fill their constraints, so a 400 by 800dp parent gives a 400 by
            // 800dp element.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
