/*
 * Zero-argument function whose invoke throws NullPointerException every time.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

class HomeShimmerConstraintLayout6Block protected constructor() : Function0<Unit> {
    override operator fun invoke() {
        throw NullPointerException()
    }
}
