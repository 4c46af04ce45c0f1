/*
 * Links an element's top to its parent's top; HomeWeatherBoxContent uses it for the placeholder
 * header.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object HomeWeatherTopToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
