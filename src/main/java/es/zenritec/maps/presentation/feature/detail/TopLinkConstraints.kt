/*
 * Constraint block that pins an element's top edge to its parent's top.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.constraintlayout.compose.ConstrainScope

object TopLinkConstraints : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(scope.parent.top)
	}
}
