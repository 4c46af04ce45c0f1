/*
 * Gives marine mappers a shared helper that turns swell data into a MarineWindDisplayModel.
 */
package es.zenritec.core.presentation.mapper

import es.zenritec.core.domain.model.MarineSwellData
import es.zenritec.core.presentation.model.customview.MarineWindDisplayModel
import es.zenritec.core.presentation.model.customview.WindDisplayModel

abstract class BaseMarineDisplayMapper<Data, Domain> : WeatherBaseDisplayMapper<Data, Domain>() {
    companion object {
        fun toMarineWindDisplayModel(swellData: MarineSwellData?) = MarineWindDisplayModel(
            direction = swellData?.let {
                WindDisplayModel.parseDirection(
                    it.direction ?: ""
                )
            },
            height = swellData?.height ?: "-",
            second = swellData?.period ?: "-",
            units = windSpeedUnitLabel(swellData?.units)
        )
    }
}
