/*
 * Constraint block that aligns a child's bottom with one reference's bottom, its top with another
 * reference's top, and its end with the parent end.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("PackageVisibleField")
internal class TripleIconBottomTopConstraintAlt(
    val bottomReference: ConstrainedLayoutReference,
    val topReference: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    /**
     * The class is itself a ConstrainScope receiver function, so an instance can be passed
     * wherever constrainAs expects a block.
     */
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        bottom.linkTo(bottomReference.bottom)
        end.linkTo(parent.end)
        top.linkTo(topReference.top)
    }
}
