/*
 * Declares the ski weather fetch for a location code; the result is not returned but reported
 * through listener interfaces that are declared inside SkiInteractorImpl.
 */
package es.zenritec.ski.interactor

import es.zenritec.ski.interactor.SkiInteractorImpl.OnErrorListener
import es.zenritec.ski.interactor.SkiInteractorImpl.OnFinishedListener
import es.zenritec.ski.interactor.SkiInteractorImpl.OnNetworkErrorListener

interface SkiInteractor {
        fun fetchSkiWeather(
                locationCode: String,
                onFinishedListener: OnFinishedListener,
                onErrorListener: OnErrorListener,
                onNetworkErrorListener: OnNetworkErrorListener
        )
}
