/*
 * Map keys and fixed values for the point-of-interest analytics parameters filled in
 * AnalyticsCommon.
 */
package es.zenritec.coretemp.presentation.analytics

internal const val PRODUCT_POI_URL = "productLocation"
internal const val LOCATION_TYPE_KEY = "locationType"
internal const val PRODUCT_CITY_URL = "productCity"
internal const val PROVINCE_URL = "province"
internal const val PRECIPITATION_PROBABILITY_KEY = "precipitationProbability"
internal const val CURRENT_TEMPERATURE_KEY = "currentTemperature"
internal const val WEATHER_ICON_KEY = "weatherIcon"
internal const val WIND_SPEED_KEY = "windSpeed"

/**
 * These error keys are written only when the temperature is missing.
 */
internal const val ERROR_TYPE_KEY = "errorType"
internal const val CONNECTION_KEY = "connection"
internal const val ERROR_NUMBER_KEY = "errorNumber"
internal const val STATUS_KEY = "status"

/**
 * A wind unit equal to this value skips conversion. KM_H is the label appended to every reported
 * speed.
 */
internal const val KM_H_KEY = "kmh"
internal const val KM_H = "km/h"

/**
 * Stored when an input is missing.
 */
internal const val NO_DATA = "no_data"

internal const val ERROR_KEY = "error"
