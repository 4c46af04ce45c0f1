/*
 * A constraint block for an element that spans from an icon reference's end to a text reference's
 * start. It fills the width between them and is linked to the parent's top and bottom.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.model.IconTypeDisplayModel

internal class IconConstraints(
    private val iconType: IconTypeDisplayModel?,
    private val iconRef: ConstrainedLayoutReference,
    private val iconMargin: Dp,
    private val textRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom)
        // With a null iconType, start links without a margin, so iconMargin applies only when an
        // icon is present.
        if (iconType.isNotNull()) start.linkTo(iconRef.end, iconMargin)
        else start.linkTo(iconRef.end)
        end.linkTo(textRef.start)
        top.linkTo(parent.top)
        // The width becomes the space between the two horizontal links.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
}
