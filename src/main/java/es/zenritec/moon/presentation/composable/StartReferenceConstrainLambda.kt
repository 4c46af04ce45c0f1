/*
 * Constrain block that aligns a child's start with reference's start and places its top offset
 * below reference's bottom.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ConstrainScope lambda for start-to-reference + top-to-bottom pattern.
 */
internal class StartReferenceConstrainLambda(
    private val reference: ConstrainedLayoutReference,
    private val offset: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(reference.start)
        // With an offset of 4.dp, the child's top sits 4dp below the bottom of reference.
        constrainScope.top.linkTo(reference.bottom, margin = offset)
    }
}
