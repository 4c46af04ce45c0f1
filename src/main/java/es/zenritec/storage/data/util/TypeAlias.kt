/*
 * Gives shorter alternate names to four storage database entity types.
 */
package es.zenritec.storage.data.util

typealias Conditions = WeatherConditionsDB
typealias RadarDb = RadarDB
typealias GeoSnowDb = GeoSnowDB
typealias WebCamsDb = WebcamsDB
