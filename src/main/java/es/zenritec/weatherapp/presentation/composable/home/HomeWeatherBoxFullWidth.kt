/*
 * Constrains a child to span the parent width minus an equal margin on each side, with its top
 * placed below a reference child by an offset taken from a pair.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class HomeWeatherBoxFullWidth(
    val horizontalMargin: Dp,
    val aboveRef: ConstrainedLayoutReference,
    val topOffset: Pair<*, Dp>,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constraintAs: ConstrainScope,
    ) {
        constraintAs.start.linkTo(
            anchor = constraintAs.parent.start,
            margin = this.horizontalMargin,
        )
        constraintAs.end.linkTo(
            anchor = constraintAs.parent.end,
            margin = this.horizontalMargin,
        )
        constraintAs.top.linkTo(
            anchor = this.aboveRef.bottom,
            margin = this.topOffset.component2(),
        )
        // Width follows the inset edges, so a 360dp parent with a 16dp horizontalMargin yields a
        // 328dp child.
        constraintAs.width = Dimension.Companion.fillToConstraints
    }
}
