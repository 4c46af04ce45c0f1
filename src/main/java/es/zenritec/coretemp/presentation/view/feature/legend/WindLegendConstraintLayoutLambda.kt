/*
 * Stateless singleton that can be passed wherever a no-argument callback returning Unit is
 * expected.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

object WindLegendConstraintLayoutLambda : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
