package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import es.zenritec.storage.data.model.RecentDB

@Dao
public interface RecentDao {
  /**
   * ABORT makes a conflicting insert throw instead of being skipped or replacing the row.
   */
  @Insert(onConflict = OnConflictStrategy.ABORT)
  public suspend fun insert(recent: RecentDB): Long

  @Query(value = "DELETE FROM RecentDB WHERE poi_id = :id")
  public suspend fun deleteById(id: String)

  @Query(value = "SELECT poi_id FROM RecentDB")
  public suspend fun getPoiIds(): List<String>

  /**
   * Every visit of the POI, as its RecentDB rows; empty when it is not recent.
   */
  @Query(value = "SELECT * FROM RecentDB WHERE poi_id = :id")
  public suspend fun findById(id: String): List<RecentDB>
}
