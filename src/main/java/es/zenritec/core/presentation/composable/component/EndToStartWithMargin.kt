/*
 * Like a plain end-to-start link, but keeps a margin before the reference's start; top and bottom
 * follow the reference.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndToStartWithMargin(
    private val reference: ConstrainedLayoutReference,
    private val margin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            // A margin of 8.dp leaves an 8 dp gap before the reference.
            end.linkTo(reference.start, margin)
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
        }
}
