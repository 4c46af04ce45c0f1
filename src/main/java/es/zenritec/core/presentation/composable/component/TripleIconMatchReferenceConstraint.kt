/*
 * Constraint block that places a child directly under a reference and gives it the reference's
 * horizontal span.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("PackageVisibleField")
internal class TripleIconMatchReferenceConstraint(
    val reference: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        end.linkTo(reference.end)
        start.linkTo(reference.start)
        top.linkTo(reference.bottom)
        // Because start and end both link to the reference's edges, fillToConstraints gives the
        // child exactly the reference's width.
        width = Dimension.fillToConstraints
    }
}
