/*
 * Defines what the ski presenter asks of its screen: show the data, hide progress, or show one of
 * two errors.
 */
package es.zenritec.ski

import es.zenritec.model.dto.WeatherResponseDTO
import es.zenritec.ski.model.SkiHeightContainer

interface SkiView {
    fun showSkiData(skiWeatherData: ArrayList<SkiHeightContainer?>?, weatherResponse: WeatherResponseDTO?)
    fun hideProgress()

    fun showError()
    fun showNetworkError()
}
