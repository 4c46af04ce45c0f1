/*
 * Kinds of weather point container entries; WeatherPointContainer defaults to HOURLY.
 */
package es.zenritec.model.container

enum class WeatherPointContainerType() {
    HOURLY, DAILY, WARNING, FOOTER, HEADER
}
