package es.zenritec.maps.presentation.feature.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowAnchor(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit =
        with(scope) {
            top.linkTo(anchor.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            // Height comes from the vertical links: the top edge to the anchor's bottom and the
            // bottom edge to the parent's bottom.
            height = Dimension.fillToConstraints
        }
}
