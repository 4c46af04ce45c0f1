/*
 * Supplies the legend column's ConstraintLayout placement as a reusable function object. It insets
 * the column by margin from both parent sides, pins it to the top, and fills the space between, up
 * to maxWidth.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class RainGraphLegendConstrainAs(
    private val margin: Dp,
    private val maxWidth: Dp
) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope): Unit = constrainScope.run {
        end.linkTo(parent.end, margin)
        start.linkTo(parent.start, margin)
        top.linkTo(parent.top)
        width = Dimension.fillToConstraints.atMost(maxWidth)
    }
}
