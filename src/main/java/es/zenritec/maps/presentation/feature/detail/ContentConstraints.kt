/*
 * Constraint block that centres an element in its parent on all four sides and fills the parent's
 * height and width.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

class ContentConstraints(
	private val maxWidth: Dp
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(scope.parent.top)
		scope.end.linkTo(scope.parent.end)
		scope.start.linkTo(scope.parent.start)
		scope.bottom.linkTo(scope.parent.bottom)
		scope.height = Dimension.fillToConstraints
		// The width fills the parent but is capped at maxWidth, so a wider parent leaves equal
		// space on the start and end sides.
		scope.width = Dimension.fillToConstraints.atMost(maxWidth)
	}
}
