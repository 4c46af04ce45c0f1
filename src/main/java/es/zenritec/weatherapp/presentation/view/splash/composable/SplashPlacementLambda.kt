package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function1

/**
 * Placement step: measurables and placeables must be the list and map from the same performMeasure
 * call, since each child is placed using its recorded Placeable.
 */
class SplashPlacementLambda(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeables: LinkedHashMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p0: Placeable.PlacementScope) {
        with(this.measurer) { p0.performLayout(this@SplashPlacementLambda.measurables, this@SplashPlacementLambda.placeables) }
    }
}
