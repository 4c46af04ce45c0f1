/*
 * Implements BookmarkDao against Room, mapping BookmarkDB.id to the poi_info column. The init
 * block builds an insert adapter and an update adapter that bind the four columns in the same
 * order, and the inherited write methods run through them inside write transactions. Queries
 * prepare a statement, bind arguments, step through rows into BookmarkDB objects and close the
 * statement in finally. The suspending methods use performSuspending, while count and
 * setNotifications block the caller through performBlocking.
 */
package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.storage.data.model.BookmarkDB

@StabilityInferred(parameters = 0)
@Suppress("ktlint:standard:class-signature", "ktlint:standard:class-naming")
class BookmarkDao_Impl(
  __db: RoomDatabase,
) : BookmarkDao() {
  private val __db: RoomDatabase

  /**
   * Shared by insert, insertAll and insertBookmarks, so any change to its SQL or binding order
   * affects all three.
   */
  private val __insertAdapterOfBookmarkDB: EntityInsertAdapter<BookmarkDB>

  private val __updateAdapterOfBookmarkDB: EntityDeleteOrUpdateAdapter<BookmarkDB>
  init {
    this.__db = __db
    this.__insertAdapterOfBookmarkDB = object : EntityInsertAdapter<BookmarkDB>() {
      protected override fun createQuery(): String {
        // `order` is quoted because ORDER is an SQL keyword. OR IGNORE skips a row that conflicts
        // on a key, so re-inserting an existing bookmark keeps the stored one.
        return "INSERT OR IGNORE INTO `BookmarkDB` (`poi_info`,`name`,`order`,`isHasNotifications`) VALUES (?,?,?,?)"
      }

      protected override fun bind(statement: SQLiteStatement, entity: BookmarkDB) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.order.toLong())
        val _tmp: Int = if (entity.isHasNotifications) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    this.__updateAdapterOfBookmarkDB = object : EntityDeleteOrUpdateAdapter<BookmarkDB>() {
      protected override fun createQuery(): String {
        return "UPDATE OR ABORT `BookmarkDB` SET `poi_info` = ?,`name` = ?,`order` = ?,`isHasNotifications` = ? WHERE `poi_info` = ?"
      }

      protected override fun bind(statement: SQLiteStatement, entity: BookmarkDB) {
        // The id is bound as the new poi_info and again in the WHERE clause, so the row is located
        // by its current id.
        val _tmpId: String = entity.id
        statement.bindText(1, _tmpId)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.order.toLong())
        val _tmp: Int = if (entity.isHasNotifications) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, _tmpId)
      }
    }
  }

  public override fun insert(obj: BookmarkDB): Long {
    val _result: Long = performBlocking(this.__db, false, true) { _connection ->
      __insertAdapterOfBookmarkDB.insertAndReturnId(_connection, obj)
    }
    return _result
  }

  /**
   * All entities go in one transaction, and the returned list holds one id per entity, in the same
   * order.
   */
  public override fun insertAll(entities: ArrayList<BookmarkDB>): List<Long> {
    val _result: List<Long> = performBlocking(this.__db, false, true) { _connection ->
      __insertAdapterOfBookmarkDB.insertAndReturnIdsList(_connection, entities)
    }
    return _result
  }

  public override fun upsert(obj: BookmarkDB): Long {
    // Runs the base implementation inside a write transaction.
    val _result: Long = performBlocking(this.__db, false, true) { _ ->
      super@BookmarkDao_Impl.upsert(obj)
    }
    return _result
  }

  /**
   * Updating a bookmark whose id has no row changes nothing.
   */
  public override fun update(obj: BookmarkDB) {
    performBlocking(this.__db, false, true) { _connection ->
      __updateAdapterOfBookmarkDB.handle(_connection, obj)
    }
  }

  public override fun updateAll(entities: ArrayList<BookmarkDB>) {
    performBlocking(this.__db, false, true) { _connection ->
      __updateAdapterOfBookmarkDB.handleMultiple(_connection, entities)
    }
  }

  /**
   * Returns the first row whose poi_info equals id, or null when step finds none; an unknown id
   * gives null rather than an error.
   */
  public override suspend fun getBookmark(id: String): BookmarkDB? = performSuspending(this.__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM BookmarkDB WHERE poi_info = ?")
    try {
      _stmt.bindText(1, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "poi_info")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfIsHasNotifications: Int = getColumnIndexOrThrow(_stmt, "isHasNotifications")
      // Only the first step is taken, so at most one row is read even if more match.
      val _result: BookmarkDB? = if (_stmt.step()) {
        BookmarkDB(
          _stmt.getText(_columnIndexOfId),
          _stmt.getText(_columnIndexOfName),
          _stmt.getLong(_columnIndexOfOrder).toInt(),
          _stmt.getLong(_columnIndexOfIsHasNotifications).toInt() != 0,
        )
      } else {
        null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the same query as getBookmarks. Without ORDER BY, SQLite gives no ordering guarantee, so
   * use getAllOrdered when order matters.
   */
  public override suspend fun getAllBookmarks(): List<BookmarkDB> = performSuspending(this.__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM BookmarkDB")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "poi_info")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfIsHasNotifications: Int = getColumnIndexOrThrow(_stmt, "isHasNotifications")
      val _result: MutableList<BookmarkDB> = mutableListOf()
      while (_stmt.step()) {
        _result.add(
          BookmarkDB(
            _stmt.getText(_columnIndexOfId),
            _stmt.getText(_columnIndexOfName),
            _stmt.getLong(_columnIndexOfOrder).toInt(),
            _stmt.getLong(_columnIndexOfIsHasNotifications).toInt() != 0,
          ),
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns only rows whose flag is stored as 1, the value the adapters and setNotifications write
   * for true.
   */
  public override suspend fun getNotificationBookmarks(): List<BookmarkDB> = performSuspending(this.__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM BookmarkDB WHERE isHasNotifications = 1")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "poi_info")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfIsHasNotifications: Int = getColumnIndexOrThrow(_stmt, "isHasNotifications")
      val _result: MutableList<BookmarkDB> = mutableListOf()
      while (_stmt.step()) {
        _result.add(
          BookmarkDB(
            _stmt.getText(_columnIndexOfId),
            _stmt.getText(_columnIndexOfName),
            _stmt.getLong(_columnIndexOfOrder).toInt(),
            _stmt.getLong(_columnIndexOfIsHasNotifications).toInt() != 0,
          ),
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses identical SQL and mapping to getAllBookmarks.
   */
  public override suspend fun getBookmarks(): List<BookmarkDB> = performSuspending(this.__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM BookmarkDB")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "poi_info")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfIsHasNotifications: Int = getColumnIndexOrThrow(_stmt, "isHasNotifications")
      val _result: MutableList<BookmarkDB> = mutableListOf()
      while (_stmt.step()) {
        _result.add(
          BookmarkDB(
            _stmt.getText(_columnIndexOfId),
            _stmt.getText(_columnIndexOfName),
            _stmt.getLong(_columnIndexOfOrder).toInt(),
            _stmt.getLong(_columnIndexOfIsHasNotifications).toInt() != 0,
          ),
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sorted ascending by the order column; rows with equal order values come back in no guaranteed
   * order.
   */
  public override suspend fun getAllOrdered(): List<BookmarkDB> = performSuspending(this.__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM BookmarkDB ORDER BY `order`")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "poi_info")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfIsHasNotifications: Int = getColumnIndexOrThrow(_stmt, "isHasNotifications")
      val _result: MutableList<BookmarkDB> = mutableListOf()
      while (_stmt.step()) {
        _result.add(
          BookmarkDB(
            _stmt.getText(_columnIndexOfId),
            _stmt.getText(_columnIndexOfName),
            _stmt.getLong(_columnIndexOfOrder).toInt(),
            _stmt.getLong(_columnIndexOfIsHasNotifications).toInt() != 0,
          ),
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Blocks the calling thread inside a read-only call that runs without a transaction.
   */
  public override fun count(): Int = performBlocking(this.__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM BookmarkDB")
    try {
      // COUNT(*) always yields one row, so an empty table gives 0 from that row itself; the else
      // branch covers only a step that returns nothing.
      val _result: Int = if (_stmt.step()) {
        _stmt.getLong(0).toInt()
      } else {
        0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deleting an absent poiId changes nothing and raises no error.
   */
  public override suspend fun deleteBookmark(poiId: String) {
    performSuspending(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("delete FROM BookmarkDB where poi_info = ?")
      try {
        _stmt.bindText(1, poiId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun setNotifications(poiId: String, state: Boolean): Int {
    return performBlocking(this.__db, false, true) { _connection ->
        val __query: String = "UPDATE BookmarkDB SET isHasNotifications = :state WHERE poi_info LIKE :id"
        val __stmt: SQLiteStatement = _connection.prepare(__query)
        try {
          // The named parameters are bound by position: state is parameter 1, bound as 1 or 0, and
          // the id is parameter 2.
          val _argIndex: Int = 1
          val _tmp: Int = if (state) 1 else 0
          __stmt.bindLong(_argIndex, _tmp.toLong())
          val _argIndex0: Int = 2
          __stmt.bindText(_argIndex0, poiId)
          __stmt.step()
          // Returns the rows changed by this connection's last statement, for example 0 when no
          // poi_info matches and 1 for a single match.
          getTotalChangedRows(_connection)
        } finally {
          __stmt.close()
        }
      }
  }

  /**
   * Unlike insertAll, it returns no ids. All bookmarks go in one write transaction, and OR IGNORE
   * skips any that conflict.
   */
  public override suspend fun insertBookmarks(bookmarks: ArrayList<BookmarkDB>) {
    performSuspending(this.__db, false, true) { _connection ->
      __insertAdapterOfBookmarkDB.insert(_connection, bookmarks)
    }
  }

  public companion object
}
