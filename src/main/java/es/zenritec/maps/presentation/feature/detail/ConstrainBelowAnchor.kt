package es.zenritec.maps.presentation.feature.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowAnchor(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit =
        with(scope) {
            bottom.linkTo(anchor.top)
            start.linkTo(parent.start)
            // Height comes from the vertical links; only the bottom edge is linked here, to the
            // anchor's top.
            height = Dimension.fillToConstraints
        }
}
