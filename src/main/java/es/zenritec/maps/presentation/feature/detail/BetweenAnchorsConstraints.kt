/*
 * Constraint block that stacks an element between two anchors, with its top under the first anchor
 * and its bottom above the second.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BetweenAnchorsConstraints(
	private val previousAnchor: ConstrainedLayoutReference,
	private val nextAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(previousAnchor.bottom)
		scope.bottom.linkTo(nextAnchor.top)
		// The height stretches to fill the gap between both links.
		scope.height = Dimension.fillToConstraints
	}
}
