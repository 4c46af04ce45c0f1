/*
 * Non-entity holder pairing a PoiDB with its isHasNotifications flag.
 */
package es.zenritec.storage.data.model

import es.zenritec.db.data.model.PoiDB

data class PoiNotificationDbData(
    val poiDB: PoiDB,
    val isHasNotifications: Boolean,
)
