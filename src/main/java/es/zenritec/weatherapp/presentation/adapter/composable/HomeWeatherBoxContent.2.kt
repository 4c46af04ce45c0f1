/*
 * Lays out one weather box in a ConstraintLayoutScope the caller supplies: a title, a temperature
 * block below it, a sensation row below that, then an indicators row and a bottom spacer, each
 * shown only when the display model asks for it. The margins of the first two rows scale with
 * offset. Each invoke resets the scope, rebuilds every reference and calls onContentChanged if the
 * scope's helper hash differs afterwards.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.TextColor
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.weatherapp.R

/**
 * Box content composable for the HomeWeatherBox component.
 * This composable lays out the title, the temperature information, the sensation,
 * the optional indicators and the optional bottom spacer.
 */
@Suppress("LongParameterList")
class HomeWeatherBoxContent(
    private val scope: ConstraintLayoutScope,
    private val onContentChanged: () -> Unit,
    private val weather: BoxDisplayModel.HomeWeather,
    private val offset: Float
) {
    @Suppress("CyclomaticComplexMethod")
    @Composable
    operator fun invoke() {
        with(scope) {
            // Read before reset, so the check at the end can tell whether this pass changed the
            // scope's helpers.
            val hash = helpersHashCode
            // Clears the state left by the previous composition, so the createRefs calls below
            // start fresh instead of adding to old references.
            reset()

            val (cityNameRef, tempRangeRef, windRef) = createRefs()
            val (sensationRef, spacerRef) = createRefs()

            // Title
            Text(
                text = weather.displayModel.title,
                modifier = Modifier.constrainAs(cityNameRef) {
                    // At offset 0.5 the title gets (36 * 0.5) = 18dp from the start and -18dp from
                    // the end; at offset 0 both margins are zero.
                    start.linkTo(parent.start, (36 * offset).dp)
                    end.linkTo(parent.end, (-36 * offset).dp)
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                },
                color = TextColor,
                style = AppTypography.body1
            )

            // Temperature information
            val contentModifier = Modifier.fillMaxWidth()
                .height(dimensionResource(id = R.dimen.boxMaxHeight))
                .padding(horizontal = dimensionResource(id = R.dimen.boxGuidelineStart))
                .constrainAs(tempRangeRef) {
                    // At offset 1 this block gets 64dp from the start, -64dp from the end and 56dp
                    // below the title, added to the boxGuidelineStart padding and fixed
                    // boxMaxHeight above.
                    start.linkTo(parent.start, (64 * offset).dp)
                    end.linkTo(parent.end, (-64 * offset).dp)
                    top.linkTo(cityNameRef.bottom, (56 * offset).dp)
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                }

            HomeTemperatureInfoWeather(
                modifier = contentModifier,
                homeInfoDisplayModel = weather.displayModel
            )

            // Sensation, placed below the temperature information
            val windTopMargin = dimensionResource(id = 2131165554)
            // Later rows attach to windRef, so this row is the anchor for the rest of the box.
            HomeWeatherSensation(
                modifier = Modifier.constrainAs(windRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(tempRangeRef.bottom, windTopMargin)
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                },
                homeInfoDisplayModel = weather.displayModel
            )

            // Indicators, hidden when the indicators type is 1
            if (weather.displayModel.indicatorsType != 1) {
                // Read outside constrainAs because dimensionResource is composable and the
                // constraint block is not.
                val indicatorsTopMargin = dimensionResource(id = 2131165378)
                // With indicatorsType 0 or 2 this row is drawn; with 1 nothing is placed and
                // sensationRef stays unused.
                HomeIndicators(
                    modifier = Modifier.constrainAs(sensationRef) {
                        // wrapContent keeps the measured size even if the links leave less room,
                        // unlike the preferredWrapContent used above.
                        height = Dimension.wrapContent
                        width = Dimension.wrapContent
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(windRef.bottom, margin = indicatorsTopMargin)
                    },
                    homeInfoDisplayModel = weather.displayModel
                )
            }

            if (weather.displayModel.showBottomSpacer) {
                // The spacer hangs from windRef and is pinned to the parent bottom.
                Spacer(modifier = Modifier.fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.boxMargin16Dp))
                    .constrainAs(spacerRef) {
                        height = Dimension.wrapContent
                        width = Dimension.wrapContent
                        bottom.linkTo(parent.bottom)
                        top.linkTo(windRef.bottom)
                    })
            }

            // Notify when the layout helpers changed during this composition
            if (helpersHashCode != hash) {
                onContentChanged()
            }
        }

    }
}
