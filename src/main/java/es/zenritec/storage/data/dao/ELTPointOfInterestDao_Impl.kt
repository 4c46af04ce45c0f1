/*
 * Reads and writes PoiDB rows through Room's SQLite driver API. Each write runs on a write
 * connection inside a transaction, and each read runs on a read-only connection without one.
 * Inserts skip rows that clash with a stored row, while update rewrites the row matched by id.
 * upsert and deleteGeoDataState hand their work to the inherited implementations and wrap it in a
 * transaction. Every query that returns POIs maps its rows through readPois, and
 * getAllPointsOfInterest uses the same pass to collect its extra favorite column and pair it with
 * each POI by position.
 */
package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.PoiDB
import es.zenritec.storage.data.model.PoiAndFavoriteDbData

@StabilityInferred(parameters = 0)
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class ELTPointOfInterestDao_Impl(
  database: RoomDatabase,
) : ELTPointOfInterestDao() {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so a PoiDB that violates a uniqueness constraint is skipped and the
   * stored row stays untouched, rather than the insert raising an error.
   */
  private val insertAdapter: EntityInsertAdapter<PoiDB>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<PoiDB>
  init {
    this.__db = database
    this.insertAdapter = object : EntityInsertAdapter<PoiDB>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `PoiDB` (`id`,`name`,`urlizedName`,`type`,`latitude`,`longitude`,`timezone`,`parent_region_id`,`isFromGps`,`validTime`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PoiDB) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.urlizedName)
        statement.bindText(4, entity.type)
        statement.bindText(5, entity.latitude)
        statement.bindText(6, entity.longitude)
        statement.bindText(7, entity.timezone)
        statement.bindText(8, entity.regionId)
        // SQLite has no boolean type, so isFromGps is stored as 1 or 0, and readPois maps any
        // nonzero value back to true.
        val _tmp: Int = if (entity.isFromGps) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.validTime)
      }
    }
    // Parameters 1 to 10 set every column, and parameter 11 repeats the same id to find the row.
    // The id is therefore written back unchanged, and a PoiDB with no stored match updates
    // nothing.
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<PoiDB>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `PoiDB` SET `id` = ?,`name` = ?,`urlizedName` = ?,`type` = ?,`latitude` = ?,`longitude` = ?,`timezone` = ?,`parent_region_id` = ?,`isFromGps` = ?,`validTime` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PoiDB) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.urlizedName)
        statement.bindText(4, entity.type)
        statement.bindText(5, entity.latitude)
        statement.bindText(6, entity.longitude)
        statement.bindText(7, entity.timezone)
        statement.bindText(8, entity.regionId)
        val _tmp: Int = if (entity.isFromGps) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.validTime)
        // WHERE clause key
        statement.bindText(11, entity.id)
      }
    }
  }

  public override fun insert(obj: PoiDB): Long = performBlocking(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnId(_connection, obj)
  }

  /**
   * Writes the whole list in one transaction and returns one insert result per item, in the same
   * order as items.
   */
  public override fun insertAll(items: ArrayList<PoiDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnIdsList(_connection, items)
  }

  public override fun upsert(obj: PoiDB): Long = performBlocking(__db, false, true) { _connection ->
    callSuperInsert(obj, _connection)
  }

  /**
   * The row count that handle produces is not returned, so the caller gets no signal about whether
   * a row matched.
   */
  public override fun update(obj: PoiDB) {
    performBlocking(__db, false, true) { _connection ->
      updateAdapter.handle(_connection, obj)
    }
  }

  public override fun updateAll(items: ArrayList<PoiDB>) {
    performBlocking(__db, false, true) { _connection ->
      updateAdapter.handleMultiple(_connection, items)
    }
  }

  /**
   * Removes only rows whose isFromGps is nonzero, so rows saved with isFromGps false stay in the
   * table.
   */
  public override suspend fun deleteAll() {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM PoiDB WHERE isFromGps")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The transaction wraps the inherited implementation, so if it throws, every change it made
   * through this database is rolled back together.
   */
  public override suspend fun deleteGeoDataState(fromGps: Boolean) {
    performInTransactionSuspending(__db) {
      super.deleteGeoDataState(fromGps)
    }
  }

  public override suspend fun findAll(): List<PoiDB> = performSuspending(__db, true, false) { _connection ->
    readPois(_connection.prepare("SELECT * FROM PoiDB"))
  }

  /**
   * Returns the first row with a nonzero isFromGps in whatever order SQLite yields, since the
   * query has no ORDER BY. The result is null when no such row exists.
   */
  public override suspend fun findFirstPoi(): PoiDB? = performSuspending(__db, true, false) { _connection ->
    readPois(_connection.prepare("SELECT * FROM PoiDB WHERE isFromGps")).firstOrNull()
  }

  /**
   * An unknown id gives an empty result and therefore null.
   */
  public override suspend fun findByKey(id: String): PoiDB? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM PoiDB WHERE id = ?")
    _stmt.bindText(1, id)
    readPois(_stmt).firstOrNull()
  }

  public override suspend fun deleteById(id: String) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM PoiDB WHERE id = ?")
      try {
        _stmt.bindText(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Leaves out the four POIs used most recently in RecentDB. That table is grouped per poi_id and
   * ranked by the latest createdAt. For example, if A, B, C, D and E have createdAt values of 50,
   * 10, 30, 5 and 40, the subquery drops A, E, C and B, and only D is kept.
   */
  public override suspend fun getAllPointsOfInterest(): List<PoiAndFavoriteDbData> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT PoiDB.*, CASE WHEN BookmarkDB.poi_info IS NULL THEN 0 ELSE 1 END AS favorite FROM PoiDB LEFT JOIN BookmarkDB ON PoiDB.id = BookmarkDB.poi_info WHERE PoiDB.id NOT IN (SELECT  poi_id FROM RecentDB GROUP BY poi_id ORDER BY MAX(createdAt) DESC LIMIT 4)")
    // The index is looked up once before stepping, because _onRow reads the favorite value from
    // the current row after readPois has mapped that row's POI columns.
    val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
    val _favorites: MutableList<Boolean?> = mutableListOf()
    // The favorite column is read row by row beside the POI columns; a NULL favorite stays null.
    readPois(_stmt) { _favorites.add(if (it.isNull(_columnIndexOfFavorite)) null else it.getLong(_columnIndexOfFavorite) != 0L) }
        .mapIndexed { _index, _poi -> PoiAndFavoriteDbData(_poi, _favorites[_index]) }
  }

  // Maps every row of the statement to a PoiDB and closes it, also when a column lookup throws.
  private fun readPois(_stmt: SQLiteStatement, _onRow: (SQLiteStatement) -> Unit = {}): List<PoiDB> {
    try {
      val _result: MutableList<PoiDB> = mutableListOf()
      // An empty result set skips the loop and returns an empty list.
      while (_stmt.step()) {
        // Columns are found by name on every row, so the mapping does not depend on the column
        // order that SELECT * or the join produces. A missing column throws, and finally still
        // closes the statement.
        _result.add(PoiDB(_stmt.getText(getColumnIndexOrThrow(_stmt, "id")), _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "urlizedName")), _stmt.getText(getColumnIndexOrThrow(_stmt, "type")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "latitude")), _stmt.getText(getColumnIndexOrThrow(_stmt, "longitude")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "timezone")), _stmt.getText(getColumnIndexOrThrow(_stmt, "parent_region_id")),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "isFromGps")).toInt() != 0, _stmt.getLong(getColumnIndexOrThrow(_stmt, "validTime"))))
        _onRow(_stmt)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // The connection is unused; the inherited implementation runs inside the blocking transaction.
  private fun callSuperInsert(entity: PoiDB, conn: SQLiteConnection): Long = super.upsert(entity)

  public companion object
}
