/*
 * Stateless single instance that pins a child's top to the parent top with no margin, setting
 * nothing else.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.constraintlayout.compose.ConstrainScope

private object HomeWeatherBoxTopToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constraintAs: ConstrainScope,
    ) {
        constraintAs.top.linkTo(
            anchor = constraintAs.parent.top,
        )
    }
}
