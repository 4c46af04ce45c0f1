/*
 * Constrain block for the main map container: it pins the container to the parent's start and end
 * with no margin and fills that span, capped at maxWidth.
 */
package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class MapTypeMaxWidthConstraints(private val maxWidth: Float) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(anchor = constrainAs.parent.start, margin = 0.dp)
        constrainAs.end.linkTo(anchor = constrainAs.parent.end, margin = 0.dp)
        // Example: a maxWidth of 600f gives 600dp on an 800dp parent and 360dp on a 360dp parent.
        constrainAs.width = Dimension.fillToConstraints.atMost(maxWidth.dp)
    }
}
