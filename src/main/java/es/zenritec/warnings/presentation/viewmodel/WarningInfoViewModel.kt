/*
 * Fetches warnings for a coordinate pair and signals completion through a CompletableDeferred.
 * getWarningsAndData replaces promise, starts the request in a child coroutine and then calls the
 * subclass's onWarningsLoaded.
 */
package es.zenritec.warnings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

abstract class WarningInfoViewModel(
    private val useCase: GetWarningDetailUseCase,
    configurationUseCase: ConfigurationUseCase
) : BaseToolbarViewModel(
    configurationUseCase,
    null
) {

    /**
     * Both subscriber callbacks complete this with null. Each call replaces it, and the callbacks
     * read the field when they fire, so an earlier request that finishes late completes the newest
     * promise.
     */
    var promise: CompletableDeferred<Nothing?>? = null

    abstract fun onWarningsLoaded()

    fun getWarningsAndData(lat: String, long: String, isCurrentLocation: Boolean) {
        viewModelScope.launch {
            if (isCurrentLocation) {
                showDefaultLoader()
            }
            promise = CompletableDeferred(null)
            viewModelScope.launch {
                useCase.getWarningDataLatLong(
                    lat,
                    long,
                    createSubscriber(
                        { promise?.complete(null) },
                        { promise?.complete(null) },
                        false
                    )
                )
            }
            // Called as soon as the request is launched, not after it finishes; code that needs
            // the result can await promise.
            onWarningsLoaded()
        }
    }
}
