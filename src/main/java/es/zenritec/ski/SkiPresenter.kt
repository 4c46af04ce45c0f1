/*
 * Connects the ski screen to its data source: loadSkiData passes this presenter to the interactor
 * as all three listeners, and each callback forwards its outcome to the view. Success shows the
 * data and then hides progress.
 */
package es.zenritec.ski

import es.zenritec.model.dto.WeatherResponseDTO
import es.zenritec.ski.interactor.SkiInteractor
import es.zenritec.ski.interactor.SkiInteractorImpl.OnErrorListener
import es.zenritec.ski.interactor.SkiInteractorImpl.OnFinishedListener
import es.zenritec.ski.interactor.SkiInteractorImpl.OnNetworkErrorListener
import es.zenritec.ski.model.SkiHeightContainer

class SkiPresenter(private val interactor: SkiInteractor, private val view: SkiView) :
    OnFinishedListener,
    OnErrorListener,
    OnNetworkErrorListener {

    override fun onNetworkError() {
        view.showNetworkError()
    }
    /**
     * Neither error callback calls hideProgress; only onFinished does.
     */
    override fun onError() {
        view.showError()
    }

    fun loadSkiData(locationCode: String) {
        interactor.fetchSkiWeather(locationCode, this, this, this)
    }

    override fun onFinished(
        skiWeatherData: java.util.ArrayList<SkiHeightContainer?>,
        weatherResponse: WeatherResponseDTO
    ) {
        view.showSkiData(skiWeatherData, weatherResponse)
        view.hideProgress()
    }
}
