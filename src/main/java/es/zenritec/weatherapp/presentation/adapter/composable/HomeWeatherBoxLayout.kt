/*
 * Builds the home weather box inside a ConstraintLayoutScope that the caller owns. An outer
 * ConstraintLayout, sized through SizeConstraint, holds a toolbar header and a nested forecast
 * layout anchored below that header by the spacing gutter. Each call resets the scope, and
 * onLayoutChanged fires only when the scope's helpers hash differs from its value at the start.
 * The file-level suppression lets this code reach the scope's internal reset and helpersHashCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.weatherapp.R

/**
 * Content of the home weather box: a toolbar header ([HomeToolbar]) with the forecast section
 * ([ForecastSection]) below it, laid out in nested ConstraintLayouts.
 */
class HomeWeatherBoxLayout(
    private val layoutScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val weather: BoxDisplayModel.HomeWeather,
    private val onSelect: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Same helper bookkeeping as ConstraintLayout's own content wrapper (the hash is library-internal).
        val previousHelpersHashCode = layoutScope.helpersHashCode
        // The hash is read before this reset so that the earlier value survives for the comparison
        // at the end.
        layoutScope.reset()
        with(layoutScope) {
            val verticalMargin = dimensionResource(id = R.dimen.home_weather_height)
            val gutter = dimensionResource(id = R.dimen.spacing_s)
            val rootBox = createRef()

            // Each constraint object is wrapped in remember keyed on its inputs, so constrainAs
            // gets the same instance until a dimension or reference changes.
            ConstraintLayout(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .constrainAs(rootBox, remember(verticalMargin) { SizeConstraint(verticalMargin) }),
            ) {
                // These references come from the outer layout's own content scope, not from
                // layoutScope.
                val (refHeader, refForecast) = createRefs()
                HomeToolbar(
                    modifier =
                        Modifier
                            .background(Color.Transparent)
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = R.dimen.spacing_m))
                            .constrainAs(refHeader, remember(gutter) { HeaderConstraint(gutter) }),
                    weather = weather.display,
                    onSelect = onSelect,
                )

                // The forecast layout's top links to the header's bottom with a gutter gap, and
                // its bottom padding adds spacing_l below the forecast.
                ConstraintLayout(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(id = R.dimen.spacing_l))
                            .constrainAs(refForecast, remember(refHeader, gutter) { AnchorTopConstraint(refHeader, gutter) }),
                ) {
                    ForecastSection(
                        weather = weather,
                        gutter = gutter,
                    )
                }
            }
        }
        // Equal hashes skip the callback entirely.
        if (layoutScope.helpersHashCode != previousHelpersHashCode) {
            onLayoutChanged()
        }
    }
}
