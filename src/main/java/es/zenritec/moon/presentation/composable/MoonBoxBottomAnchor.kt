/*
 * Same vertical pinning as MoonBoxAnchorLink but with no gap: the child's top links directly to
 * the anchor's bottom, and its bottom to the parent's.
 */
package es.zenritec.moon.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MoonBoxBottomAnchor(private val anchorReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            bottom.linkTo(parent.bottom)
            top.linkTo(anchorReference.bottom)
        }
    }
}
