/*
 * Chains a second step after a Boolean result: on success it asks the use case to remove local
 * data with a false flag, and passes that outcome to the wrapped subscriber.
 */
package es.zenritec.weatherapp.domain.interactor

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber

class RemoteLocalDataSubscriber(
    private val useCase: UpdateUserUnitUseCase,
    private val subscriber: Subscriber<Any?>?
) :
    Subscriber<Boolean> {
    override suspend fun onSuccess(value: Boolean) {
        handleSuccess(value)
    }

    override suspend fun onError(error: BaseError) {
        subscriber?.onError(error)
    }

    suspend fun handleSuccess(value: Boolean) {

        // A null wrapped subscriber means no removal is started and nothing is reported.
        subscriber?.let { useCase.subscribe(useCase.settingsRepository.removeLocalData(false), it) }
    }
}
