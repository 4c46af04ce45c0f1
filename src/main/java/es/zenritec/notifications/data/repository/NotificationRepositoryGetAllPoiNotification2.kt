/*
 * Loads bookmarked POIs from bookmarkDao, converts each to domain form using the stored country
 * id, wraps it in a PoiNotification and emits the sorted list as success.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.presentation.extensions.removeDiacritics
import es.zenritec.notifications.domain.model.PoiNotification
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<List<PoiNotification>>>.getAllPoiNotification2(repository: NotificationRepository) {
    val response = repository.bookmarkDao.getAllOrdered()
        ?.mapNotNull { dataItem ->
            val poiData = repository.transFormPoiDbToDomain(
                dataItem.poiDB, true, repository.configurationApi.sharedPreferencesHelper.getPersistentPrefValue("CONFIG_COUNTRY_ID", ""))
            // POIs whose conversion returns null are dropped by mapNotNull.
            poiData?.let {
                repository.poiNotificationDbMapper.map(PoiNotification(it, dataItem.isHasNotifications))
            }
        }?.sortedWith(compareByDescending<PoiNotification> { it.isSelected }.thenBy { poi ->
                poi.poi.name.removeDiacritics()
            }
        )
    // A null DAO result gives an empty success list; otherwise selected POIs come first, each
    // group ordered by name ignoring diacritics.
    emit(BaseRepository.successResponse(response ?: listOf()))
}
