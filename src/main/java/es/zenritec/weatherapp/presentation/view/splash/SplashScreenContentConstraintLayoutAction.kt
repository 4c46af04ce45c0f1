/*
 * Defines a zero-argument function object whose invoke always throws a NullPointerException.
 */
package es.zenritec.weatherapp.presentation.view.splash

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SplashScreenContentConstraintLayoutAction protected constructor() : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = throw NullPointerException()
}
