/*
 * Stores the chosen air-quality normative as a boolean configuration value and, if the write
 * succeeds, refreshes settings for the caller. The write runs inside a flow that reports its
 * outcome as true or false instead of throwing. An inner subscriber reads that outcome and either
 * sends the caller an error or subscribes the caller to the settings repository's stream.
 */
package es.zenritec.airquality.domain

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.contract.SettingsRepositoryContract
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class UpdateAirQualityNormativeUseCase @Inject constructor(private val settingsRepository: SettingsRepositoryContract,
    private val configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher) :
    ConfigurationUseCase(configurationRepository, dispatcher) {

    suspend fun updateAirQualityNormative(isNewNormative:Boolean, subscriber: Subscriber<Boolean>) {
        subscribe<Boolean>(
            flow<DataResponse<Boolean>> {
                // If this write throws, the catch below emits false in place of the true that
                // follows, so the failure is never surfaced as an exception.
                configurationRepository.setBooleanValue("CONFIG_EUROPEAN_NORMATIVE", isNewNormative)
                emit(DataResponse.SuccessResponse<Boolean>(true))
            }.catch { _ ->
                emit(DataResponse.SuccessResponse<Boolean>(false))
            }, object :
                Subscriber<Boolean>{
                // When the write failed, the caller's subscriber receives an error. Otherwise the
                // settings cache is re-observed and the caller's subscriber receives that stream.
                override suspend fun onSuccess(t: Boolean) {
                    if (!t) {
                        subscriber.onError(BaseError.DefaultError())
                        return
                    }
                    subscribe(
                        settingsRepository.removeLocalData(false),
                        subscriber
                    )
                }

                // Write failures reach onSuccess as false, not this handler.
                override suspend fun onError(error: BaseError) {
                }
            }
        )
    }
}
