/*
 * Aligns an element's end and top edges with those of anchor, placing it in the anchor's top-end
 * corner.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeToolbarTrackEndLink(
    private val anchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(anchor.end)
        scope.top.linkTo(anchor.top)
    }
}
