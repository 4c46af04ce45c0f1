/*
 * Lists the series a chart can draw. Each series pairs a name string resource with a raw Long
 * color value and an optional Compose Color from the shared theme.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

import es.zenritec.core.presentation.theme.maxTempColor
import es.zenritec.core.presentation.theme.maxTempColorValue
import es.zenritec.core.presentation.theme.minTempColor
import es.zenritec.core.presentation.theme.minTempColorValue
import es.zenritec.core.presentation.theme.precipitationBarColorValue
import es.zenritec.coretemp.R

sealed class ChartItemType(
    @StringRes val nameResId: Int,
    val colorValue: Long,
    val color: Color?
) {

    data object MaxTemp : ChartItemType(
        nameResId = R.string.max_temperature_initial,
        colorValue = maxTempColorValue,
        color = maxTempColor
    )

    data object MinTemp : ChartItemType(
        nameResId = R.string.min_temperature_initial,
        colorValue = minTempColorValue,
        color = minTempColor
    )

    /**
     * Arguments are positional, in name, colorValue, color order. The Compose color is null here,
     * so only colorValue is available for this series.
     */
    data object PrecipitationBar : ChartItemType(
        R.string.string_7f150363,
        precipitationBarColorValue,
        null,
    )
}
