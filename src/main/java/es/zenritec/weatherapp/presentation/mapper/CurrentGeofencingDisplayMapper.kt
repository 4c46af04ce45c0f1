package es.zenritec.weatherapp.presentation.mapper

import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.weatherapp.presentation.model.CurrentGeofencingWeatherDisplayModel
import javax.inject.Inject

class CurrentGeofencingDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<CurrentConditions, CurrentGeofencingWeatherDisplayModel>() {
    override fun map(domainModel: CurrentConditions): CurrentGeofencingWeatherDisplayModel = toGeofencingDisplayModel(domainModel)
    /**
     * The icon is the first url of the icon list (empty with no icons). A null temperature shows
     * as "-º" and sets isHasError. A missing description is empty.
     */
    fun toGeofencingDisplayModel(domainModel: CurrentConditions): CurrentGeofencingWeatherDisplayModel {
        with(domainModel) {
            val iconDataList = metadata.iconList
            return CurrentGeofencingWeatherDisplayModel(
                poiName = poiName,
                temperature = "${temperatureData.temperature ?: "-"}º",
                icon = iconDataList?.firstOrNull() ?: "",
                isHasError = temperatureData.temperature == null,
                description = description ?: "",
            )
        }
    }
}
