/*
 * Holds a constraint block that links an element's top and bottom to the parent's, centring it
 * vertically.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.constraintlayout.compose.ConstrainScope

internal val constrainToParentVertical: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    top.linkTo(parent.top)
}
