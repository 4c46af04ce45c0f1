package es.zenritec.db.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.WarningShowedDB
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class WarningDao_Impl(
  __db: RoomDatabase,
) : WarningDao {
  private val __db: RoomDatabase

  private val __insertAdapter: WarningDaoInsertAdapter

  init {
    this.__db = __db
    __insertAdapter = WarningDaoInsertAdapter()
  }

  public override suspend fun getAll(): List<WarningShowedDB>? {
    val _sql: String = "SELECT * FROM WarningShowedDB"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfTableId: Int = getColumnIndexOrThrow(_stmt, "tableId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
        val _result: MutableList<WarningShowedDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: WarningShowedDB
          val _tmpTableId: Long
          _tmpTableId = _stmt.getLong(_columnIndexOfTableId)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpValidTime: Long
          _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
          _item = WarningShowedDB(_tmpTableId,_tmpId,_tmpValidTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(warningShowedDB: WarningShowedDB): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapter.insertAndReturnId(_connection, warningShowedDB)
    _result
  }

  public companion object
}
