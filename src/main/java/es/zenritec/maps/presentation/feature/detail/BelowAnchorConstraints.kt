/*
 * Constraint block that pins an element's top edge to the bottom of the given anchor and leaves
 * its other sides unconstrained.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowAnchorConstraints(
	private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(anchor.bottom)
	}
}
