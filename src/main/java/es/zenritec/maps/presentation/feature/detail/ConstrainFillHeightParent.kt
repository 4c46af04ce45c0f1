/*
 * Links all four edges to the parent and fills the height between the top and bottom links, while
 * the width keeps its default because only the height is set.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainFillHeightParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit =
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = Dimension.fillToConstraints
        }
}
