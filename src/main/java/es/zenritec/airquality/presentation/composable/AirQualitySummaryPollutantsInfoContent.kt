/*
 * Draws one pollutant row inside a ConstraintLayout: the name, with an optional level label, on
 * the left; either a gauge of the AQI value or the raw measurement text at the top right; and a
 * divider at the bottom. Each pass snapshots the scope's helpers hash, resets the scope, rebuilds
 * the constraints, then compares the hash. When the hash has changed, the supplied callback runs
 * after composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.compose.component.CustomGauge

/**
 * Content of the pollutant row's ConstraintLayout: name and level label, then either
 * the gauge or the raw measurement, and a divider tinted with the level color.
 */
internal class AirQualitySummaryPollutantsInfoContent(
    private val state: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: Function0<Unit>,
    private val pollutant: AirQualityPollutantDisplayModel,
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker makes the layout's measure policy follow this content pass.
        state.value = Unit
        // The snapshot is taken before reset so the check at the end can tell whether this pass
        // changed the scope's helpers.
        val helpersHashCode: Int = scope.helpersHashCode
        // Clears the refs and helpers from the previous pass, so createRefs starts fresh each
        // time.
        scope.reset()
        with(scope) {
            // The three refs are the text column, the right-hand indicator and the divider.
            val (component1, component2, component3) = createRefs()
            val aqi = pollutant.aqi
            Column(
                modifier = Modifier.constrainAs(component1) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Ending the column at component2's start keeps the name clear of the
                    // indicator; both branches below bind component2, so this link always has a
                    // target.
                    end.linkTo(component2.start)
                }
            ) {
                Text(
                    text = pollutant.name,
                    style = MaterialTheme.typography.body2.copy(lineHeight = 21.sp)
                )
                // The label appears only when aqi, its status and the labelRes are all non-null;
                // otherwise the column holds just the name.
                val labelRes: Int? = aqi?.status?.labelRes
                if (labelRes != null) {
                    Text(
                        text = stringResource(labelRes),
                        style = secondaryTypography.body1.copy(lineHeight = 16.sp)
                    )
                }
            }
            // With an aqi, the gauge is tinted with the status color and scaled against
            // pollutant.maxValue, and it is told not to show its value.
            aqi?.let {
                // 2131165383 is the gauge size dimension
                Column(
                    modifier = Modifier
                        .size(dimensionResource(2131165383))
                        .constrainAs(component2) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                ) {
                    CustomGauge(
                        Modifier.size(dimensionResource(2131165383)),
                        it.status.backgroundColor,
                        it.value,
                        showValue = false,
                        maxValue = pollutant.maxValue,
                    )
                }
            } ?: run {
                // Without an aqi, a null measurement with units "ppm" renders as "- ppm"; the
                // units are appended either way.
                Text(
                    text = (pollutant.measurement ?: "-") + " " + pollutant.units,
                    modifier = Modifier.constrainAs(component2) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    style = secondaryTypography.body1.copy(lineHeight = 16.sp)
                )
            }
            val color: Color? = aqi?.status?.backgroundColor
            // When there is no aqi status, the divider falls back to the theme's onPrimary color.
            val dividerColor: Color = color ?: MaterialTheme.colors.onPrimary
            HorizontalDivider(
                Modifier.constrainAs(component3) {
                    bottom.linkTo(parent.bottom)
                },
                false,
                dividerColor
            )
        }
        // The callback is scheduled as a SideEffect only when this pass changed the helpers hash,
        // so it runs after composition commits.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(sideEffect)
        }
    }
}
