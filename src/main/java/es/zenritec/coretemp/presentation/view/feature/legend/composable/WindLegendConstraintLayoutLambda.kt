/*
 * Supplies a no-argument function object, typed as Function0 returning Any?.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

class WindLegendConstraintLayoutLambda : Function0<Any?> {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
