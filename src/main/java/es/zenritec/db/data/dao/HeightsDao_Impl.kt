/*
 * Runs HeightsDao against a RoomDatabase with fixed SQL over the HeightsDB table. Two adapters
 * built in init handle the writes: inserts skip rows that conflict, and updates find a row by its
 * id column. The queries and deletes find rows by poi_info instead, so one poi value can match
 * many rows. Suspending reads and deletes go through performSuspending and blocking writes through
 * performBlocking, each on a connection taken from __db.
 */
package es.zenritec.db.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.HeightsDB
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class HeightsDao_Impl(
  __db: RoomDatabase,
) : HeightsDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfHeightsDB: EntityInsertAdapter<HeightsDB>

  private val __updateAdapterOfHeightsDB: EntityDeleteOrUpdateAdapter<HeightsDB>
  init {
    this.__db = __db
    this.__insertAdapterOfHeightsDB = object : EntityInsertAdapter<HeightsDB>() {
      // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is inserted with a
      // NULL id, while any other id is inserted as given.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `HeightsDB` (`id`,`poi_info`,`altitude`,`stationId`,`selected`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HeightsDB) {
        // Placeholder order matches the column list: id, poi_info, altitude, stationId, selected,
        // latitude, longitude. The poiId field is the one stored in poi_info.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.poiId)
        statement.bindText(3, entity.altitude)
        statement.bindText(4, entity.stationId)
        // SQLite has no boolean type, so selected is stored as 1 or 0.
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.latitude)
        statement.bindText(7, entity.longitude)
      }
    }
    this.__updateAdapterOfHeightsDB = object : EntityDeleteOrUpdateAdapter<HeightsDB>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `HeightsDB` SET `id` = ?,`poi_info` = ?,`altitude` = ?,`stationId` = ?,`selected` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HeightsDB) {
        // The id fills the first SET slot and the WHERE slot at position 8, so the row keeps its
        // id and every other column is overwritten. For id 5 the statement ends with WHERE id = 5.
        val _tmpId: Long = entity.id
        statement.bindLong(1, _tmpId)
        statement.bindText(2, entity.poiId)
        statement.bindText(3, entity.altitude)
        statement.bindText(4, entity.stationId)
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.latitude)
        statement.bindText(7, entity.longitude)
        statement.bindLong(8, _tmpId)
      }
    }
  }

  public override fun insert(obj: HeightsDB): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
        return@performBlocking __insertAdapterOfHeightsDB.insertAndReturnId(_connection, obj)
      }
    return _result
  }

  /**
   * Returns one id per list element, in list order, with -1 for each skipped row.
   * BaseDao.insertMissing relies on this order to pick the rows it then updates.
   */
  public override fun insertAll(list: ArrayList<HeightsDB>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
        return@performBlocking __insertAdapterOfHeightsDB.insertAndReturnIdsList(_connection, list)
      }
    return _result
  }

  /**
   * Running super.upsert inside one performBlocking call keeps its insert and any follow-up update
   * in a single transaction.
   */
  public override fun upsert(obj: HeightsDB): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
        return@performBlocking super.upsert(obj)
      }
    return _result
  }

  public override fun update(obj: HeightsDB): Unit {
    performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfHeightsDB.handle(_connection, obj)
      }
  }

  /**
   * Every element is updated through the same adapter on one transactional connection.
   */
  public override fun updateAll(list: ArrayList<HeightsDB>): Unit {
    performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfHeightsDB.handleMultiple(_connection, list)
      }
  }

  public override suspend fun findById(id: String): List<HeightsDB> {
    // Runs read-only and outside a transaction, and returns an empty list when no row has this
    // poi_info.
    val _functionResult: List<HeightsDB> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM HeightsDB WHERE poi_info = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, id)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfPoiId: Int = getColumnIndexOrThrow(_stmt, "poi_info")
          val _columnIndexOfAltitude: Int = getColumnIndexOrThrow(_stmt, "altitude")
          val _columnIndexOfStationId: Int = getColumnIndexOrThrow(_stmt, "stationId")
          val _columnIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _result: MutableList<HeightsDB> = mutableListOf()
          // Each step moves to the next row, and the loop ends once step returns false after the
          // last row.
          while (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpPoiId: String
            _tmpPoiId = _stmt.getText(_columnIndexOfPoiId)
            val _tmpAltitude: String
            _tmpAltitude = _stmt.getText(_columnIndexOfAltitude)
            val _tmpStationId: String
            _tmpStationId = _stmt.getText(_columnIndexOfStationId)
            val _tmpSelected: Boolean
            val _tmp: Int
            // Any nonzero value reads back as true, so the 1 written by the adapters returns as
            // selected = true and 0 returns as false.
            _tmp = _stmt.getLong(_columnIndexOfSelected).toInt()
            _tmpSelected = _tmp != 0
            val _tmpLatitude: String
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
            val _tmpLongitude: String
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
            val _item = HeightsDB(id = _tmpId, poiId = _tmpPoiId, altitude = _tmpAltitude,
                stationId = _tmpStationId, selected = _tmpSelected, latitude = _tmpLatitude,
                longitude = _tmpLongitude)
            _result.add(_item)
          }
          return@performSuspending _result
        } finally {
          _stmt.close()
        }
      }
    return _functionResult
  }

  /**
   * Removes every row that shares this poi_info, not a row whose id column equals the argument.
   */
  public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM HeightsDB WHERE poi_info = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

  /**
   * Empties the whole table with a single statement that has no condition.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM HeightsDB")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

  public companion object {
    /**
     * The list is empty because every column is bound as text or a long, and selected is converted
     * inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
