/*
 * Constrain block that anchors a child's bottom to the parent's bottom and its top to another
 * child's bottom edge, applied when invoke receives that child's scope.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ConstrainScope lambda for bottom-to-parent + top-to-reference pattern.
 */
internal class BottomReferenceConstrainLambda(
    private val reference: ConstrainedLayoutReference,
    private val offset: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // With an offset of 8.dp, the top anchor sits 8dp below the bottom of reference.
        constrainScope.top.linkTo(reference.bottom, margin = offset)
    }
}
