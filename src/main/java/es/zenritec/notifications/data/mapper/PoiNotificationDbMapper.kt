/*
 * Builds a BookmarksEntity from a stored POI notification paired with its notification list. The
 * id comes from the pair's first poiDB, and the second element becomes the notifications.
 */
package es.zenritec.notifications.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.coretemp.data.model.BookmarksEntity
import es.zenritec.storage.data.model.PoiNotificationDbData
import javax.inject.Inject

class PoiNotificationDbMapper @Inject constructor() :
  BaseEntityMapper<Pair<PoiNotificationDbData, List<String>>, BookmarksEntity>() {

  override fun map(dataModel: Pair<PoiNotificationDbData, List<String>>) = dataModel.run {
    BookmarksEntity(
      id = first.poiDB.id,
      notifications = second
    )
  }
}
