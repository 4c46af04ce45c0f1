/*
 * Room DAO for cached air-quality map rows addressed by a latitude and longitude pair, adding
 * lookup, listing and deletion to BaseDao's inserts and updates.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.db.data.dao.BaseDao
import es.zenritec.storage.data.model.AirQualityMapDB

@Dao
abstract class AirQualityMapDao : BaseDao<AirQualityMapDB>() {
    /**
     * Coordinates match as exact strings, so callers must pass them formatted as they were stored.
     */
    @Query("SELECT * FROM AirQualityMapDB WHERE latitude = :latitude AND longitude = :longitude")
    abstract suspend fun getAirQualityMap(latitude: String, longitude: String): AirQualityMapDB?

    @Query("SELECT * FROM AirQualityMapDB")
    abstract suspend fun getAllAirQualityMaps(): List<AirQualityMapDB>

    @Query("DELETE FROM AirQualityMapDB WHERE latitude = :latitude AND longitude = :longitude")
    abstract suspend fun deleteAirQualityMap(latitude: String, longitude: String)
}
