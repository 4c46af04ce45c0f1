/*
 * Links an element's top to its parent's top with no margin; HomeWeatherBoxContent uses it for the
 * spacer header.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object HomeWeatherSpacerTopToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
