/*
 * Invoking it throws NullPointerException and never returns a value.
 */
package es.zenritec.weatherapp.presentation.composable.settings

/** Compose view inlined lambda */
class SettingsHomeLocationCtaItemLambda1Fn0 protected constructor() : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
