/*
 * Pins a constrained element to its parent's top, start and end.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

class EditorialBoxConstrainAction(val maxWidth: Float) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        // Fills the span from start to end but never past maxWidth dp: with maxWidth 320, a 400 dp
        // parent gives 320 dp and a 280 dp parent 280 dp.
        scope.width = Dimension.fillToConstraints.atMost(maxWidth.dp)
    }
}
