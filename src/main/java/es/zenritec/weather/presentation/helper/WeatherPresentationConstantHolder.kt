/*
 * Holds the module-internal id given to the warning alert CtaHomeData built by the weather
 * mappers.
 */
package es.zenritec.weather.presentation.helper

internal const val CTA_ACCESS_WARNINGS_KEY = "access_detail_info_warnings_alert"
