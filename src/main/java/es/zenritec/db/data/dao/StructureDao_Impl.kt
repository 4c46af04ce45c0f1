package es.zenritec.db.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.StructureDB
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StructureDao_Impl(
  __db: RoomDatabase,
) : StructureDao() {
  private val __db: RoomDatabase

  private val __updateAdapter: StructureDaoUpdateAdapter

  private val __insertOrIgnoreAdapter: StructureDaoInsertOrIgnoreAdapter

  private val __insertOrReplaceAdapter: StructureDaoInsertOrReplaceAdapter

  init {
    this.__db = __db
    __updateAdapter = StructureDaoUpdateAdapter()
    __insertOrIgnoreAdapter = StructureDaoInsertOrIgnoreAdapter()
    __insertOrReplaceAdapter = StructureDaoInsertOrReplaceAdapter()
  }

  public override fun insert(obj: StructureDB): Long {
    return performBlocking(__db, false, true) { _connection ->
      val _result: Long = __insertOrIgnoreAdapter.insertAndReturnId(_connection, obj)
      _result
    }
  }

  public override fun insertAll(structure: ArrayList<StructureDB>): List<Long> {
    return performBlocking(__db, false, true) { _connection ->
      val _result: List<Long> = __insertOrIgnoreAdapter.insertAndReturnIdsList(_connection,
          structure)
      _result
    }
  }

  public override fun update(obj: StructureDB) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapter.handle(_connection, obj)
    }
  }

  public override fun updateAll(structure: ArrayList<StructureDB>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapter.handleMultiple(_connection, structure)
    }
  }

  public override suspend fun upsertStructure(productStructureDB: StructureDB): Unit = performSuspending(__db, false, true) { _connection ->
    __insertOrReplaceAdapter.insert(_connection, productStructureDB)
  }

  public override suspend fun findByKey(key: String): List<StructureDB>? {
    val _sql: String = "SELECT * FROM StructureDB WHERE `key` LIKE ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfPoiId: Int = getColumnIndexOrThrow(_stmt, "poi_info")
        val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
        val _result: MutableList<StructureDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: StructureDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          val _tmpPoiId: String?
          if (_stmt.isNull(_columnIndexOfPoiId)) {
            _tmpPoiId = null
          } else {
            _tmpPoiId = _stmt.getText(_columnIndexOfPoiId)
          }
          val _tmpValidTime: Long
          _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
          _item = StructureDB(_tmpId,_tmpKey,_tmpPayload,_tmpPoiId,_tmpValidTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findByKeyAndPoiInfo(key: String, poiInfo: String?): StructureDB? {
    val _sql: String = "SELECT * FROM StructureDB WHERE `key` LIKE ? AND poi_info = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex = 2
        if (poiInfo == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, poiInfo)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfPoiId: Int = getColumnIndexOrThrow(_stmt, "poi_info")
        val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
        val _result: StructureDB?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          val _tmpPoiId: String?
          if (_stmt.isNull(_columnIndexOfPoiId)) {
            _tmpPoiId = null
          } else {
            _tmpPoiId = _stmt.getText(_columnIndexOfPoiId)
          }
          val _tmpValidTime: Long
          _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
          _result = StructureDB(_tmpId,_tmpKey,_tmpPayload,_tmpPoiId,_tmpValidTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updatePayloadByKey(key: String, payload: String): Unit {
    val _sql: String = "UPDATE StructureDB SET `payload`= ? WHERE `key` LIKE ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, payload)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateByKeyAndPoiInfo(
    key: String,
    payload: String,
    poiInfo: String?,
  ): Unit {
    val _sql: String = "UPDATE StructureDB SET `payload`= ? WHERE `key` LIKE ? AND poi_info = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, payload)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        _argIndex = 3
        if (poiInfo == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, poiInfo)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
