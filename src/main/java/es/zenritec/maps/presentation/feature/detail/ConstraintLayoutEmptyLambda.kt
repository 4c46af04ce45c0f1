/*
 * Zero-argument function object; every call throws NullPointerException instead of returning.
 */
package es.zenritec.maps.presentation.feature.detail

internal class ConstraintLayoutEmptyLambda : Function0<Any> {
    override fun invoke() {
        throw NullPointerException()
    }
}
