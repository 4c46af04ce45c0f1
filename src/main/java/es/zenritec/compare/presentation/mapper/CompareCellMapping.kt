package es.zenritec.compare.presentation.mapper

import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.core.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.core.presentation.model.customview.WindDisplayModel
import es.zenritec.core.presentation.model.display.common.TemperatureDisplayModel
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper

/**
 * The forms the comparison mappers call, giving the core display models the comparison cells read;
 * the texts are worked out as coretemp's WeatherBaseDisplayMapper works them out.
 */
internal fun TemperatureData?.toTemperatureDisplayModel() =
    TemperatureDisplayModel(this?.temperature, this?.minTemperature, this?.maxTemperature, this?.feelsLike, "º")

internal fun WindData?.toWindDisplayModel() = WeatherBaseDisplayMapper.toWindDisplayModel(this).let {
    WindDisplayModel(this?.direction?.let { d -> WindDisplayModel.parseDirection(d) }, it.title, it.units)
}

internal fun Precipitation?.toPrecipitationDisplayModel() = WeatherBaseDisplayMapper.toPrecipitationDisplayModel(this).let {
    PrecipitationDisplayModel(it.text, it.prob, it.type, it.intensity, it.altText)
}
