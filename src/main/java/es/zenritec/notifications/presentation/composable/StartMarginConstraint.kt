/*
 * Pins the element to the parent's start, offset by startMargin, and centres it vertically by
 * linking both top and bottom to the parent.
 */
package es.zenritec.notifications.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class StartMarginConstraint(private val startMargin: Dp) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, margin = startMargin)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

}
