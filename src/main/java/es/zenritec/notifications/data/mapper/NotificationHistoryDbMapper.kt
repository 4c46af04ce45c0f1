/*
 * Converts notification history between its stored row form and its domain form, in both
 * directions. The payload is a string map in the domain model and JSON text in the row.
 */
package es.zenritec.notifications.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.core.domain.extensions.toStringMap
import es.zenritec.notifications.domain.model.NotificationHistory
import es.zenritec.storage.data.model.NotificationHistoryDB
import javax.inject.Inject

class NotificationHistoryDbMapper @Inject constructor() : BaseEntityMapper<NotificationHistoryDB, NotificationHistory>() {
  /**
   * The arguments are positional, so their order must match the NotificationHistory constructor's
   * parameter order.
   */
  override fun map(dataModel: NotificationHistoryDB) = with(dataModel) {
    NotificationHistory(
      id,
      title,
      isRead,
      seenIt,
      updateTime,
      type,
      level,
      uri,
      payload?.toStringMap()
    )
  }

  /**
   * The reverse of [map], for the history rows the repository stores.
   */
  fun toDb(domainModel: NotificationHistory) = with(domainModel) {
    // The domain date field fills the row's updateTime.
    NotificationHistoryDB(
      id = id,
      type = type,
      isRead = isRead,
      seenIt = seenIt,
      title = title,
      level = level,
      uri = uri,
      payload = payload?.toJson2(),
      updateTime = date
    )
  }
}
