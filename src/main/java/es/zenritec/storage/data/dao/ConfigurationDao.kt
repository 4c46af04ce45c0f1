/*
 * Room DAO for configuration rows. It adds a lookup by key that returns null when no row matches.
 * The key column is backtick-quoted because KEY is an SQLite keyword.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.storage.data.model.ConfigurationDB

@Dao
abstract class ConfigurationDao : BaseDao<ConfigurationDB>() {

    @Query("SELECT * FROM ConfigurationDB WHERE `key` = :key")
    abstract suspend fun findByKey(key: String): ConfigurationDB?
}
