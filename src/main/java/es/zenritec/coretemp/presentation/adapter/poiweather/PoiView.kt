/*
 * Renders one POI weather card. It builds a location subtitle from the model's municipality,
 * province and region, then passes it to PoiCardInfo with the model's name, background, icon,
 * temperature, wind and POI type. A tap is reported with the whole model.
 */
package es.zenritec.coretemp.presentation.adapter.poiweather

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.compose.component.PoiCardInfo
import es.zenritec.coretemp.presentation.model.boxes.WeatherListPoiDisplayModel

@Composable
fun PoiView(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(dimensionResource(id = R.dimen.cardview_6dp)),
    weatherListPoiModel: WeatherListPoiDisplayModel,
    onClick: (WeatherListPoiDisplayModel) -> Unit
) {
    val region = weatherListPoiModel.region
    val province = weatherListPoiModel.province
    val municipality = weatherListPoiModel.municipality
    val title = weatherListPoiModel.name
    // The subtitle uses the most specific data available: "municipality | province" when both are
    // set; otherwise the municipality, the province or the region alone; otherwise an empty
    // string.
    val desc = when {
        municipality.isNotNull() && province.isNotNull() -> {
            // toCheckedArrayList returns a nullable list, and null falls back to an empty
            // subtitle. Indexes 0 and 1 follow the array order, so the municipality always comes
            // first.
            arrayOf(municipality, province).toCheckedArrayList()?.let { regions ->
                "${regions[0].name} | ${regions[1].name}"
            } ?: ""
        }

        municipality.isNotNull() -> {
            municipality?.name ?: ""
        }

        province.isNotNull() -> {
            province?.name ?: ""
        }

        region.isNotNull() -> {
            region?.name ?: ""
        }

        else -> ""
    }

    // Extra actions are off and onSelect does nothing, so the only interaction this card reports
    // is a plain click.
    PoiCardInfo(
        modifier = modifier,
        paddingValues = contentPadding,
        poiName = title,
        poiRegionName = desc,
        background = weatherListPoiModel.backgroundData,
        iconDisplayModel = weatherListPoiModel.icon,
        temperature = weatherListPoiModel.temperature,
        wind = weatherListPoiModel.wind,
        poiTypeDisplayModel = weatherListPoiModel.weatherPoiType,
        showExtraActions = false,
        onSelect = {},
        onClick = { onClick(weatherListPoiModel) },
    )
}
