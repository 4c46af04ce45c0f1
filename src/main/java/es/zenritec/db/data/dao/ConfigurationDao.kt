/*
 * Finds and deletes ConfigurationDB rows by their key column, adding to the insert, update and
 * upsert that come from BaseDao.
 */
package es.zenritec.db.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.db.data.model.ConfigurationDB

@Dao
abstract class ConfigurationDao : BaseDao<ConfigurationDB>() {

    @Query("SELECT * FROM configurationdb WHERE `key` = :key LIMIT 1")
    abstract suspend fun findByKey(key: String): es.zenritec.db.data.model.ConfigurationDB?

    @Query("DELETE FROM configurationdb WHERE `key` = :key")
    abstract suspend fun deleteByKey(key: String)

}
