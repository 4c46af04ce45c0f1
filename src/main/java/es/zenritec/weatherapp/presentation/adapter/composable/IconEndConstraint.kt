/*
 * Constraint block that pins a child to the parent's top and bottom and starts it after the given
 * reference's end, separated by the offset margin. HomePrecipitationContent uses it to place its
 * text after the icon.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class IconEndConstraint(
    private val reference: ConstrainedLayoutReference,
    private val offset: Dp,
) : (ConstrainScope) -> Unit {

    override fun invoke(constraintReference: ConstrainScope) {
        constraintReference.apply {
            bottom.linkTo(anchor = parent.bottom)
            start.linkTo(anchor = reference.end, margin = offset)
            top.linkTo(anchor = parent.top)
        }
    }
}
