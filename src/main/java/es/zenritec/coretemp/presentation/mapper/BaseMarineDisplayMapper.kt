/*
 * Adds to the weather display mapper a shared conversion from marine swell data to a wind-style
 * display model.
 */
package es.zenritec.coretemp.presentation.mapper

import es.zenritec.core.domain.model.MarineSwellData
import es.zenritec.coretemp.presentation.model.customview.MarineWindDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel

abstract class BaseMarineDisplayMapper<DataModel, DomainModel> :
    WeatherBaseDisplayMapper<DataModel, DomainModel>() {

    companion object {
        /**
         * With null data, direction is null, height and period are "-", and the unit label is
         * requested with null. With data, a missing swell direction is parsed as an empty string
         * and the label is requested with "m".
         */
        fun toMarineWindModel(data: MarineSwellData?): MarineWindDisplayModel {
            return MarineWindDisplayModel(
                direction = data?.let {
                    WindDisplayModel.parseDirection(it.swellDirection ?: "")
                },
                height = data?.swellHeight ?: "-",
                period = data?.swellPeriod ?: "-",
                unit = windSpeedUnitLabel((if (data != null) "m" else null)),
            )
        }
    }
}
