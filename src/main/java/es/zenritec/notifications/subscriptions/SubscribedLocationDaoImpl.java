/*
 * Stores pairs of a favorite id and a subscribed location type in the SubscribedLocations table,
 * and reads them back joined with favorite_location. The constructor prepares an insertion adapter
 * and a shared delete statement against the given database. saveSubscription and
 * updateSubscription run these inside CoroutinesRoom.execute with the transaction flag set, and
 * getSubscriptions runs a read query without it. Each write is wrapped between database.h() and
 * database.i(), and database.l() is reached only when the statement returns without throwing.
 */
package es.zenritec.notifications.subscriptions;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.zenritec.favorites.dao.FavoriteLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SubscribedLocationDaoImpl implements SubscriptionRepository {
   private final RoomDatabase database;
  
  /**
   * Binds a FavoriteSubscriptionKey to the insert statement's two placeholders and is reused for
   * every saveSubscription call.
   */
  private final EntityInsertionAdapter<FavoriteSubscriptionKey> insertionAdapter;
  
  /**
   * A single delete statement shared across updateSubscription calls; each call obtains it, binds
   * fresh values and hands it back through release.
   */
  private final SharedSQLiteStatement deletionAdapter;

  public SubscribedLocationDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FavoriteSubscriptionKey>(database) {
      
      // SQLite parameter indexes start at 1. value.a() fills favoriteId and value.b() fills
      // subscribedLocationType, matching the column order in the SQL, and a null is bound as SQL
      // NULL instead of being passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteSubscriptionKey value) {
        if (value.a() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.a());
        }
        if (value.b() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.b());
        }
      }
      
      // With OR REPLACE, a pair that collides with an existing row under a uniqueness constraint
      // replaces that row, so saving the same subscription twice raises no constraint error.
      @Override
      public String a() {
        return "INSERT OR REPLACE INTO `SubscribedLocations` (`favoriteId`,`subscribedLocationType`) VALUES (?,?)";
      }
    };
    this.deletionAdapter = new SharedSQLiteStatement(database) {
      
      @Override
      public String a() {
        return "DELETE FROM SubscribedLocations WHERE favoriteId = ? AND subscribedLocationType = ?";
      }
    };
  }

  
  /**
   * Returns Object because this is the Java form of a suspend function: CoroutinesRoom.execute
   * either completes with Unit or suspends and resumes the continuation later. The true flag runs
   * the callable in a transaction context.
   */
  @Override
  public Object saveSubscription(final FavoriteSubscriptionKey key, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      
      @Override
      public Unit call() throws Exception {
        // database.l() sits after the insert, so it runs only when the insert returns normally,
        // while database.i() in finally runs on both paths.
        database.h();
        try {
          insertionAdapter.a(key);
          database.l();
          return Unit.INSTANCE;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }

  
  /**
   * Runs only the delete statement, removing the row that matches both values; no row is written.
   * A null argument binds NULL, and since "= NULL" is never true in SQL, the call then deletes
   * nothing.
   */
  @Override
  public Object updateSubscription(final String favoriteId, final String subscribedLocationType,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      
      @Override
      public Unit call() throws Exception {
        // Binding happens before the h()/i() bracket, and release follows i() in the finally
        // block, so the statement is handed back even if execution throws.
        final SupportSQLiteStatement stmt = deletionAdapter.c();
        if (favoriteId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, favoriteId);
        }
        if (subscribedLocationType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, subscribedLocationType);
        }
        database.h();
        try {
          stmt.a();
          database.l();
          return Unit.INSTANCE;
        } finally {
          database.i();
          deletionAdapter.release(stmt);
        }
      }
    }, continuation);
  }

  
  /**
   * Runs with the transaction flag false, as a plain read; the query object is acquired outside
   * the callable and handed back in its finally block.
   */
  @Override
  public Object getSubscriptions(
      Continuation<? super List<FavoriteSubscription>> continuation) {
    // The LEFT JOIN keeps favorites with no subscription, giving them a NULL
    // subscribedLocationType, but yields one row per subscription for the others. The correlated
    // GROUP_CONCAT returns the same comma-joined list on each of those rows, so DISTINCT folds
    // them into one. Example: a favorite subscribed to A and B joins to two identical rows
    // carrying "A,B" (in SQLite's unspecified order) and comes back once. Rows are sorted by
    // favorite name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT `favorite_location`.`locationId` AS `locationId`, `favorite_location`.`name` AS `name`, `favorite_location`.`region` AS `region`, `favorite_location`.`type` AS `type`, `favorite_location`.`flag` AS `flag`, (SELECT GROUP_CONCAT(SubscribedLocations.subscribedLocationType) FROM SubscribedLocations WHERE SubscribedLocations.favoriteId = favorite_location.locationId) AS subscribedLocationType FROM favorite_location LEFT JOIN SubscribedLocations on SubscribedLocations.favoriteId = favorite_location.locationId ORDER BY favorite_location.name ASC", 0);
    return CoroutinesRoom.execute(database, false, new Callable<List<FavoriteSubscription>>() {
      @Override
      public List<FavoriteSubscription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLocationId = CursorUtil.b(_cursor, "locationId");
          final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
          final int _cursorIndexOfRegion = CursorUtil.b(_cursor, "region");
          final int _cursorIndexOfType = CursorUtil.b(_cursor, "type");
          final int _cursorIndexOfFlag = CursorUtil.b(_cursor, "flag");
          final int _cursorIndexOfSubscribedLocationType = CursorUtil.b(_cursor, "subscribedLocationType");
          // Presized to the cursor's row count; one entry is added per row, so the list ends up
          // exactly that long.
          final List<FavoriteSubscription> _result = new ArrayList<FavoriteSubscription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteLocation _tmpNonNullLocation;
            final String _tmpSubscribedLocationType;
            // Read for every row, including rows whose location is null; it is null itself when
            // the favorite has no subscriptions.
            _tmpSubscribedLocationType = _cursor.getString(_cursorIndexOfSubscribedLocationType);
            // The embedded location is null only when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFlag)) {
              _tmpNonNullLocation = null;
            } else {
              final String _tmpLocationId;
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpRegion;
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              final int _tmpType;
              // type is the only location column read as an int; the rest are read as strings.
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpFlag;
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
              _tmpNonNullLocation = new FavoriteLocation(_tmpLocationId,_tmpName,_tmpRegion,_tmpType,_tmpFlag);
            }
            // Pairs the location, which the check above may have left null, with the comma-joined
            // string exactly as read.
            _result.add(new FavoriteSubscription(_tmpNonNullLocation,_tmpSubscribedLocationType));
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when reading a row throws.
          _cursor.close();
          _statement.a();
        }
      }
    }, continuation);
  }
}
