/*
 * Constraint block that places a child below the parent top and stretches its width across the
 * horizontal gap between two references.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

@Suppress("PackageVisibleField")
internal class TripleIconFillWidthConstraint(
    private val startReference: ConstrainedLayoutReference,
    private val horizontalMargin: Dp,
    private val endReference: ConstrainedLayoutReference,
    private val verticalMargin: Dp
) : ConstrainScope.() -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        // The links cross over: the child's end meets startReference's start, and its start meets
        // endReference's end. So endReference sits before the child and startReference after it,
        // and both gaps use horizontalMargin.
        end.linkTo(startReference.start, margin = horizontalMargin)
        start.linkTo(endReference.end, margin = horizontalMargin)
        top.linkTo(parent.top, margin = verticalMargin)
        // The width becomes the gap minus both margins. For example, a 200dp gap with
        // horizontalMargin of 8dp gives 184dp.
        width = Dimension.fillToConstraints
    }
}
