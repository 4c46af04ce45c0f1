/*
 * Fills a constraint layout scope with two stacked children: a top slot chosen from the error
 * state, and below it a nested layout that draws a gradient behind the weather box content. The
 * gradient uses the model's start and end color resources, and the nested layout is linked to the
 * bottom of the top slot. The screen width class comes from the hosting activity and, together
 * with all callbacks, is passed down to that content unchanged.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.core.presentation.extensions.findActivity
import es.zenritec.core.presentation.extensions.getGradientBackgroundBrush
import es.zenritec.core.presentation.extensions.getScreenWidthType
import es.zenritec.core.presentation.theme.weatherBoxBackground
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel

/**
 * Contenido de un [ConstraintLayoutScope] para la caja del tiempo: arriba un hueco que muestra
 * el error cuando lo hay y, debajo, la caja con fondo degradado.
 */
@Composable
fun ConstraintLayoutScope.HomeWeatherBoxConstraintLayoutContent(
    errorMessage: String?,
    weatherBoxModel: WeatherHomeBoxDisplayModel,
    onAlertClick: ((EventTrackDisplayModel) -> Unit)?,
    onCtaClick: ((String) -> Unit)?,
    expanded: Boolean,
    configEntity: WrapDisplayModel,
    onClickTrack: ((EventTrackDisplayModel) -> Unit)?
) {
    // Each of the three branches below constrains topSpaceRef to the parent's top, so contentRef
    // always has a slot to hang under.
    val (topSpaceRef, contentRef) = createRefs()
    val context = LocalContext.current
    // When no activity is found, the width class falls back to MEDIUM instead of failing.
    val activity = context.findActivity()
    val screenWidthType = activity?.getScreenWidthType() ?: ScreenWidthType.MEDIUM
    // A null or empty message skips this branch; only a message with at least one character is
    // shown, in a fixed 100 dp band.
    if (!errorMessage.isNullOrEmpty()) {
        HomeErrorData(
            modifier = Modifier.fillMaxWidth()
                .height(100.dp)
                .background(weatherBoxBackground)
                .constrainAs(topSpaceRef) { top.linkTo(parent.top) },
            errorMessage = errorMessage
        )
    } else {
        // With no message, a temperature value of exactly "-" is treated as a failed reading; any
        // other value, even an empty one, counts as valid.
        val isTemperatureKO = weatherBoxModel.tempDisplayModel.value == "-"
        if (isTemperatureKO) {
            // Same 100 dp band as the message case, but no text is passed.
            HomeErrorData(
                modifier = Modifier.fillMaxWidth()
                    .height(100.dp)
                    .background(weatherBoxBackground)
                    .constrainAs(topSpaceRef) { top.linkTo(parent.top) }
            )
        } else {
            // With no error, the slot is a full-width Spacer with no height given, so the content
            // starts right at the parent's top.
            Spacer(
                modifier = Modifier.constrainAs(topSpaceRef) { top.linkTo(parent.top) }
                    .fillMaxWidth()
            )
        }
    }

    // The background comes before statusBarsPadding in the chain, so the gradient also covers the
    // status-bar inset while the inner content is pushed below it.
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
            .background(
                brush = getGradientBackgroundBrush(
                    colorResource(weatherBoxModel.background.start),
                    colorResource(weatherBoxModel.background.end)
                )
            )
            .constrainAs(contentRef) { top.linkTo(topSpaceRef.bottom) }
            .statusBarsPadding()
    ) {
        HomeWeatherBoxLayoutContent(
            weatherBoxModel = weatherBoxModel,
            onAlertClick = onAlertClick,
            onCtaClick = onCtaClick,
            screenWidthType = screenWidthType,
            expanded = expanded,
            configEntity = configEntity,
            onClickTrack = onClickTrack
        )
    }
}
