/*
 * Draws the shimmer placeholders shown while an adapter section loads, with the layout chosen by
 * AdapterLoadingType. An instance built with loadingView false calls a new instance with
 * loadingView true inside EltScreen, so the placeholders are drawn within that wrapper. The inner
 * pass builds a full-width Column in the surface colour and fills it by type: five day rows; a
 * header bar followed by five hour rows; or three stacked air-quality bars.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import es.zenritec.airquality.presentation.view.clipRoundedCornersResource
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.adapter.AdapterLoadingType
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.shimmer.DayWeatherItemShimmer
import es.zenritec.coretemp.presentation.compose.component.shimmer.HourWeatherVerticalItemShimmer
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

/**
 * loadingType picks the placeholder layout; loadingView is true when this instance already sits
 * inside the EltScreen wrapper, and false when it must add that wrapper itself.
 */
class LoadingContentLambda(private val loadingType: AdapterLoadingType, val loadingView: Boolean) {
    // The outer pass wraps the content in EltScreen; the inner pass draws the placeholders.
    @Composable
    operator fun invoke() {
        // A false flag adds the wrapper and delegates to a copy with the flag set to true. That
        // copy takes the else branch, so the recursion stops after one level.
        if (!loadingView) {
            EltScreen {
                LoadingContentLambda(loadingType = loadingType, loadingView = true).invoke()
            }
        } else {
            // The current MaterialTheme's surface colour gives the placeholders a solid backdrop,
            // and items stack from the top, aligned to the start.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colors.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                when (loadingType) {
                    // The day list is shown as five shimmer rows; the count is fixed here.
                    AdapterLoadingType.DAYS -> repeat(5) {
                        DayWeatherItemShimmer()
                    }

                    AdapterLoadingType.HOURS -> {
                        // The header bar is a 20dp-tall pill whose width comes from
                        // item_hour_forecast_vertical_height, offset by spacing_m at the start and
                        // spacing_s at the top. Because clip comes before composedWithFlag,
                        // whatever that modifier draws is clipped to the pill shape.
                        Spacer(
                            modifier = Modifier
                                .padding(
                                    start = dimensionResource(id = R.dimen.spacing_m),
                                    top = dimensionResource(id = R.dimen.spacing_s)
                                )
                                .width(width = dimensionResource(id = R.dimen.item_hour_forecast_vertical_height))
                                .height(height = 20.dp)
                                .clip(shape = CircleShape)
                                .composedWithFlag()
                        )
                        // Five hour rows follow the header bar in the same outer Column.
                        repeat(5) {
                            HourWeatherVerticalItemShimmer()
                        }
                    }

                    AdapterLoadingType.AIR_QUALITY -> {
                        // The inner Column adds spacing_m horizontal padding and a spacing_m gap
                        // between its three bars.
                        Column(
                            modifier = Modifier.padding(
                                vertical = 0.dp,
                                horizontal = dimensionResource(id = R.dimen.spacing_m)
                            ),
                            verticalArrangement = Arrangement.spacedBy(
                                space = dimensionResource(id = R.dimen.spacing_m)
                            ),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The tallest bar, spacing_5xl high, is pushed down by an extra
                            // view_space_18dp of top padding and clipped to a pill.
                            Spacer(
                                modifier = Modifier
                                    .padding(top = dimensionResource(id = R.dimen.view_space_18dp))
                                    .fillMaxWidth()
                                    .height(height = dimensionResource(id = R.dimen.spacing_5xl))
                                    .clip(shape = CircleShape)
                                    .composedWithFlag()
                            )
                            // The middle bar uses corner_radius_small rounded corners instead of a
                            // full pill shape.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(height = dimensionResource(id = R.dimen.spacing_xl))
                                    .clipRoundedCornersResource(idRes = R.dimen.corner_radius_small)
                                    .composedWithFlag()
                            )
                            // The thin bottom bar is spacing_xs high and pill-shaped.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(height = dimensionResource(id = R.dimen.spacing_xs))
                                    .clip(shape = CircleShape)
                                    .composedWithFlag()
                            )
                        }
                    }
                }
            }
        }
    }
}
