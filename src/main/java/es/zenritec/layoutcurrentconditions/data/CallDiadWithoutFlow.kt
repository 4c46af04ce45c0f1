/*
 * Builds one combined current-conditions result for a coordinate pair by starting the data
 * requests, combining their results through the location mapper, saving the outcome and logging
 * any missing responses. Current conditions are always requested, while hours, days and moon data
 * are requested only when their type is listed in diadTypes. All requests are started before the
 * location name lookup and awaited only when the mapper needs them. The function returns a success
 * response holding the mapped conditions and the resulting poi.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.data.extensions.safeAsync
import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.layoutcurrentconditions.data.model.LocationEntityModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CurrentConditionRepository.callDiadWithoutFlow(
    scope: CoroutineScope,
    diadTypes: List<DiadDataType>,
    poi: Poi?,
    configurationSettings: ConfigurationSettings?,
    latitude: String,
    longitude: String
): DataResponse<Pair<CurrentConditions, Poi?>> = scope.run {
    // This setting is looked up before any request starts and is handed to the mapper alongside
    // the weather data.
    val chainsSettings = configurationData.findByKey("url_images_weather")
    val current = safeAsync { getCurrentConditions(latitude, longitude) }

    // Each optional request is null unless its type is listed, so the mapper and logger receive
    // null for it. For example, [DAYS] fetches only current conditions and days.
    val hours = diadTypes.takeIf { it.contains(DiadDataType.HOURS) }?.let { safeAsync { getHoursWeather(latitude, longitude) } }
    val days  = diadTypes.takeIf { it.contains(DiadDataType.DAYS) }?.let { safeAsync { getDaysWeather(latitude, longitude) } }
    val moon  = diadTypes.takeIf { it.contains(DiadDataType.MOON) }?.let { safeAsync { getMoonData(poi) } }

    // Without a stored poi id the location name comes from the device location
    val poiName = if (poi?.id == null) locationProvider.getLocationName() else null

    val locationData = LocationEntityModel(
        null, configurationSettings, null, emptyList(), emptyList(), poiName
    )

    // Only the second and third results are kept: the conditions and the poi that is returned and
    // saved.
    val (_, currentConditions, geoPoi) = locationDataMapper.buildCurrentConditions(
        chainsSettings, locationData, poi,
        current.await(), hours?.await(), days?.await(),
        null, null, null, null, null, null, null,
        moon?.await(), false
    )

    // Coordinates that fail to parse, such as an empty string, are saved as 0.0 rather than
    // failing.
    saveGeoCurrentConditions(
        latitude.toDoubleOrNull() ?: 0.0, longitude.toDoubleOrNull() ?: 0.0,
        geoPoi, null, ""
    )

    // The same request handles are passed again so each listed type can be checked for a missing
    // response.
    CurrentConditionRepository.logMissingResponses(
        diadTypes, null, poi, latitude, longitude, current, hours, days,
        null, moon, null, null, null, null, null, null
    )

    return@run BaseRepository.successResponse(Pair(currentConditions, geoPoi))
}
