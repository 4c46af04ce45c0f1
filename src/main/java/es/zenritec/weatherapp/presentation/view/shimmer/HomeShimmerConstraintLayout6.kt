/*
 * Composable invoke that throws NullPointerException whenever it is called.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.runtime.Composable

class HomeShimmerConstraintLayout6 protected constructor() {
    @Composable
    operator fun invoke() {
        throw NullPointerException()
    }
}
