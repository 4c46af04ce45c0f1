/*
 * Constrains the bar graph area between the parent's top, with a 1 dp margin, and a point 15 dp
 * above the given anchor. Its height stretches to fill that gap and its width matches the parent.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("MatchingDeclarationName")
internal class BarGraphAnchorConstraint(private val anchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(scope.parent.top, margin = 1.dp)
            bottom.linkTo(anchor.top, margin = 15.dp)
            height = Dimension.fillToConstraints
            width = Dimension.matchParent
        }
    }
}
