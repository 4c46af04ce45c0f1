package es.zenritec.storage.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import es.zenritec.db.data.Converters
import es.zenritec.storage.data.model.POI
import es.zenritec.storage.data.model.RecentDB
import java.util.Date

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecentDao_Impl(
  database: RoomDatabase,
) : RecentDao {
  private val __db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<RecentDB>

  /**
   * Internal so RecentInsertAdapter can reach it through __dsl to convert createdAt.
   */
  internal val __converters: Converters = Converters()

  init {
    this.__db = database
    // The adapter gets this DAO so both share one Converters instance.
    this.insertAdapter = RecentInsertAdapter(this)
  }

  public override suspend fun insert(recent: RecentDB): Unit = performSuspending(__db, false, true)
      {
      // OR ABORT makes a constraint conflict throw, and the transaction is rolled back.
      _connection -> insertAdapter.insert(_connection, recent)
  }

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
        // The query selects one column, so index 0 is poi_id.
        val _item: String = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Only the first matching row is used. The result is null when the POI exists but is not in
   * RecentDB.
   */
  public override suspend fun findById(id: String): POI? = performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT p.* FROM POI AS p INNER JOIN RecentDB as r ON p.id = r.poi_id WHERE p.id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // POI columns are resolved by name because p.* leaves their order to the table.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCoord: Int = getColumnIndexOrThrow(_stmt, "coord")
      val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
      val _columnIndexOfLocalizationId: Int = getColumnIndexOrThrow(_stmt, "localization_id")
      val _columnIndexOfFavId: Int = getColumnIndexOrThrow(_stmt, "fav_id")
      val _columnIndexOfUpdateDate: Int = getColumnIndexOrThrow(_stmt, "update_date")
      val _result: POI?
      if (_stmt.step()) {
        val _tmpId: String?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId)
        }
        val _tmpCoord: String?
        if (_stmt.isNull(_columnIndexOfCoord)) {
          _tmpCoord = null
        } else {
          _tmpCoord = _stmt.getText(_columnIndexOfCoord)
        }
        val _tmpCode: String?
        if (_stmt.isNull(_columnIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _stmt.getText(_columnIndexOfCode)
        }
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpState: String?
        if (_stmt.isNull(_columnIndexOfState)) {
          _tmpState = null
        } else {
          _tmpState = _stmt.getText(_columnIndexOfState)
        }
        val _tmpLocalizationId: String?
        if (_stmt.isNull(_columnIndexOfLocalizationId)) {
          _tmpLocalizationId = null
        } else {
          _tmpLocalizationId = _stmt.getText(_columnIndexOfLocalizationId)
        }
        val _tmpFavId: Int
        // fav_id is read as Long and narrowed to Int.
        _tmpFavId = _stmt.getLong(_columnIndexOfFavId).toInt()
        val _tmpUpdateDate: Date
        val _tmp: Long
        _tmp = _stmt.getLong(_columnIndexOfUpdateDate)
        // getLong reads a NULL column as 0. If restoreDate returns null, requireNotNull throws
        // IllegalArgumentException.
        _tmpUpdateDate = requireNotNull(__converters.restoreDate(_tmp)) {
          "Expected non-null java.util.Date, but it was null."
        }
        // This query selects only POI's own columns, so the related objects are always null here.
        _result =
            POI(
              id = _tmpId,
              coord = _tmpCoord,
              code = _tmpCode,
              name = _tmpName,
              state = _tmpState,
              localizationId = _tmpLocalizationId,
              favId = _tmpFavId,
              updateDate = _tmpUpdateDate,
              municipality = null,
              province = null,
              region = null,
              alert = null,
              recommended = null,
              recommendedFood = null,
              hiking = null,
              equip = null,
              slopes = null,
              weatherSummary = null,
              provinceCoastalScheduleH7d = null,
              snowQuality = null,
            )
      } else {
        _result = null
      }
      _result
    }
  }
}
