/*
 * Stores and reads search history rows in the `search_register` table through Room. insert and
 * loadAll follow the Kotlin suspend convention: each wraps its work in a Callable, hands it to
 * CoroutinesRoom.execute with the caller's Continuation, and returns either the result or a
 * suspension marker. clear runs synchronously on the calling thread, which must not be the main
 * thread. The three statement helpers are built once in the constructor over the same database and
 * reused by every call.
 */
package es.zenritec.search.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.zenritec.search.model.SearchEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SearchRegisterDaoImpl implements SearchRepository {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<SearchEntity> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<SearchEntity> deletionAdapter;

    private final SharedSQLiteStatement clearAllStatement;

    public SearchRegisterDaoImpl(final RoomDatabase database) {
        this.database = database;
        // Binds the entity's fields in the order of the column list (1 = locationId, 2 =
        // locationName, 3 = time); a null field becomes SQL NULL instead of being passed to
        // bindString.
        this.insertionAdapter = new EntityInsertionAdapter<SearchEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when the new row collides with an existing row on a unique
                // or primary key, SQLite deletes the old row and inserts this one, so a repeated
                // insert does not fail.
                return "INSERT OR REPLACE INTO `search_register` (`locationId`,`locationName`,`time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchEntity value) {
                if (value.getLocationId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getLocationId());
                }
                if (value.getLocationName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLocationName());
                }
                if (value.getTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTime());
                }
            }
        };
        // Matches rows on locationId alone; the entity's name and time are ignored when deleting.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SearchEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `search_register` WHERE `locationId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchEntity value) {
                if (value.getLocationId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getLocationId());
                }
            }
        };
        // SharedSQLiteStatement compiles the statement once and lends it out through acquire and
        // release, so concurrent callers do not share one compiled statement at the same moment.
        this.clearAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM search_register";
                return query;
            }
        };
    }

    @Override
    public Object insert(final SearchEntity entity,
            final Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable in a transaction; the continuation receives
        // Unit once the row is written.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The commit happens only if setTransactionSuccessful is reached; if insert
                // throws, endTransaction in the finally block rolls the write back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void clear() {
        // Fails fast if called on the main thread, because this method blocks until the delete
        // finishes.
        database.assertNotMainThread();
        // The statement is acquired before the transaction opens and released in the finally block
        // after it ends, so it goes back to the shared slot even when the delete throws.
        SupportSQLiteStatement stmt = clearAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearAllStatement.release(stmt);
        }
    }

    @Override
    public Object loadAll(final Continuation<? super List<SearchEntity>> continuation) {
        final String sql = "SELECT `search_register`.`locationId` AS `locationId`, `search_register`.`locationName` AS `locationName`, `search_register`.`time` AS `time` FROM search_register";
        // Zero bind arguments, since the query has no placeholders; the pooled query object is
        // released in the finally block below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // The false flag means no transaction is opened for this single read.
        return CoroutinesRoom.execute(database, false, new Callable<List<SearchEntity>>() {
            @Override
            public List<SearchEntity> call() throws Exception {
                // The cursor is not copied into memory and no cancellation signal is passed.
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column indices are looked up once by alias before the loop; a missing column
                    // throws at once instead of during the row reads.
                    final int cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
                    final int cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(cursor, "locationName");
                    final int cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    // Presized from the row count; an empty table yields an empty list, not null.
                    final List<SearchEntity> result = new ArrayList<SearchEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String _tmpLocationId;
                        // getString returns null for a NULL column, so fields stored as NULL by
                        // the insertion adapter come back as null.
                        _tmpLocationId = cursor.getString(cursorIndexOfLocationId);
                        final String _tmpLocationName;
                        _tmpLocationName = cursor.getString(cursorIndexOfLocationName);
                        final String _tmpTime;
                        _tmpTime = cursor.getString(cursorIndexOfTime);
                        result.add(new SearchEntity(_tmpLocationId, _tmpLocationName, _tmpTime));
                    }
                    return result;
                } finally {
                    // Closing the cursor and releasing the query both happen in the finally block,
                    // so they run whether mapping succeeds or throws.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
