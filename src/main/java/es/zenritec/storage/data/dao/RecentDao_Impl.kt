/*
 * Implements RecentDao on a RoomDatabase for RecentDB rows, each tying a poi_id to a creation
 * date. Inserts go through RecentInsertAdapter, which reaches back into this class for its
 * Converters. Deletes and reads prepare their SQL on each call. Every method suspends: writes run
 * in a transaction, and reads run read-only without one.
 */
package es.zenritec.storage.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import es.zenritec.db.data.Converters
import es.zenritec.storage.data.model.RecentDB
import java.util.Date

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecentDao_Impl(
  database: RoomDatabase,
) : RecentDao {
  private val __db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<RecentDB>

  /**
   * Internal rather than private, so RecentInsertAdapter can convert createdAt with these same
   * Converters.
   */
  internal val __converters: Converters = Converters

  init {
    this.__db = database
    this.insertAdapter = RecentInsertAdapter(this)
  }

  /**
   * INSERT OR ABORT makes a conflicting row throw, rather than returning -1.
   */
  public override suspend fun insert(recent: RecentDB): Long = performSuspending(__db, false, true)
      {
      _connection -> insertAdapter.insertAndReturnId(_connection, recent)
  }

  /**
   * Removes every row with that poi_id, so all recorded visits of the POI go at once.
   */
  public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM RecentDB WHERE poi_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  public override suspend fun getPoiIds(): List<String> = performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT poi_id FROM RecentDB"
    _connection.prepare(_sql).use { _stmt ->
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        // Column 0 is poi_id, the only column selected; a POI visited twice appears twice.
        val _item: String = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Every RecentDB row of the POI, one per visit.
   */
  public override suspend fun findById(id: String): List<RecentDB> = performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM RecentDB WHERE poi_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfPoiId: Int = getColumnIndexOrThrow(_stmt, "poi_id")
      val _result: MutableList<RecentDB> = mutableListOf()
      while (_stmt.step()) {
        // createdAt is stored as a Long and must restore to a Date; requireNotNull throws
        // IllegalArgumentException when restoreDate returns null.
        val _tmpCreatedAt: Date = requireNotNull(__converters.restoreDate(_stmt.getLong(_columnIndexOfCreatedAt)))
        _result.add(RecentDB(_stmt.getLong(_columnIndexOfId), _tmpCreatedAt, _stmt.getText(_columnIndexOfPoiId)))
      }
      _result
    }
  }
}
