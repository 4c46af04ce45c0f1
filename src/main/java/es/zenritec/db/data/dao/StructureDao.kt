/*
 * Declares Room queries over StructureDB rows, matched by a LIKE pattern on key and optionally by
 * poi_info. Two find-then-write helpers use these lookups to choose between writing the whole row
 * and rewriting only the payload of rows already stored.
 */
package es.zenritec.db.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import es.zenritec.db.data.model.StructureDB

@Dao
abstract class StructureDao : BaseDao<StructureDB>() {

    /**
     * Because this is LIKE, % and _ in key act as wildcards, and SQLite's LIKE ignores ASCII case,
     * so more than one row can match.
     */
    @Query("SELECT * FROM StructureDB WHERE `key` LIKE :key ")
    abstract suspend fun findByKey(key: String): List<StructureDB>?

    @Query("SELECT * FROM StructureDB WHERE `key` LIKE :key AND poi_info = :poiInfo")
    abstract suspend fun findByKeyAndPoiInfo(key: String, poiInfo: String?): StructureDB?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertStructure(productStructureDB: StructureDB)

    /**
     * Changes payload on every row whose key matches, and leaves id, poi_info and validTime as
     * they were.
     */
    @Query("UPDATE StructureDB SET `payload`= :payload WHERE `key` LIKE :key")
    abstract suspend fun updatePayloadByKey(key: String, payload: String)

    @Query("UPDATE StructureDB SET `payload`= :payload WHERE `key` LIKE :key AND poi_info = :poiInfo")
    abstract suspend fun updateByKeyAndPoiInfo(key: String, payload: String, poiInfo: String?)

    /**
     * Looks up by key alone. A null or empty result sends the whole row to upsert; otherwise only
     * the payload of the matching rows changes, so the argument's validTime and poiId are not
     * stored.
     */
    suspend fun findToInsertOrUpdate(productStructureDB: StructureDB) {
        val result = findByKey(productStructureDB.key)
        if (result.isNullOrEmpty())
            upsert(productStructureDB)
        else
            updatePayloadByKey(productStructureDB.key, productStructureDB.payload)
    }

    /**
     * A null poiId skips the lookup and goes straight to upsert, since poi_info = ? never matches
     * NULL in SQL.
     */
    suspend fun findToInsertOrUpdateByPoiId(productStructureDB: StructureDB) {
        val result = if (productStructureDB.poiId != null) {
            findByKeyAndPoiInfo(productStructureDB.key, productStructureDB.poiId)
        } else {
            null
        }
        // A match rewrites payload only on rows with the same key and poi_info.
        if (result != null)
            updateByKeyAndPoiInfo(productStructureDB.key, productStructureDB.payload, productStructureDB.poiId)
        else
            upsert(productStructureDB)
    }
}
