/*
 * Constrain block that links a child to the parent's start, end and top and stretches its width
 * between the start and end links.
 */
package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class MapTypeOffsetConstraints(private val startOffset: Float, private val topOffset: Float) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // startOffset is the margin on both sides, so a value of 16f leaves the child 32dp
        // narrower than its parent.
        constrainAs.end.linkTo(anchor = constrainAs.parent.end, margin = startOffset.dp)
        constrainAs.start.linkTo(anchor = constrainAs.parent.start, margin = startOffset.dp)
        constrainAs.top.linkTo(anchor = constrainAs.parent.top, margin = topOffset.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
