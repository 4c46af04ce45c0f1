/*
 * Function0 whose invoke throws NullPointerException whenever called.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

class SplashConstraintFirstBlock protected constructor() : Function0<Unit> {
    // Unreachable placeholder: always throws.
    override fun invoke() {
        throw NullPointerException()
    }
}
