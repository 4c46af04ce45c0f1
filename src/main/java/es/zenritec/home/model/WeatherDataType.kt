/*
 * Lists each weather data type with the short service code it carries.
 */
package es.zenritec.home.model

enum class WeatherDataType(val serviceSeparator: String) {

    PREMIUM("wprdx"),
    CURRENT("wcc"),
    POINT12("wpp"),
    POINT3("wpn"),
    POINT4("wvn");
}
