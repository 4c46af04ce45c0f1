/*
 * Stores NotificationHistoryDB rows in SQLite through a RoomDatabase. Each entity becomes bound
 * statement parameters, and each result row becomes an entity again. Writes go through two
 * adapters built once in init. The insert adapter adds rows and skips any that conflict. The
 * update adapter rewrites every column of the row matching the entity's id. Every write method
 * runs inside a transaction, while getAll reads without one.
 */
package es.zenritec.storage.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.Converters
import es.zenritec.storage.data.model.NotificationHistoryDB

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class NotificationHistoryDao_Impl(
  database: RoomDatabase,
) : NotificationHistoryDao() {
  /**
   * Source of the connection for every call; performBlocking and performSuspending both open their
   * work against it.
   */
  private val __db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<NotificationHistoryDB>

  private val deleteOrUpdateAdapter: EntityDeleteOrUpdateAdapter<NotificationHistoryDB>

  /**
   * Turns updateTime into text on every write and back into a value in getAll, so both directions
   * use the same format.
   */
  private val __converters: Converters = Converters

  init {
    this.__db = database
    this.insertAdapter = object : EntityInsertAdapter<NotificationHistoryDB>() {
      // INSERT OR IGNORE skips a row that breaks a constraint instead of failing. nullif(?, 0)
      // sends an id of 0 as NULL, so SQLite can assign the key, while an entity with id 5 keeps 5.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `NotificationHistoryDB` (`id`,`type`,`isRead`,`seenIt`,`title`,`level`,`uri`,`payload`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationHistoryDB) {
        // Parameter indexes are 1-based and follow the column list of the query: id, type, isRead,
        // seenIt, title, level, uri, payload, updateTime.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type)
        // Booleans are stored as integers, true as 1 and false as 0; getAll reads any nonzero
        // value back as true.
        val _tmp: Int = if (entity.isRead) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.seenIt) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindText(5, entity.title)
        val _tmpLevel: String? = entity.level
        // Nullable fields bind SQL NULL explicitly, because bindText only accepts a non-null
        // String.
        if (_tmpLevel == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLevel)
        }
        val _tmpUri: String? = entity.uri
        if (_tmpUri == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUri)
        }
        val _tmpPayload: String? = entity.payload
        if (_tmpPayload == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPayload)
        }
        // The text from formatDateTime is what getAll later hands to parseDateTime, so the two
        // conversions must stay in step.
        statement.bindText(9, __converters.formatDateTime(entity.updateTime))
      }
    }
    this.deleteOrUpdateAdapter = object : EntityDeleteOrUpdateAdapter<NotificationHistoryDB>() {
      // The WHERE clause matches on id, so an entity whose id has no row changes nothing; OR ABORT
      // makes a constraint violation throw.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `NotificationHistoryDB` SET `id` = ?,`type` = ?,`isRead` = ?,`seenIt` = ?,`title` = ?,`level` = ?,`uri` = ?,`payload` = ?,`updateTime` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationHistoryDB) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type)
        val _tmp: Int = if (entity.isRead) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.seenIt) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindText(5, entity.title)
        val _tmpLevel: String? = entity.level
        if (_tmpLevel == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLevel)
        }
        val _tmpUri: String? = entity.uri
        if (_tmpUri == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUri)
        }
        val _tmpPayload: String? = entity.payload
        if (_tmpPayload == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPayload)
        }
        statement.bindText(9, __converters.formatDateTime(entity.updateTime))
        // The tenth parameter feeds the WHERE clause and repeats the id bound at 1, so the key is
        // rewritten to itself.
        statement.bindLong(10, entity.id)
      }
    }
  }

  // Runs the inherited upsert inside the write transaction opened by performBlocking.
  private fun insertOnConnection(db: NotificationHistoryDB, connection: SQLiteConnection): Long {
    return super@NotificationHistoryDao_Impl.upsert(db)
  }

  /**
   * Returns the new rowid, or -1 when INSERT OR IGNORE skipped the row.
   */
  public override fun insert(obj: NotificationHistoryDB): Long = performBlocking(__db, false, true)
      { _connection ->
    insertAdapter.insertAndReturnId(_connection, obj)
  }

  /**
   * Ids come back one per entity in list order, with -1 for each skipped row, and all rows share
   * one transaction.
   */
  public override fun insertAll(list: ArrayList<NotificationHistoryDB>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnIdsList(_connection, list)
  }

  public override fun upsert(obj: NotificationHistoryDB): Long = performBlocking(__db, false, true)
      { connection -> this@NotificationHistoryDao_Impl.insertOnConnection(obj, connection) }

  /**
   * The changed-row count from handle is dropped, so an id with no row is not reported.
   */
  public override fun update(obj: NotificationHistoryDB): Unit = performBlocking(__db, false, true)
      { _connection ->
    deleteOrUpdateAdapter.handle(_connection, obj)
  }

  public override fun updateAll(list: ArrayList<NotificationHistoryDB>): Unit =
      performBlocking(__db, false, true) { _connection ->
    deleteOrUpdateAdapter.handleMultiple(_connection, list)
  }

  /**
   * An id with no row deletes nothing and raises no error; use closes the statement even if step
   * throws.
   */
  public override suspend fun deleteById(id: Long): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM NotificationHistoryDB WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    }
  }

  public override suspend fun deleteByIds(list: List<Long>): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = buildString {
      // The SQL is built on each call, because the number of placeholders depends on the list
      // size.
      append("DELETE FROM NotificationHistoryDB WHERE id IN (")
      val _inputSize: Int = list.size
      // appendPlaceholders writes one comma-separated ? per element. For the list [4, 9] the
      // clause becomes id IN (?,?), and the loop binds 4 at index 1 and 9 at index 2.
      appendPlaceholders(this, _inputSize)
      append(") ")
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: Long in list) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Runs read-only without a transaction and returns every row. The query has no ORDER BY, so the
   * order is whatever SQLite yields, and an empty table gives an empty list.
   */
  public override suspend fun getAll(): List<NotificationHistoryDB> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM NotificationHistoryDB"
    // Column indexes are looked up by name once before the loop, so the column order of SELECT *
    // does not matter; a missing column throws.
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
      val _columnIndexOfSeenIt: Int = getColumnIndexOrThrow(_stmt, "seenIt")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
      val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
      val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
      val _result: MutableList<NotificationHistoryDB> = mutableListOf()
      while (_stmt.step()) {
        val _item: NotificationHistoryDB
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpType: String = _stmt.getText(_columnIndexOfType)
        val _tmpIsRead: Boolean = _stmt.getLong(_columnIndexOfIsRead).toInt() != 0
        val _tmpSeenIt: Boolean = _stmt.getLong(_columnIndexOfSeenIt).toInt() != 0
        val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
        // level, uri and payload are checked with isNull first, so a stored NULL becomes a Kotlin
        // null.
        val _tmpLevel: String?
        if (_stmt.isNull(_columnIndexOfLevel)) {
          _tmpLevel = null
        } else {
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
        }
        val _tmpUri: String?
        if (_stmt.isNull(_columnIndexOfUri)) {
          _tmpUri = null
        } else {
          _tmpUri = _stmt.getText(_columnIndexOfUri)
        }
        val _tmpPayload: String?
        if (_stmt.isNull(_columnIndexOfPayload)) {
          _tmpPayload = null
        } else {
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
        }
        // updateTime is read with no null check, so every row is expected to hold text that
        // parseDateTime accepts.
        val _tmpUpdateTime = __converters.parseDateTime(_stmt.getText(_columnIndexOfUpdateTime))
        _item =
            NotificationHistoryDB(
              id = _tmpId,
              type = _tmpType,
              isRead = _tmpIsRead,
              seenIt = _tmpSeenIt,
              title = _tmpTitle,
              level = _tmpLevel,
              uri = _tmpUri,
              payload = _tmpPayload,
              updateTime = _tmpUpdateTime,
            )
        _result.add(_item)
      }
      _result
    }
  }

  public override suspend fun markAsReadByTitles(list: List<String>): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = buildString {
      // IN compares titles by equality, so every row whose title is in the list is marked,
      // including several rows sharing one title.
      append("UPDATE NotificationHistoryDB SET isRead = 1 WHERE title IN (")
      val _inputSize: Int = list.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in list) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Ids with no row and repeated ids are harmless, since IN only tests membership.
   */
  public override suspend fun markAsRead(list: List<Long>): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = buildString {
      append("UPDATE NotificationHistoryDB SET isRead = 1 WHERE id IN (")
      val _inputSize: Int = list.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: Long in list) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Same shape as markAsRead, but it sets seenIt, a flag separate from isRead.
   */
  public override suspend fun markAsSeen(list: List<Long>): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = buildString {
      append("UPDATE NotificationHistoryDB SET seenIt = 1 WHERE id IN (")
      val _inputSize: Int = list.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: Long in list) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Sets isRead back to 0 for the listed ids and leaves seenIt as it is.
   */
  public override suspend fun markAsUnread(list: List<Long>): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = buildString {
      append("UPDATE NotificationHistoryDB SET isRead = 0 WHERE id IN (")
      val _inputSize: Int = list.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: Long in list) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }
}
