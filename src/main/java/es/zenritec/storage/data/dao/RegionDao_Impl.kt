/*
 * Implements the Room DAO for RegionDB rows using Room's adapters. An insert adapter and an update
 * adapter each bind RegionDB fields to numbered SQL parameters. Every write method wraps its
 * adapter or base-class call in a database transaction that commits only if the call returns
 * normally. The single read, findRegion, runs a pooled query on Room's coroutine executor and maps
 * at most one cursor row back into a RegionDB.
 */
package es.zenritec.storage.data.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.RegionDB
import java.util.concurrent.Callable

class RegionDao_Impl(
        database: AppDatabase,
) : RegionDao() {
    /**
     * Held as the RoomDatabase base type; every method below routes its transactions and queries
     * through it.
     */
    val __db: RoomDatabase = database

    /**
     * INSERT OR IGNORE skips a row whose key collides with a stored row instead of raising, so
     * these inserts never overwrite existing regions.
     */
    val insertionAdapter = object : EntityInsertionAdapter<RegionDB>(database) {
        override fun createQuery(): String = "INSERT OR IGNORE INTO `RegionDB` (`region_id`,`name`,`urlizedName`,`parent_region_id`,`type`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement,
                          entity: RegionDB) {
            // Parameter indexes follow the column order in createQuery: 1 region_id, 2 name, 3
            // urlizedName, 4 parent_region_id, 5 type.
            statement.bindString(1, entity.regionId)
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.urlizedName)
            val _tmpParentRegion: String? = entity.parentRegion
            // parentRegion is the only nullable field, so it alone needs an explicit bindNull that
            // stores SQL NULL in parent_region_id.
            if (_tmpParentRegion == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, _tmpParentRegion)
            }
            // SQLite binds integers as Long, so the Int type is widened, e.g. 3 binds as 3L.
            statement.bindLong(5, entity.type.toLong())
        }
    }

    val deletionOrUpdateAdapter = object : EntityDeletionOrUpdateAdapter<RegionDB>(database) {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in the
        // callers so that endTransaction rolls the write back.
        override fun createQuery(): String = "UPDATE OR ABORT `RegionDB` SET `region_id` = ?,`name` = ?,`urlizedName` = ?,`parent_region_id` = ?,`type` = ? WHERE `region_id` = ?"

        override fun bind(statement: SupportSQLiteStatement,
                          entity: RegionDB) {
            statement.bindString(1, entity.regionId)
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.urlizedName)
            val _tmpParentRegion: String? = entity.parentRegion
            if (_tmpParentRegion == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, _tmpParentRegion)
            }
            statement.bindLong(5, entity.type.toLong())
            // Index 6 fills the WHERE clause with the same regionId as index 1, so region_id is
            // rewritten to its current value and only the other four columns can change; an entity
            // with no stored row updates nothing.
            statement.bindString(6, entity.regionId)
        }
    }

    override fun insertAndReturnId(entity: RegionDB): Long {
        // Fails fast when called inside a suspending Room transaction, where this blocking
        // transaction must not run.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = insertionAdapter.insertAndReturnId(entity)
            // Success is marked before endTransaction so the write commits; if the insert throws,
            // this step is skipped and the finally block rolls back.
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertAndReturnIds(entities: ArrayList<RegionDB>): List<Long> {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Returns one id per input entity in input order, e.g. three regions yield a
            // three-element list; the whole batch commits or rolls back together.
            val _result: List<Long> = insertionAdapter.insertAndReturnIdsList(entities)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertIfAbsent(region: RegionDB): Long {
        __db.beginTransaction()
        try {
            // Runs the base-class implementation inside this transaction so all of its steps
            // commit or roll back as one.
            val _result: Long = super.insertIfAbsent(region)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    override fun update(entity: RegionDB) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The affected-row count from handle is discarded.
            deletionOrUpdateAdapter.handle(entity)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun updateAll(region: ArrayList<RegionDB>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // All regions are updated within one transaction, so a conflict on any of them rolls
            // back the whole batch.
            deletionOrUpdateAdapter.handleMultiple(region)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override suspend fun findRegion(regionId: String): RegionDB? {
        val _sql: String = "SELECT * FROM RegionDB WHERE region_id = ?"
        return run {
            // Takes a pooled statement with one argument slot; it must be released in the finally
            // block so the pool can reuse it.
            val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
            var _argIndex: Int = 1
            _statement.bindString(_argIndex, regionId)
            // Lets cancelling the calling coroutine also cancel the running query.
            val _cancellationSignal: CancellationSignal? = createCancellationSignal()
            // false means the query is not wrapped in a transaction; Room runs the Callable off
            // the caller's thread and resumes the coroutine with its result.
            CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<RegionDB?> {
                override fun call(): RegionDB? {
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        // Column indexes are looked up by name once, before any row is read, and
                        // the lookup throws if a column is missing from the result.
                        val _cursorIndexOfRegionId: Int = getColumnIndexOrThrow(_cursor, "region_id")
                        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexOfUrlizedName: Int = getColumnIndexOrThrow(_cursor, "urlizedName")
                        val _cursorIndexOfParentRegion: Int = getColumnIndexOrThrow(_cursor, "parent_region_id")
                        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                        val _result: RegionDB?
                        if (_cursor.moveToFirst()) {
                            val _tmpRegionId: String
                            _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId)
                            val _tmpName: String
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                            val _tmpUrlizedName: String
                            _tmpUrlizedName = _cursor.getString(_cursorIndexOfUrlizedName)
                            val _tmpParentRegion: String?
                            if (_cursor.isNull(_cursorIndexOfParentRegion)) {
                                _tmpParentRegion = null
                            } else {
                                _tmpParentRegion = _cursor.getString(_cursorIndexOfParentRegion)
                            }
                            val _tmpType: Int
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                            _result = RegionDB(_tmpRegionId,_tmpName,_tmpUrlizedName,_tmpParentRegion,_tmpType)
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        // The cursor is closed and the statement released on every path, including
                        // when mapping throws.
                        _cursor.close()
                        _statement.release()
                    }
                }
            })
        }
    }
}
