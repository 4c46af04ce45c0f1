/*
 * Places an element directly beneath bottomAnchor by linking its top to that anchor's bottom with
 * no margin; HomeWeatherBoxContent remembers one keyed on its header.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeWeatherBelowAnchor(
    private val bottomAnchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(bottomAnchor.bottom)
    }
}
