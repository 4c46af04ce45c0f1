/*
 * Defines a zero-argument function object with a protected constructor, typed as a Function0.
 */
package es.zenritec.weatherapp.presentation.composable.home

import kotlin.jvm.internal.Lambda

class HomeWeatherBoxInlinedNode0 protected constructor() : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
