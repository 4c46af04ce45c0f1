/*
 * Declares a composable that throws NullPointerException whenever it is composed.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.runtime.Composable

@Composable
fun HomeShimmerConstraintLayout1() {
    throw NullPointerException()
}
