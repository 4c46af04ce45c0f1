package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import es.zenritec.core.presentation.model.BackgroundDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel

/**
 * The POI card's body as PoiCardInfo calls it: the place's name and region, its temperature and wind on
 * the background model's colour in white type (its foreground colour is the far end of the background's
 * gradient, as the share card draws it, not a type colour), or on the theme's colours without one; a tap
 * calls onClick. The icon, the sport's figures and the extra actions are not drawn.
 */
@Composable
internal fun PoiCardInfoBody(
    background: BackgroundDisplayModel?,
    onClick: (() -> Unit)?,
    padding: Dp,
    poiName: String,
    poiRegionName: String,
    poiTypeDisplayModel: WeatherPoiTypeDisplayModel?,
    iconDisplayModel: IconDisplayModel?,
    temperatureDisplayModel: TemperatureDisplayModel,
    visibleIcon: Boolean,
    showExtraActions: Boolean,
    onSelect: (String) -> Unit,
    buoyMaxWidth: Dp,
    margin: Dp,
    isExpanded: Boolean,
    windDisplayModel: WindDisplayModel,
    arrowContent: (@Composable (Modifier) -> Unit)?,
) {
    val textColor = if (background != null) Color.White else MaterialTheme.colors.onPrimary
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background?.let { colorResource(it.backgroundResId) } ?: MaterialTheme.colors.primary)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(padding)
    ) {
        Text(text = poiName, style = MaterialTheme.typography.subtitle1, color = textColor)
        Text(text = poiRegionName, style = MaterialTheme.typography.body2, color = textColor)
        Text(text = "${temperatureDisplayModel.actual.orEmpty()}${temperatureDisplayModel.units}  ${windDisplayModel.title} ${windDisplayModel.units}", color = textColor)
        arrowContent?.invoke(Modifier)
    }
}
