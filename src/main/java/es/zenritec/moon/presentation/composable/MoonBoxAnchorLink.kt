/*
 * Constraint block for a layout child: its bottom is pinned to the parent's bottom, and its top
 * sits verticalMargin below the anchor reference's bottom.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MoonBoxAnchorLink(
    private val anchorReference: ConstrainedLayoutReference,
    private val verticalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            bottom.linkTo(parent.bottom)
            top.linkTo(anchorReference.bottom, verticalMargin)
        }
    }
}
