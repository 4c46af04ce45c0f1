/*
 * Declares suspend operations to bulk-insert, read all, and delete every stored map layer.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import es.zenritec.storage.data.model.MapLayerDB

@Dao
interface MapLayerDao {
    suspend fun insertAll(mapLayers: ArrayList<MapLayerDB>)

    suspend fun getAll(): List<MapLayerDB>

    suspend fun clear()
}
