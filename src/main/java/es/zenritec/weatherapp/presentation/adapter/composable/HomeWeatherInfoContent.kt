/*
 * Places wind and precipitation side by side in a ConstraintLayoutScope the caller supplies, both
 * spanning the parent's height. As in the box content, invoke resets the scope, rebuilds both
 * references and calls onContentChanged if the helper hash changed. The file-level suppression
 * lets the code compile against library declarations that are not publicly visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.weatherapp.R

/**
 * Info content composable for the HomeWeatherBox component.
 * This composable handles the wind and precipitation information.
 */
@Suppress("LongParameterList")
class HomeWeatherInfoContent(
    private val scope: ConstraintLayoutScope,
    private val onContentChanged: () -> Unit,
    private val wind: WindDisplayModel,
    private val precipitation: PrecipitationDisplayModel
) {
    @Suppress("CyclomaticComplexMethod")
    @Composable
    operator fun invoke() {
        with(scope) {
            val hash = helpersHashCode
            reset()

            // Both references are created first because each constraint block links to the other.
            val (windRef, precipitationRef) = createRefs()

            // Wind information
            HomeWindInfo(
                modifier = Modifier.constrainAs(windRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    // Wind's end and precipitation's start link to each other, which forms a
                    // horizontal chain, so the two items share the row with precipitationMargin
                    // between them.
                    end.linkTo(precipitationRef.start)
                },
                wind = wind
            )

            val precipitationMargin = dimensionResource(id = R.dimen.boxDividerEndMargin)

            // Precipitation
            HomePrecipitation(
                modifier = Modifier.constrainAs(precipitationRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(
                        windRef.end,
                        margin = precipitationMargin
                    )
                    end.linkTo(parent.end)
                },
                precipitation = precipitation
            )

            // Notify when the layout helpers changed during this composition
            if (helpersHashCode != hash) {
                onContentChanged()
            }
        }

    }
}
