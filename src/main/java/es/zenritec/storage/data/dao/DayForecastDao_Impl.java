/*
 * Room-based DAO for DayForecastDB rows. It wires the insert adapter, the update adapter and the
 * height_info delete statement to one database and runs every write inside beginTransaction,
 * setTransactionSuccessful and endTransaction. If a write throws, the transaction ends without
 * being marked successful. Writes go out through the bind methods of the adapter classes.
 * findByDayId reads rows back by column name and rebuilds DayForecastDB objects, using the same
 * Converters text and JSON forms that the adapters write. The adapters and the statement are
 * created once in the constructor and shared by every call on this instance.
 */
package es.zenritec.storage.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.zenritec.storage.AppDatabase;
import es.zenritec.storage.Converters;
import es.zenritec.storage.data.model.DayForecastDB;

import j$.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

public final class DayForecastDao_Impl extends DayForecastDao {
  /**
   * Database used for every transaction, statement and query in this class.
   */
  public final RoomDatabase __db;

  /**
   * A single insert adapter reused for all inserts. Its SQL is INSERT OR IGNORE, so a row that
   * conflicts on a constraint is skipped rather than failing the call.
   */
  public final EntityInsertionAdapter __insertionAdapterOfDayForecastDB;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDayForecastDB;

  /**
   * Despite its name, this statement deletes by height_info, not by id.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final Converters converters = new Converters();

  public DayForecastDao_Impl(AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDayForecastDB = new DayForecastDao_Impl$1(this, __db);
    this.__updateAdapterOfDayForecastDB = new DayForecastDao_Impl$2(this, __db);
    // The delete-all statement is created but not kept.
    new DayForecastDao_Impl$3(__db);
    this.__preparedStmtOfDeleteById = new DayForecastDao_Impl$4(__db);
  }

  @Override
  public final void insertAll(ArrayList items) {
    __db.beginTransaction();
    try {
      // Runs the superclass insertAll inside one transaction, so all of its writes commit
      // together. If it throws, none of its writes are kept.
      super.insertAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final List<Long> insertAndReturnIds(ArrayList items) {
    // Room check made before any blocking database work on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item, in input order. An item skipped by OR IGNORE gets -1 in its
      // place.
      final List<Long> _result = __insertionAdapterOfDayForecastDB.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final long insertAndReturnId(Object o) {
    final DayForecastDB item = (DayForecastDB) o;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id of the new row, or -1 when OR IGNORE skipped the insert.
      final long _result = __insertionAdapterOfDayForecastDB.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void update(Object o) {
    final DayForecastDB item = (DayForecastDB) o;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here. An item whose id
      // matches no row silently changes nothing.
      __updateAdapterOfDayForecastDB.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updateAll(ArrayList items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is updated in turn inside the same transaction. If one fails under OR ABORT, the
      // exception skips setTransactionSuccessful and none of the updates are kept.
      __updateAdapterOfDayForecastDB.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement from its pool. The outer finally returns it even if the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The value passed as id fills the height_info placeholder. With id 3, every row whose
    // height_info is 3 is deleted, not only the row with id 3.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored, so deleting a value that matches nothing is not an
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public final ArrayList<DayForecastDB> findByDayId(final long id) {
    // Selects rows by height_info and orders them by id ascending. This gives callers the same
    // order on every read.
    final String _sql = "SELECT * FROM DayForecastDB WHERE height_info = ? ORDER BY id ASC";
    // Takes a pooled query with one argument slot. The finally block releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database, with no sorting pass and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the row loop. getColumnIndexOrThrow
      // throws if any of the 28 columns is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIconList = CursorUtil.getColumnIndexOrThrow(_cursor, "iconList");
      final int _cursorIndexOfMaxTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemperature");
      final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemperature");
      final int _cursorIndexOfCloudiness = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudiness");
      final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "windDirection");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeed");
      final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "rain");
      final int _cursorIndexOfSnow = CursorUtil.getColumnIndexOrThrow(_cursor, "snow");
      final int _cursorIndexOfPrecipitationProb = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationProb");
      final int _cursorIndexOfThunderProb = CursorUtil.getColumnIndexOrThrow(_cursor, "thunderProb");
      final int _cursorIndexOfPrecipitationType = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationType");
      final int _cursorIndexOfPrecipitationIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationIntensity");
      final int _cursorIndexOfPrecipitationText = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationText");
      final int _cursorIndexOfAirPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "airPressure");
      final int _cursorIndexOfMaxUv = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUv");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfSunriseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sunriseStartTime");
      final int _cursorIndexOfSunriseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sunriseEndTime");
      final int _cursorIndexOfSunsetStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sunsetStartTime");
      final int _cursorIndexOfSunsetEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sunsetEndTime");
      final int _cursorIndexOfIsPermanentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isPermanentDay");
      final int _cursorIndexOfIsPermanentNight = CursorUtil.getColumnIndexOrThrow(_cursor, "isPermanentNight");
      final int _cursorIndexOfMoonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "moonTitle");
      final int _cursorIndexOfMoonIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "moonIcon");
      final int _cursorIndexOfHeightId = CursorUtil.getColumnIndexOrThrow(_cursor, "height_info");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
      // Presized to the cursor's row count, so the list does not grow while rows are added.
      final ArrayList<DayForecastDB> _result = new ArrayList<DayForecastDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DayForecastDB _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final ZonedDateTime _tmpDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDate);
        // The date text is read without a null check and passed straight to the parser.
        _tmpDate = Converters.parseZonedDateTime(_tmp);
        final List _tmpIconList;
        final String _tmp_1;
        // A NULL iconList column is passed on as null to iconListFromString. If the converter then
        // returns null, the exception below aborts the whole read, and the finally block still
        // closes the cursor.
        if (_cursor.isNull(_cursorIndexOfIconList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIconList);
        }
        _tmpIconList = Converters.iconListFromString(_tmp_1);
        if (_tmpIconList == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<es.zenritec.core.domain.model.IconData>', but it was NULL.");
        }
        final int _tmpMaxTemperature;
        _tmpMaxTemperature = _cursor.getInt(_cursorIndexOfMaxTemperature);
        final int _tmpMinTemperature;
        _tmpMinTemperature = _cursor.getInt(_cursorIndexOfMinTemperature);
        final Integer _tmpCloudiness;
        // Nullable columns are tested with isNull first, so SQL NULL becomes null instead of a
        // default number or string.
        if (_cursor.isNull(_cursorIndexOfCloudiness)) {
          _tmpCloudiness = null;
        } else {
          _tmpCloudiness = _cursor.getInt(_cursorIndexOfCloudiness);
        }
        final String _tmpWindDirection;
        if (_cursor.isNull(_cursorIndexOfWindDirection)) {
          _tmpWindDirection = null;
        } else {
          _tmpWindDirection = _cursor.getString(_cursorIndexOfWindDirection);
        }
        final String _tmpWindSpeed;
        if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
          _tmpWindSpeed = null;
        } else {
          _tmpWindSpeed = _cursor.getString(_cursorIndexOfWindSpeed);
        }
        final float _tmpRain;
        // rain and snow were bound as doubles and are read back as floats.
        _tmpRain = _cursor.getFloat(_cursorIndexOfRain);
        final float _tmpSnow;
        _tmpSnow = _cursor.getFloat(_cursorIndexOfSnow);
        final int _tmpPrecipitationProb;
        _tmpPrecipitationProb = _cursor.getInt(_cursorIndexOfPrecipitationProb);
        final int _tmpThunderProb;
        _tmpThunderProb = _cursor.getInt(_cursorIndexOfThunderProb);
        final String _tmpPrecipitationType;
        _tmpPrecipitationType = _cursor.getString(_cursorIndexOfPrecipitationType);
        final String _tmpPrecipitationIntensity;
        _tmpPrecipitationIntensity = _cursor.getString(_cursorIndexOfPrecipitationIntensity);
        final String _tmpPrecipitationText;
        _tmpPrecipitationText = _cursor.getString(_cursorIndexOfPrecipitationText);
        final Integer _tmpAirPressure;
        if (_cursor.isNull(_cursorIndexOfAirPressure)) {
          _tmpAirPressure = null;
        } else {
          _tmpAirPressure = _cursor.getInt(_cursorIndexOfAirPressure);
        }
        final Integer _tmpMaxUv;
        if (_cursor.isNull(_cursorIndexOfMaxUv)) {
          _tmpMaxUv = null;
        } else {
          _tmpMaxUv = _cursor.getInt(_cursorIndexOfMaxUv);
        }
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpSunriseStartTime;
        if (_cursor.isNull(_cursorIndexOfSunriseStartTime)) {
          _tmpSunriseStartTime = null;
        } else {
          _tmpSunriseStartTime = _cursor.getString(_cursorIndexOfSunriseStartTime);
        }
        final String _tmpSunriseEndTime;
        if (_cursor.isNull(_cursorIndexOfSunriseEndTime)) {
          _tmpSunriseEndTime = null;
        } else {
          _tmpSunriseEndTime = _cursor.getString(_cursorIndexOfSunriseEndTime);
        }
        final String _tmpSunsetStartTime;
        if (_cursor.isNull(_cursorIndexOfSunsetStartTime)) {
          _tmpSunsetStartTime = null;
        } else {
          _tmpSunsetStartTime = _cursor.getString(_cursorIndexOfSunsetStartTime);
        }
        final String _tmpSunsetEndTime;
        if (_cursor.isNull(_cursorIndexOfSunsetEndTime)) {
          _tmpSunsetEndTime = null;
        } else {
          _tmpSunsetEndTime = _cursor.getString(_cursorIndexOfSunsetEndTime);
        }
        final boolean _tmpIsPermanentDay;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPermanentDay);
        // Any non-zero stored value reads as true, which matches the 1 and 0 the adapters write.
        _tmpIsPermanentDay = _tmp_2 != 0;
        final boolean _tmpIsPermanentNight;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPermanentNight);
        _tmpIsPermanentNight = _tmp_3 != 0;
        final String _tmpMoonTitle;
        if (_cursor.isNull(_cursorIndexOfMoonTitle)) {
          _tmpMoonTitle = null;
        } else {
          _tmpMoonTitle = _cursor.getString(_cursorIndexOfMoonTitle);
        }
        final String _tmpMoonIcon;
        if (_cursor.isNull(_cursorIndexOfMoonIcon)) {
          _tmpMoonIcon = null;
        } else {
          _tmpMoonIcon = _cursor.getString(_cursorIndexOfMoonIcon);
        }
        final long _tmpHeightId;
        // The height_info column fills heightId.
        _tmpHeightId = _cursor.getLong(_cursorIndexOfHeightId);
        final long _tmpValidTime;
        _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime);
        // Arguments are positional and must follow the DayForecastDB constructor's order. Swapping
        // two values of the same type, such as two Strings, compiles but puts data in the wrong
        // field.
        _item = new DayForecastDB(_tmpId,_tmpDate,_tmpIconList,_tmpMaxTemperature,_tmpMinTemperature,_tmpCloudiness,_tmpWindDirection,_tmpWindSpeed,_tmpRain,_tmpSnow,_tmpPrecipitationProb,_tmpThunderProb,_tmpPrecipitationType,_tmpPrecipitationIntensity,_tmpPrecipitationText,_tmpAirPressure,_tmpMaxUv,_tmpTimeZone,_tmpSunriseStartTime,_tmpSunriseEndTime,_tmpSunsetStartTime,_tmpSunsetEndTime,_tmpIsPermanentDay,_tmpIsPermanentNight,_tmpMoonTitle,_tmpMoonIcon,_tmpHeightId,_tmpValidTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
