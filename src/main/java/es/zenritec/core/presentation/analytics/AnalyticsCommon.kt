/*
 * Builds analytics parameters from a place and its current weather into one of two shared maps,
 * primary by default or secondary. Each call clears the chosen map first, so the map holds only
 * the latest call's values and any key left unset stays absent. Temperature is written with a C
 * suffix and wind speed with km/h.
 */
package es.zenritec.core.presentation.analytics

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import es.zenritec.core.domain.helper.ConvertorHelper
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.presentation.extensions.findProvince
import es.zenritec.core.presentation.model.display.common.PoiDisplayModel

object AnalyticsCommon {
    val secondaryParams = mutableMapOf<String, String?>()
    val primaryParams = mutableMapOf<String, String?>()
    fun fillAnalyticsParams(
        updatedPoi: PoiDisplayModel,
        currentConditions: CurrentConditions,
        primay: Boolean = true
    ) {
        val params = if (primay) {
            primaryParams.apply { clear() }
        }else{
            secondaryParams.apply { clear() }
        }

        params[PRODUCT_LOCATION_KEY] = updatedPoi.url
        params[PRODUCT_CITY_KEY] =
            updatedPoi.regionList?.firstOrNull { it.type == "municipality" }?.url ?: ""
        params[PROVINCE_KEY] =
            updatedPoi.regionList?.findProvince()?.url ?: ""
        params[LOCATION_TYPE_KEY] = updatedPoi.type

        val temperature = currentConditions.temperature
        if (temperature.unit == "celsius") {
            params[CURRENT_TEMPERATURE_KEY] = "${temperature.value} C"
        } else {
            params[CURRENT_TEMPERATURE_KEY] =
                "${temperature.value?.toInt()?.let { (it - 32) * 5 / 9 }} C"
        }

        params[WEATHER_ICON_KEY] =
            currentConditions.weatherIcon.iconId ?: ""
        currentConditions.precipitation?.let { params[PRECIPITATION_PROBABILITY_KEY] = "${it.probability}%" }

        val wind = currentConditions.wind
        // A null wind also lands in the else branch, where its speed is null, so no wind key is
        // written.
        if (wind?.unit == "kmh") {
            params[WIND_SPEED_KEY] =
                "${wind.speed} km/h"
        } else {
            try {
                wind?.speed?.let {
                    val speedValue = it.toInt()
                    params[WIND_SPEED_KEY] =
                        "${ConvertorHelper.convertToKmh(
                            speedValue,
                            wind.unit
                        )} km/h"
                }
            }catch (e: Exception) {
                // A failed conversion leaves only the wind key absent, and keys set earlier stay.
                Firebase.crashlytics.recordException(e)
            }
        }
    }
}
