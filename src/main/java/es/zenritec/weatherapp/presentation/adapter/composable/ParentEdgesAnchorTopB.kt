/*
 * Provides a constraint lambda that ties a child's start and end to the parent and places its top
 * below a given reference.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ParentEdgesAnchorTopB(
    private val anchorRef: ConstrainedLayoutReference,
    private val topGap: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            // A zero topGap puts the top flush against anchorRef's bottom.
            top.linkTo(anchorRef.bottom, margin = topGap)
        }
    }
}
