/*
 * Non-entity holder pairing a nullable PoiDB with a nullable favorite flag.
 */
package es.zenritec.storage.data.model

import es.zenritec.db.data.model.PoiDB

data class PoiAndFavoriteDbData(
    val poiDB: PoiDB?,
    val favorite: Boolean?,
)
