/*
 * Holds a constraint block that adds no constraints to the element.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.constraintlayout.compose.ConstrainScope

internal val constrainNone: ConstrainScope.() -> Unit = {}
