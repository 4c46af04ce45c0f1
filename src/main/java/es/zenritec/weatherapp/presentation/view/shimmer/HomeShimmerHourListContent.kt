/*
 * Holds one composable placeholder that draws the hour-list shimmer with fixed arguments and
 * horizontal padding from the dmnMargin dimension resource.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.coretemp.presentation.compose.component.shimmer.HourListShimmer

internal object HomeShimmerHourListContent {
  val hourListShimmerContent: @Composable () -> Unit = @Composable {
    // This call differs from the day-list shimmer call in its third argument and in the extra
    // trailing false flag.
    HourListShimmer(
        5,
        48,
        4,
        Modifier.padding(horizontal = dimensionResource(R.dimen.dmnMargin)),
        false,
    )
  }
}
