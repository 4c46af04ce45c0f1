/*
 * Renders one weather point-of-interest box. It feeds the POI display data into PoiCardInfo and
 * fills the card's content slot with PoiCardInfoContent inside a ConstraintLayout. The width class
 * comes from the hosting Activity, or MEDIUM when none is resolved. Card taps report poi.id, and
 * button taps go straight to the primary and secondary callbacks.
 */
package es.zenritec.weatherapp.presentation.composable

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.core.presentation.extensions.findActivity
import es.zenritec.core.presentation.extensions.screenWidthType
import es.zenritec.coretemp.presentation.compose.component.PoiCardInfo
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.weatherapp.R

/**
 * Composable that displays a POI weather information box.
 *
 * This is a thin orchestrator that delegates to:
 * - [PoiCardInfo] – card layout
 * - [PoiCardInfoContent] – inner content (scrim, info buttons)
 */
@Composable
fun PoiWeatherBox(
    modifier: Modifier = Modifier,
    poi: BoxDisplayModel.WeatherPoi,
    onCardClick: ((Any?) -> Unit)?,
    onPrimaryClick: ((Any?) -> Unit)?,
    onSecondaryClick: ((Any?) -> Unit)?,
    onWeatherPoiClick: ((Any?) -> Unit)? = null,
) {

    // Invoked once when the box enters the composition
    LaunchedEffect(Unit) {
        // The Unit key means recomposition does not repeat this call, even if poi changes. It runs
        // again only if the box leaves and then re-enters the composition.
        onWeatherPoiClick?.invoke(poi.id)
    }

    val context = LocalContext.current
    // Any result other than an Activity falls back to MEDIUM, which selects an 8dp button margin.
    val screenWidthType = when (val activity = context.findActivity()) {
        is Activity -> activity.screenWidthType
        else -> ScreenWidthType.MEDIUM
    }

    // Common spacing constants
    val horizontalMargin = dimensionResource(R.dimen.box_poi_margin_start)
    // The same value pads the card vertically and is passed down, where it becomes the buttons'
    // side inset.
    val verticalMargin = dimensionResource(R.dimen.box_poi_margin)
    val dynamicPadding = PaddingValues(vertical = verticalMargin, horizontal = horizontalMargin)

    val display = poi.data

    // The card shows no extra actions for this box.
    PoiCardInfo(
        modifier = modifier,
        paddingValues = dynamicPadding,
        poiName = display.poiName,
        poiRegionName = display.poiRegionName,
        background = display.background,
        iconDisplayModel = display.icon,
        temperature = display.tempDisplayModel,
        poiTypeDisplayModel = display.weatherPoiTypeDisplayModel,
        wind = display.windDisplayModel,
        showExtraActions = false,
        onSelect = {},
        onClick = { onCardClick?.invoke(poi.id) },
    ) {
        // The slot's parameter becomes the modifier of this ConstraintLayout.
        ConstraintLayout(it) {
            PoiCardInfoContent(
                screenWidthType = screenWidthType,
                poi = poi,
                verticalMargin = verticalMargin,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        }
    }
}
