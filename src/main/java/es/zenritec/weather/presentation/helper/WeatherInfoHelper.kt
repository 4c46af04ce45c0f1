/*
 * Declares an empty class with no members, constructor arguments or behaviour.
 */
package es.zenritec.weather.presentation.helper

class WeatherInfoHelper
