/*
 * Implements the CurrentConditionsDao operations on the Room database as suspend-style methods
 * that take a Kotlin Continuation. Each public method wraps its work in a Callable helper from
 * this package and hands it to CoroutinesRoom.execute, which resumes the continuation with the
 * result. The helpers reach back into this object's database, insertionAdapter, converters and
 * deleteAllStatement fields, so those fields must be set before any method is called.
 */
package es.zenritec.storage.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import es.zenritec.storage.AppDatabase;
import es.zenritec.storage.Converters;
import es.zenritec.storage.data.model.CurrentConditionsDB;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentConditionsDao_Impl implements CurrentConditionsDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  // This field is initialised before the constructor body runs, so the insertion adapter created
  // there can already reach it.
  public final Converters converters = new Converters();

  public final SharedSQLiteStatement deleteAllStatement;

  public CurrentConditionsDao_Impl(AppDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new CurrentConditionsDao_Impl$1(this, __db);
    this.deleteAllStatement = new CurrentConditionsDao_Impl$2(__db);
    // The delete-by-id and delete-by-poi statements are created but not kept
    new CurrentConditionsDao_Impl$3(__db);
    new CurrentConditionsDao_Impl$4(__db);
  }

  @Override
  public final Object insertConditions(CurrentConditionsDB conditions, Continuation continuation) {
    CurrentConditionsDao_Impl$5 callable = new CurrentConditionsDao_Impl$5(this, conditions);
    // Passing true runs the callable under Room's transaction handling, and $5 also opens its own
    // transaction around the insert.
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

  @Override
  public final Object deleteAll(Continuation continuation) {
    CurrentConditionsDao_Impl$6 callable = new CurrentConditionsDao_Impl$6(this);
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

  @Override
  public final Object findByPoiInfo(String poiInfo, Continuation continuation) {
    final String _sql = "SELECT * FROM CurrentConditionsDB WHERE poi_info = ?";
    // The pooled query with one argument slot is released by $9 after it runs, not here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, poiInfo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    CurrentConditionsDao_Impl$9 callable = new CurrentConditionsDao_Impl$9(this, _statement);
    return CoroutinesRoom.execute(database, false, _cancellationSignal, callable, continuation);
  }
}
