/*
 * Implements the configuration DAO over a Room database by pairing prepared statement helpers with
 * transactions. Insert and update calls pass their arguments to the insertion and update adapters
 * built in the constructor. Each call runs between begin and end transaction, so a failure rolls
 * the write back. Lookups by key go through a callable that Room's coroutine support runs, and the
 * caller resumes with the row or null.
 */
package es.zenritec.storage.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import es.zenritec.storage.AppDatabase;
import es.zenritec.storage.data.model.ConfigurationDB;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigurationDao_Impl extends ConfigurationDao {
  // Shared by the adapters and read directly by the lookup callable.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ConfigurationDB> __insertionAdapterOfConfigurationDB;

  public final EntityDeletionOrUpdateAdapter<ConfigurationDB> __updateAdapterOfConfigurationDB;

  public ConfigurationDao_Impl(AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigurationDB = new ConfigurationDao_Impl$1(__db);
    this.__updateAdapterOfConfigurationDB = new ConfigurationDao_Impl$2(__db);
    // The delete statements are created but not kept.
    new ConfigurationDao_Impl$3(__db);
    new ConfigurationDao_Impl$4(__db);
  }

  @Override
  public final long insertAndReturnId(final Object o) {
    // The argument is untyped, so anything other than a ConfigurationDB fails here with a
    // ClassCastException before a transaction begins.
    final ConfigurationDB configurationDB = (ConfigurationDB) o;
    // Blocking writes are refused while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConfigurationDB.insertAndReturnId(configurationDB);
      // Only this mark makes endTransaction commit. If the insert throws, the finally block ends
      // the transaction without it and the write is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final List insertAndReturnIds(final ArrayList list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id is returned for each element, in list order.
      List _result = __insertionAdapterOfConfigurationDB.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final long insertIfAbsent(final Object o) {
    final ConfigurationDB configurationDB = (ConfigurationDB) o;
    __db.beginTransaction();
    try {
      // Whatever the parent's version does runs inside this transaction and commits or rolls back
      // as one unit.
      long _result = super.insertIfAbsent(configurationDB);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void update(final Object o) {
    final ConfigurationDB configurationDB = (ConfigurationDB) o;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConfigurationDB.handle(configurationDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updateAll(final ArrayList list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are updated in one transaction, so a failure on any element rolls back the
      // others.
      __updateAdapterOfConfigurationDB.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final Object findByKey(final String key, Continuation continuation) {
    final String _sql = "SELECT * FROM ConfigurationDB WHERE `key` = ?";
    // The query is taken from Room's pool with room for one argument, and the callable releases it
    // after running.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    final ConfigurationDao_Impl$7 _callable = new ConfigurationDao_Impl$7(this, _statement);
    // The false flag means Room does not wrap the read in a transaction. The cancellation signal
    // lets a cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
  }
}
