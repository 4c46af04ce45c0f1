/*
 * Constraint block that stretches a child vertically from one reference's top to another
 * reference's bottom, with its start fixed to the parent start.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("PackageVisibleField")
internal class TripleIconFillHeightConstraint(
    private val bottomReference: ConstrainedLayoutReference,
    private val topReference: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        bottom.linkTo(bottomReference.bottom)
        start.linkTo(parent.start)
        top.linkTo(topReference.top)
        // fillToConstraints makes the height equal to the space between the two vertical links.
        // Without it, the child keeps its content height and sits centred between them.
        height = Dimension.fillToConstraints
    }
}
