/*
 * This zero-argument callback's invoke only throws NullPointerException.
 */
package es.zenritec.weatherapp.presentation.view.splash

import kotlin.Unit
import kotlin.jvm.functions.Function0

private class SplashConstraintLayout6Block : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
