/*
 * Shows one air quality scale option as a radio-button row. Its title comes from the model's
 * string resource and its selected state mirrors isChecked. A click is passed straight to onClick
 * and the row never changes its own selection, so the caller has to update the model for the radio
 * state to move.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel
import es.zenritec.core.presentation.composable.component.RadioButtonCtaItem

@Composable
fun SettingAirQualityScaleItem(
    modifier: Modifier = Modifier,
    airQualityMethodDisplayModel: AirQualityMethodDisplayModel,
    onClick: () -> Unit
) {
    val label = stringResource(id = airQualityMethodDisplayModel.labelResId)

    RadioButtonCtaItem(
        modifier = modifier,
        title = label,
        titleStyle = MaterialTheme.typography.h5,
        selected = airQualityMethodDisplayModel.isChecked,
        backgroundColor = MaterialTheme.colors.surface,
        onClick = onClick
    )
}
