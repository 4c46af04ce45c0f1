package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.PoiDB
import es.zenritec.ski.presentation.ResultMapper

@StabilityInferred(parameters = 0)
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class ELTPointOfInterestDao_Impl(
  database: RoomDatabase,
) : ELTPointOfInterestDao() {
  private val __db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<PoiDB>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<PoiDB>
  init {
    this.__db = database
    this.insertAdapter = object : EntityInsertAdapter<PoiDB>() {
      // INSERT OR IGNORE leaves an existing row with the same key untouched, and insertAndReturnId
      // then reports -1 for that row instead of a new row id.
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
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        val _tmp: Int = if (entity.isFromGps) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.validTime)
      }
    }
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<PoiDB>() {
      // OR ABORT makes a constraint conflict fail this statement only; an entity whose id matches
      // no row updates nothing and raises no error.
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

  /**
   * The arguments are read-only false and in-transaction true, so the write blocks the calling
   * thread until it commits.
   */
  public override fun insert(obj: PoiDB): Long = performBlocking(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnId(_connection, obj)
  }

  /**
   * Returns one id per item in input order, with -1 for each item skipped because its key already
   * exists.
   */
  public override fun insertAll(items: ArrayList<PoiDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnIdsList(_connection, items)
  }

  /**
   * Runs the inherited upsert inside the write transaction, so its insert and update steps commit
   * or roll back together.
   */
  public override fun upsert(obj: PoiDB): Long = performBlocking(__db, false, true) { _connection ->
    callSuperInsert(obj, _connection)
  }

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

  public override suspend fun deleteAll() {
    performSuspending(__db, false, true, ResultMapper(8))
  }

  public override suspend fun deleteGeoDataState(fromGps: Boolean) {
    // Wraps the inherited logic in one transaction, so all of its statements succeed or none do.
    performInTransactionSuspending(__db) {
      super.deleteGeoDataState(fromGps)
    }
  }

  /**
   * Read calls pass read-only true and open no transaction.
   */
  public override suspend fun getAll(): Any? = performSuspending(__db, true, false, ResultMapper(11))

  public override suspend fun getGpsPoi(): Any? = performSuspending(__db, true, false, ResultMapper(10))

  public override suspend fun getById(id: String): Any? =
      performSuspending(__db, true, false, androidx.work.impl.model.j(id, 17))

  public override suspend fun deleteById(id: String) {
    performSuspending(__db, false, true, androidx.work.impl.model.j(id, 16))
  }

  public override suspend fun getSavedPois(): Any? = performSuspending(__db, true, false, ResultMapper(9))

  // The connection is unused; the inherited implementation runs inside the blocking transaction.
  private fun callSuperInsert(entity: PoiDB, conn: SQLiteConnection): Long = super.upsert(entity)

  public companion object
}
