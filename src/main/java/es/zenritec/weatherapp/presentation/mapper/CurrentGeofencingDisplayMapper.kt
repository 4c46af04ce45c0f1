package es.zenritec.weatherapp.presentation.mapper

import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.weatherapp.presentation.model.CurrentGeofencingWeatherDisplayModel

class CurrentGeofencingDisplayMapper : WeatherBaseDisplayMapper<CurrentConditions, CurrentGeofencingWeatherDisplayModel>() {
    override fun map(domainModel: CurrentConditions): CurrentGeofencingWeatherDisplayModel = toGeofencingDisplayModel(domainModel)
    /**
     * The icon is the first entry of type "bitmap", or else the first icon of any type; with no
     * icons the url is empty. A null temperature shows as "-º" and sets isTemperatureValueUnknown.
     * The description falls back to the first icon's alt text, then to empty.
     */
    fun toGeofencingDisplayModel(domainModel: CurrentConditions): CurrentGeofencingWeatherDisplayModel {
        with(domainModel) {
            val iconDataList = metadata.iconList
            return CurrentGeofencingWeatherDisplayModel(
                cityName = poiName,
                temperature = "${temperatureData.temperature ?: "-"}º",
                iconUrl = toIconDisplayModel(
                    iconDataList
                        ?.firstOrNull { it.type == "bitmap" }
                        ?: iconDataList?.firstOrNull(),
                )?.url ?: "",
                isTemperatureValueUnknown = temperatureData.temperature == null,
                description = description ?: iconDataList?.firstOrNull()?.altText ?: "",
            )
        }
    }
}
