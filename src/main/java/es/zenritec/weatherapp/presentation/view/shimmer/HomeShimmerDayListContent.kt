/*
 * Holds one composable placeholder that draws the day-list shimmer with fixed arguments and
 * horizontal padding from the dmnMargin dimension resource.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.coretemp.presentation.compose.component.shimmer.DayListShimmer

internal object HomeShimmerDayListContent {
  val dayListShimmerContent: @Composable () -> Unit = @Composable {
    // The margin must be resolved inside the lambda because dimensionResource can only be called
    // during composition.
    DayListShimmer(
        5,
        48,
        0,
        Modifier.padding(horizontal = dimensionResource(R.dimen.dmnMargin)),
    )
  }
}
