/*
 * Builds the string parameters sent to analytics for a point of interest from its display model
 * and current conditions. Values go into one of two shared maps on the object. The favorite flag
 * picks the map, and each call refills it. Callers read the map afterwards, and a later call with
 * the same flag replaces the earlier values. Missing inputs mostly become the no-data marker
 * instead of absent keys.
 */
package es.zenritec.coretemp.presentation.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

import es.zenritec.core.domain.helper.ConvertorHelper
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.presentation.extensions.findMunicipalityRegion
import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

import java.util.LinkedHashMap

/**
 * Formatea la data para el enviar al analytics los datos de los POIs
 *
 * @param positionModel PoiDisplayModel
 * @param conditions CurrentConditions
 * @param isFavorite Boolean
 */
internal object AnalyticsCommon {

    /**
     * Filled for non-favorite points. Being a LinkedHashMap, it keeps keys in the order they are
     * set below.
     */
    val analyticsParamsDefault = LinkedHashMap<String,String>()

    /**
     * Filled instead when the point is a favorite.
     */
    val analyticsParamsFlagged = LinkedHashMap<String,String>()

    internal fun fillPoiAnalytics(positionModel: PoiDisplayModel?, conditions: CurrentConditions?, isFavorite: Boolean) {
        var hashMapAnalytics = analyticsParamsDefault
        if(isFavorite) hashMapAnalytics = analyticsParamsFlagged
        // Clearing first drops every key from the previous fill, error flags included, so only
        // this call's values remain.
        hashMapAnalytics.clear()

        hashMapAnalytics[PRODUCT_POI_URL] = positionModel?.url ?: NO_DATA
        hashMapAnalytics[PRODUCT_CITY_URL] = positionModel?.regionList?.findMunicipalityRegion()?.url ?: NO_DATA
        hashMapAnalytics[PROVINCE_URL] = positionModel?.regionList?.findRegion()?.url ?: NO_DATA
        hashMapAnalytics[LOCATION_TYPE_KEY] = positionModel?.type ?: NO_DATA
        // The smart cast on conditions in the next line relies on this equality having held. Any
        // other unit, null included, goes to the conversion branch: a reading of 50 gives (50 -
        // 32) * 5 / 9 = 10.
        if (conditions?.temperatureData?.unit == "celsius") {
            hashMapAnalytics[CURRENT_TEMPERATURE_KEY] = conditions.temperatureData?.temperature?.let { "$it C" } ?: run {
                // A missing temperature marks the whole entry as a connection error with number 3.
                hashMapAnalytics[STATUS_KEY] = ERROR_KEY
                hashMapAnalytics[ERROR_TYPE_KEY] = CONNECTION_KEY
                hashMapAnalytics[ERROR_NUMBER_KEY] = "3"
                NO_DATA
            }
        } else {
            // Fahrenheit to Celsius
            hashMapAnalytics[CURRENT_TEMPERATURE_KEY] = conditions?.temperatureData?.temperature?.let { "${(it - 32) * 5 / 9} C" } ?: run {
                hashMapAnalytics[STATUS_KEY] = ERROR_KEY
                hashMapAnalytics[ERROR_TYPE_KEY] = CONNECTION_KEY
                hashMapAnalytics[ERROR_NUMBER_KEY] = "3"
                NO_DATA
            }
        }
        hashMapAnalytics[WEATHER_ICON_KEY] = conditions?.metadata?.iconList?.firstOrNull() ?: NO_DATA
        hashMapAnalytics[PRECIPITATION_PROBABILITY_KEY] = conditions?.precipitation?.probability?.let { "$it%" } ?: NO_DATA

        if (conditions?.windData?.unit == KM_H_KEY) {
            hashMapAnalytics[WIND_SPEED_KEY] = conditions.windData?.speed?.let { "$it $KM_H" } ?: NO_DATA
        } else {
            // If the conversion throws, the exception is recorded and windSpeed stays out of the
            // map.
            try {
                val windUnit = conditions?.windData?.unit
                hashMapAnalytics[WIND_SPEED_KEY] = conditions?.windData?.speed?.let {
                    "${
                        ConvertorHelper.formatSpeed(it.toInt(), windUnit.orEmpty()) } $KM_H" } ?: NO_DATA
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
