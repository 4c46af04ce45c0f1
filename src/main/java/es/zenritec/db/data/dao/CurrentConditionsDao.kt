package es.zenritec.db.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import es.zenritec.db.data.model.CurrentConditionsDB

/**
 * The poi_info column holds the poiId. getByPoiId returns null when no row matches.
 */
@Dao
interface CurrentConditionsDao {

 /**
  * Inserts a [CurrentConditionsDB]. If that element already exists, it replaces the existing one.
  */
 @Insert(onConflict = OnConflictStrategy.REPLACE)
 suspend fun insert(db: CurrentConditionsDB)

 /**
  * Deletes all the [CurrentConditionsDB]
  */
 @Query("DELETE FROM CurrentConditionsDB")
 suspend fun deleteAll()

 /**
  * Gets a [CurrentConditionsDB] by its 'poiId'
  */
 @Query("SELECT * FROM CurrentConditionsDB WHERE poi_info= :poiId")
 suspend fun getByPoiId(poiId: String): CurrentConditionsDB?
}
