/*
 * This placement lambda keeps the measurer, the children and the placeables from a measure pass,
 * and when run in a PlacementScope it lets performLayout position the children. placeables must
 * already hold what performMeasure produced for these measurables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

import java.util.LinkedHashMap

import kotlin.Unit
import kotlin.jvm.functions.Function1

private class SplashConstraintLayout2Layout1(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: LinkedHashMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeables) }
    }
}
