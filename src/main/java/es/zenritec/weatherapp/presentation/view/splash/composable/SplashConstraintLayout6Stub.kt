/*
 * Zero-argument function object typed to return a nullable Any, built only through its protected
 * constructor.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import kotlin.jvm.functions.Function0

class SplashConstraintLayout6Stub protected constructor() : Function0<Any?> {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
