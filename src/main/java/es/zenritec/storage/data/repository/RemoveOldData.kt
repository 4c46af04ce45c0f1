/*
 * Cleans up obsolete configuration: ten keys go through configurationApi.setApiKey with only a key
 * argument, then five keys are passed to configurationDao.deleteByKey, and a success response of
 * Unit is emitted only after all fifteen calls return. The calls run in order, so an exception in
 * one skips the later calls and the success emission.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The suppression only silences IDE spell checks on the key literals below.
 */
@Suppress("SpellCheckingInspection")
suspend fun FlowCollector<DataResponse<Unit>>.emitRemoveOldData(
    repository: ConfigurationRepository,
) {
    with(repository) {
        configurationApi.run {
            setApiKey(
                key = "ON_BOARDING_MAPS",
            )
            setApiKey(
                key = "GREETING_SHOWN",
            )
            setApiKey(
                key = "launch_counter",
            )
            setApiKey(
                key = "WARNINGS_ENDPOINT_CACHE",
            )
            setApiKey(
                key = "news_type",
            )
            setApiKey(
                key = "current_home_type",
            )
            setApiKey(
                key = "interstitial_requires_navigation",
            )
            setApiKey(
                key = "NIMBUS_DISABLED",
            )
            setApiKey(
                key = "interstitial_frequency_test",
            )
            setApiKey(
                key = "enable_interstitial_test",
            )
            configurationDao.deleteByKey(
                key = "IS_SUBSCRIBED",
            )
            configurationDao.deleteByKey(
                key = "pss_enabled",
            )
            configurationDao.deleteByKey(
                key = "enable_nimbus_sdk",
            )
            configurationDao.deleteByKey(
                key = "enable_nimbus_banner",
            )
            configurationDao.deleteByKey(
                key = "enable_nimbus_inter",
            )
        }
    }
    // Unit carries no data; the success response itself signals that the cleanup finished.
    emit(value = BaseRepository.successResponse(data = Unit))
}
