package es.zenritec.db.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.TabBarDB
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TabBarDao_Impl(
  __db: RoomDatabase,
) : TabBarDao {
  private val __db: RoomDatabase

  private val __insertAdapter: TabBarDaoInsertAdapter

  init {
    this.__db = __db
    __insertAdapter = TabBarDaoInsertAdapter()
  }

  public override suspend fun insert(tabBar: TabBarDB): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapter.insert(_connection, tabBar)
  }

  public override suspend fun clear(): Unit {
    val _sql: String = "DELETE FROM TabBarDB"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<TabBarDB> {
    val _sql: String = "SELECT * FROM TabBarDB"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _result: MutableList<TabBarDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: TabBarDB
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          _item = TabBarDB(_tmpId,_tmpTitle,_tmpIconUrl,_tmpUri)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
