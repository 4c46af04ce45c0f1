/*
 * Holds a constraint lambda that links all four sides of an item to the parent.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Width fills the parent. Height keeps its default, so a shorter item is centred vertically.
 */
private val FillParentConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    width = Dimension.fillToConstraints
}
