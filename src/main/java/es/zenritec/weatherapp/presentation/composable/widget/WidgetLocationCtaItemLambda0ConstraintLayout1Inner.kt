/*
 * Every call throws NullPointerException, so it never returns a value.
 */
package es.zenritec.weatherapp.presentation.composable.widget

internal class WidgetLocationCtaItemLambda0ConstraintLayout1Inner : Function0<Any?> {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
