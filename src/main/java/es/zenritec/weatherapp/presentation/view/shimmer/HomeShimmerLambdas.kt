/*
 * Exposes the hour-list and day-list shimmer placeholders through one object.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.runtime.Composable

internal object HomeShimmerLambdas {
    /**
     * Points to the existing lambda instead of creating a new one.
     */
    val hourListShimmerLambda: @Composable () -> Unit = HomeShimmerHourListContent.hourListShimmerContent

    val dayListShimmerLambda: @Composable () -> Unit = HomeShimmerDayListContent.dayListShimmerContent
}
