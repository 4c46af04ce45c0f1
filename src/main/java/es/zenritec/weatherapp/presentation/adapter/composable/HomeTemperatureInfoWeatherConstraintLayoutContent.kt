/*
 * Declares the children of the temperature-info ConstraintLayout: a weather icon box, a details
 * composable and the main temperature, each placed by a constraint object from this package. Each
 * pass saves the scope's helpersHashCode, resets the scope, declares the children, then calls
 * onRecomposeNeeded if the hash changed. Only the top-margin constraint is cached, keyed on the
 * resolved margin value.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.weatherapp.R

@Suppress("FunctionName")
class HomeTemperatureInfoWeatherConstraintLayoutContent(
    val scope: ConstraintLayoutScope,
    @Suppress("UNUSED_PARAMETER") parentChanged: Int,
    val onRecomposeNeeded: () -> Unit,
    val model: WeatherHomeBoxDisplayModel,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // The body runs unless the flags masked with 0b1011 equal 0b0010 and the composer is
        // skipping. For example, changed = 0b0010 xors to 0, so composer.skipping alone decides,
        // and skipToGroupEnd skips the group.
        if (changed and 0b1011 xor 0b0010 != 0 || !composer.skipping) {
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            with(scope) {
                // The ref named parent belongs to the icon Box. Inside the constraint objects,
                // parent means the ConstrainScope's parent, which is the layout itself.
                val (parent, imageRef, layoutRef) = createRefs()
                // Linked at top, bottom and start, the box is centred vertically at the start edge
                // and then shifted down by the spacing_23 offset.
                Box(
                    modifier = Modifier
                        .offset(y = dimensionResource(id = R.dimen.spacing_23))
                        .constrainAs(parent, HomeTemperatureInfoWeatherTopConstraint),
                ) {
                    // Same drawable as the Lottie fallback and as the static image when there is no icon
                    if (model.imageUrl != null) LottieExternal(
                        resId = 2131231327,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_46)),
                        animationData = model.imageUrl?.url
                    ) else Image(
                        painter = painterResource(id = 2131231327),
                        contentDescription = "error",
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.spacing_46)),
                    )
                }
                val topMargin = dimensionResource(id = R.dimen.spacing_47)
                val detailsModifier = Modifier.width(dimensionResource(id = R.dimen.spacing_55))
                // Reuses the stored HomeTemperatureInfoWeatherTopMargin until composer.changed
                // sees a new topMargin value, so the constraint instance is replaced only when the
                // dimension resolves differently.
                val topMarginConstraint = composer.cache(composer.changed(topMargin.value)) {
                    HomeTemperatureInfoWeatherTopMargin(topMargin)
                }
                HomeTemperatureDetails(
                    modifier = detailsModifier
                        .constrainAs(layoutRef, topMarginConstraint),
                    weatherTemp = model.temperature,
                )
                HomeWeatherTemperature(
                    modifier = Modifier.constrainAs(imageRef, HomeTemperatureInfoWeatherFillConstraint),
                    weatherTemp = model.temperature,
                )
            }
            if (scope.helpersHashCode != helpersHashCode) {
                onRecomposeNeeded()
            }
        } else composer.skipToGroupEnd()
    }
}
