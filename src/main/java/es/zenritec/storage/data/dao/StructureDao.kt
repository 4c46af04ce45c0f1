package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import es.zenritec.storage.data.model.StructureDB

@Dao
abstract class StructureDao : BaseDao<StructureDB>() {
    /**
     * LIMIT 1 caps the list at one element; callers only test whether it is empty.
     */
    @Query("SELECT id FROM structure WHERE `key` = :key LIMIT 1")
    abstract suspend fun findIdsByKey(key: String): List<Long>

    /**
     * Returns at most one row. It is null when no row has both this key and this poiId.
     */
    @Query("SELECT * FROM structure WHERE `key` = :key AND poiId = :poiId LIMIT 1")
    abstract suspend fun findByPoiId(key: String, poiId: String): StructureDB?

    @Query("UPDATE structure SET payload = :payload WHERE `key` = :key")
    abstract suspend fun updateByKey(key: String, payload: String)

    /**
     * Updates every row matching both key and poiId, not only the one findByPoiId returned.
     */
    @Query("UPDATE structure SET payload = :payload WHERE `key` = :key AND poiId = :poiId")
    abstract suspend fun updateByPoiId(key: String, payload: String, poiId: String)

    /**
     * REPLACE deletes any row that conflicts on a unique or primary key before inserting, so the
     * insert never throws on a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStructure(structureDB: StructureDB)

    // Updates the stored payload when an entry with the same key exists, otherwise inserts it.
    suspend fun findToInsertOrUpdate(entity: StructureDB) {
        // Only the existence of the key is checked. updateByKey then overwrites the payload of
        // every row with that key, whatever its poiId.
        if (findIdsByKey(entity.key).orEmpty().isNotEmpty())
            updateByKey(entity.key, entity.payload)
        else
            insertStructure(entity)
    }

    // Same as findToInsertOrUpdate, but matching on key and POI id; entries without a POI id are always inserted.
    suspend fun findToInsertOrUpdateByPoiId(entity: StructureDB) {
        // Reaching the update branch means poiId was non-null and a matching row existed, which
        // the !! on poiId below relies on.
        val isRemoteStructureEmpty = entity.poiId?.let { findByPoiId(entity.key, it) } == null
        if (isRemoteStructureEmpty)
            insertStructure(entity)
        else
            updateByPoiId(entity.key, entity.payload, entity.poiId!!)
    }
}
