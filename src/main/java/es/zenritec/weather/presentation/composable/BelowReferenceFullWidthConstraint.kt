/*
 * Places a ConstraintLayout child just below the given reference and stretches it across the
 * parent's width, for use wherever a ConstrainScope lambda is expected.
 */
package es.zenritec.weather.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowReferenceFullWidthConstraint(
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
        // Without this the child would keep its content width and sit between the two horizontal
        // links.
        scope.width = Dimension.fillToConstraints
    }
}
