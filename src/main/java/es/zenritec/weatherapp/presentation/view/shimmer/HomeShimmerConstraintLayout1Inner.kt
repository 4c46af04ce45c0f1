/*
 * Zero-argument Unit function object whose invoke always throws NullPointerException.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

class HomeShimmerConstraintLayout1Inner : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
