/*
 * Maps HourForecastDB entities to and from the HourForecastDB table through Room. On the way in,
 * each field becomes a bound SQL parameter; on the way out, each column becomes a constructor
 * argument. Insert and update go through adapters built once in init, and their bind methods fill
 * the same 21 columns in the same order, so a column added to one must also be added to the other
 * and to the reader in getByHeightId. Each blocking insert and update runs in a transaction that
 * commits only after the adapter returns, so a throw rolls it back. The suspending delete and
 * query run through CoroutinesRoom, and both filter rows by the height_info column.
 */
package es.zenritec.storage.data.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import es.zenritec.core.domain.model.IconData
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.Converters
import es.zenritec.storage.data.model.HourForecastDB
import java.time.ZonedDateTime
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class HourForecastDao_Impl(
  __db: AppDatabase,
) : HourForecastDao() {
  /**
   * Held as the base RoomDatabase type; every transaction, query and statement in this class goes
   * through it.
   */
  private val __db: RoomDatabase

  /**
   * Shared by all insert calls; as a SharedSQLiteStatement it hands out one compiled statement at
   * a time.
   */
  private val __insertAdapterOfHourForecastDB: EntityInsertionAdapter<HourForecastDB>

  /**
   * Runs an UPDATE of every column keyed on id; update and updateAll both use it.
   */
  private val __deleteAdapterOfHourForecastDB: EntityDeletionOrUpdateAdapter<HourForecastDB>

  /**
   * Formats and parses the date column and turns the stored icon text back into a list; one
   * instance serves both adapters and the query.
   */
  private val converters: Converters = Converters()

  /**
   * Acquired and released on each call by deleteByHeightIdModel, so the compiled DELETE is reused
   * rather than rebuilt.
   */
  private val __preparedStmtOfDeleteByHeightId: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertAdapterOfHourForecastDB = object : EntityInsertionAdapter<HourForecastDB>(__db) {
      // INSERT OR IGNORE skips a row that hits a uniqueness conflict instead of throwing, and
      // insertAndReturnId then yields -1 for it. nullif(?, 0) turns an id of 0 into NULL so the
      // database generates the key, while an id of 7 is stored as 7.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `HourForecastDB` (`id`,`date`,`iconList`,`temperature`,`feelsLike`,`cloudiness`,`windDirection`,`windSpeed`,`windGust`,`rain`,`snow`,`precipitationProb`,`thunderProb`,`precipitationType`,`precipitationIntensity`,`precipitationText`,`airPressure`,`humidity`,`uv`,`height_info`,`validTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter positions follow the column list in createQuery, with 1 for id and 21 for
      // validTime. Nullable properties get bindNull, and non-null ones are bound directly.
      protected override fun bind(statement: SupportSQLiteStatement, entity: HourForecastDB) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, converters.formatZonedDateTime(entity.date))
        // The list is written with a fresh Gson instance but read back by
        // converters.listFromString, so both must agree on its JSON form.
        val _tmpIconList: String? = Gson().toJson(entity.iconList)
        if (_tmpIconList == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIconList)
        }
        // Int properties are widened to Long for bindLong and read back with getInt.
        statement.bindLong(4, entity.temperature.toLong())
        statement.bindLong(5, entity.feelsLike.toLong())
        statement.bindLong(6, entity.cloudiness.toLong())
        val _tmpWindDirection: String? = entity.windDirection
        if (_tmpWindDirection == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpWindDirection)
        }
        val _tmpWindSpeed: String? = entity.windSpeed
        if (_tmpWindSpeed == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpWindSpeed)
        }
        val _tmpWindGust: String? = entity.windGust
        if (_tmpWindGust == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpWindGust)
        }
        // rain and snow are Floats widened to Double; getByHeightId reads them back with getFloat,
        // so a value such as 0.1f returns as the same Float.
        statement.bindDouble(10, entity.rain.toDouble())
        statement.bindDouble(11, entity.snow.toDouble())
        statement.bindLong(12, entity.precipitationProb.toLong())
        statement.bindLong(13, entity.thunderProb.toLong())
        // These three properties are non-null Strings, so they are bound without a null check.
        statement.bindString(14, entity.precipitationType)
        statement.bindString(15, entity.precipitationIntensity)
        statement.bindString(16, entity.precipitationText)
        val _tmpAirPressure: Int? = entity.airPressure
        if (_tmpAirPressure == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpAirPressure.toLong())
        }
        val _tmpHumidity: Int? = entity.humidity
        if (_tmpHumidity == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpHumidity.toLong())
        }
        val _tmpUv: Int? = entity.uv
        if (_tmpUv == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpUv.toLong())
        }
        // heightId is stored in the height_info column, which both deleteByHeightIdModel and
        // getByHeightId filter on.
        statement.bindLong(20, entity.heightId)
        statement.bindLong(21, entity.validTime)
      }
    }
    this.__deleteAdapterOfHourForecastDB = object : EntityDeletionOrUpdateAdapter<HourForecastDB>(__db) {
      // OR ABORT makes a constraint violation throw, and the surrounding transaction in update or
      // updateAll then rolls back. An id that matches no row changes nothing and raises no error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `HourForecastDB` SET `id` = ?,`date` = ?,`iconList` = ?,`temperature` = ?,`feelsLike` = ?,`cloudiness` = ?,`windDirection` = ?,`windSpeed` = ?,`windGust` = ?,`rain` = ?,`snow` = ?,`precipitationProb` = ?,`thunderProb` = ?,`precipitationType` = ?,`precipitationIntensity` = ?,`precipitationText` = ?,`airPressure` = ?,`humidity` = ?,`uv` = ?,`height_info` = ?,`validTime` = ? WHERE `id` = ?"

      // Binds the same 21 values as the insert adapter, then repeats the id as parameter 22 for
      // the WHERE clause.
      protected override fun bind(statement: SupportSQLiteStatement, entity: HourForecastDB) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, converters.formatZonedDateTime(entity.date))
        val _tmpIconList: String? = Gson().toJson(entity.iconList)
        if (_tmpIconList == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIconList)
        }
        statement.bindLong(4, entity.temperature.toLong())
        statement.bindLong(5, entity.feelsLike.toLong())
        statement.bindLong(6, entity.cloudiness.toLong())
        val _tmpWindDirection: String? = entity.windDirection
        if (_tmpWindDirection == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpWindDirection)
        }
        val _tmpWindSpeed: String? = entity.windSpeed
        if (_tmpWindSpeed == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpWindSpeed)
        }
        val _tmpWindGust: String? = entity.windGust
        if (_tmpWindGust == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpWindGust)
        }
        statement.bindDouble(10, entity.rain.toDouble())
        statement.bindDouble(11, entity.snow.toDouble())
        statement.bindLong(12, entity.precipitationProb.toLong())
        statement.bindLong(13, entity.thunderProb.toLong())
        statement.bindString(14, entity.precipitationType)
        statement.bindString(15, entity.precipitationIntensity)
        statement.bindString(16, entity.precipitationText)
        val _tmpAirPressure: Int? = entity.airPressure
        if (_tmpAirPressure == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpAirPressure.toLong())
        }
        val _tmpHumidity: Int? = entity.humidity
        if (_tmpHumidity == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpHumidity.toLong())
        }
        val _tmpUv: Int? = entity.uv
        if (_tmpUv == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpUv.toLong())
        }
        statement.bindLong(20, entity.heightId)
        statement.bindLong(21, entity.validTime)
        // The SET id and the WHERE id take the same value, so this statement never changes a row's
        // key.
        statement.bindLong(22, entity.id)
      }
    }
    // Deletes every hour row that belongs to one height_info value.
    this.__preparedStmtOfDeleteByHeightId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM HourForecastDB WHERE height_info = ?"
        return _query
      }
    }
    // The clear-all statement is created but never kept or run.
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM HourForecastDB"
        return _query
      }
    }
  }

  /**
   * Blocking call that returns the new row id, or -1 when OR IGNORE skipped the row.
   */
  public override fun insertAndReturnId(entity: HourForecastDB): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertAdapterOfHourForecastDB.insertAndReturnId(entity)
      // Marked successful only after the insert returns, so an exception skips this step and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * All rows go in under one transaction. The returned ids are in list order, with -1 for each
   * ignored row, and an empty input gives an empty list.
   */
  public override fun insertAndReturnIds(entityList: ArrayList<HourForecastDB>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: List<Long> = __insertAdapterOfHourForecastDB.insertAndReturnIdsList(entityList)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Runs the inherited insertMissing inside one transaction, so nothing it wrote survives if it
   * throws. Unlike the other blocking methods, it makes no assertNotSuspendingTransaction check.
   */
  public override fun insertMissing(items: ArrayList<HourForecastDB>) {
    __db.beginTransaction()
    try {
      super.insertMissing(items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(item: HourForecastDB) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The changed-row count from handle is discarded, so the caller can't tell whether any row
      // matched.
      __deleteAdapterOfHourForecastDB.handle(item)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun updateAll(items: ArrayList<HourForecastDB>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Updates each item in turn inside one transaction; if any of them throws, the earlier
      // updates in the batch roll back too.
      __deleteAdapterOfHourForecastDB.handleMultiple(items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Passing true runs the Callable as a transaction through Room's coroutine support.
   */
  public override suspend fun deleteByHeightIdModel(heightId: Long): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is taken before the transaction and released in the outer finally, so
      // it goes back even if the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByHeightId.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, heightId)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByHeightId.release(_stmt)
      }
    }
  })

  /**
   * Rows come back ordered by ascending id, and a heightId with no rows yields an empty list.
   */
  public override suspend fun getByHeightId(heightId: Long): List<HourForecastDB> {
    val _sql: String = "SELECT * FROM HourForecastDB WHERE height_info = ? ORDER BY id ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, heightId)
    // This signal lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // false means a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<HourForecastDB>> {
      public override fun call(): List<HourForecastDB> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Columns are looked up by name rather than position, so the column order of SELECT *
          // doesn't matter; a missing column throws.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfIconList: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "iconList")
          val _cursorIndexOfTemperature: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature")
          val _cursorIndexOfFeelsLike: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "feelsLike")
          val _cursorIndexOfCloudiness: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudiness")
          val _cursorIndexOfWindDirection: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "windDirection")
          val _cursorIndexOfWindSpeed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeed")
          val _cursorIndexOfWindGust: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "windGust")
          val _cursorIndexOfRain: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "rain")
          val _cursorIndexOfSnow: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "snow")
          val _cursorIndexOfPrecipitationProb: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationProb")
          val _cursorIndexOfThunderProb: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "thunderProb")
          val _cursorIndexOfPrecipitationType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationType")
          val _cursorIndexOfPrecipitationIntensity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationIntensity")
          val _cursorIndexOfPrecipitationText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationText")
          val _cursorIndexOfAirPressure: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "airPressure")
          val _cursorIndexOfHumidity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity")
          val _cursorIndexOfUv: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uv")
          val _cursorIndexOfHeightId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "height_info")
          val _cursorIndexOfValidTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime")
          // Sized to the row count so the list doesn't grow during the loop.
          val _result: MutableList<HourForecastDB> = ArrayList<HourForecastDB>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: HourForecastDB
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpDate: ZonedDateTime
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfDate)
            // The date column is read with getString and no null check, so it must always hold
            // parseable text.
            _tmpDate = converters.parseZonedDateTime(_tmp)
            val _tmpIconList: List<IconData>
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIconList)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIconList)
            }
            // A NULL column passes null to listFromString. If that returns null, the read fails
            // with IllegalStateException instead of building an entity with a null list.
            val _tmp_2: List<IconData>? = converters.listFromString(_tmp_1)
            if (_tmp_2 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.List<es.zenritec.core.domain.model.IconData>', but it was NULL.")
            }
            _tmpIconList = _tmp_2
            val _tmpTemperature: Int
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature)
            val _tmpFeelsLike: Int
            _tmpFeelsLike = _cursor.getInt(_cursorIndexOfFeelsLike)
            val _tmpCloudiness: Int
            _tmpCloudiness = _cursor.getInt(_cursorIndexOfCloudiness)
            val _tmpWindDirection: String?
            if (_cursor.isNull(_cursorIndexOfWindDirection)) {
              _tmpWindDirection = null
            } else {
              _tmpWindDirection = _cursor.getString(_cursorIndexOfWindDirection)
            }
            val _tmpWindSpeed: String?
            if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
              _tmpWindSpeed = null
            } else {
              _tmpWindSpeed = _cursor.getString(_cursorIndexOfWindSpeed)
            }
            val _tmpWindGust: String?
            if (_cursor.isNull(_cursorIndexOfWindGust)) {
              _tmpWindGust = null
            } else {
              _tmpWindGust = _cursor.getString(_cursorIndexOfWindGust)
            }
            val _tmpRain: Float
            _tmpRain = _cursor.getFloat(_cursorIndexOfRain)
            val _tmpSnow: Float
            _tmpSnow = _cursor.getFloat(_cursorIndexOfSnow)
            val _tmpPrecipitationProb: Int
            _tmpPrecipitationProb = _cursor.getInt(_cursorIndexOfPrecipitationProb)
            val _tmpThunderProb: Int
            _tmpThunderProb = _cursor.getInt(_cursorIndexOfThunderProb)
            val _tmpPrecipitationType: String
            _tmpPrecipitationType = _cursor.getString(_cursorIndexOfPrecipitationType)
            val _tmpPrecipitationIntensity: String
            _tmpPrecipitationIntensity = _cursor.getString(_cursorIndexOfPrecipitationIntensity)
            val _tmpPrecipitationText: String
            _tmpPrecipitationText = _cursor.getString(_cursorIndexOfPrecipitationText)
            val _tmpAirPressure: Int?
            if (_cursor.isNull(_cursorIndexOfAirPressure)) {
              _tmpAirPressure = null
            } else {
              _tmpAirPressure = _cursor.getInt(_cursorIndexOfAirPressure)
            }
            val _tmpHumidity: Int?
            if (_cursor.isNull(_cursorIndexOfHumidity)) {
              _tmpHumidity = null
            } else {
              _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity)
            }
            val _tmpUv: Int?
            if (_cursor.isNull(_cursorIndexOfUv)) {
              _tmpUv = null
            } else {
              _tmpUv = _cursor.getInt(_cursorIndexOfUv)
            }
            val _tmpHeightId: Long
            _tmpHeightId = _cursor.getLong(_cursorIndexOfHeightId)
            val _tmpValidTime: Long
            _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime)
            // The argument order must match the HourForecastDB constructor, which follows the same
            // column order the adapters bind.
            _item = HourForecastDB(_tmpId,_tmpDate,_tmpIconList,_tmpTemperature,_tmpFeelsLike,_tmpCloudiness,_tmpWindDirection,_tmpWindSpeed,_tmpWindGust,_tmpRain,_tmpSnow,_tmpPrecipitationProb,_tmpThunderProb,_tmpPrecipitationType,_tmpPrecipitationIntensity,_tmpPrecipitationText,_tmpAirPressure,_tmpHumidity,_tmpUv,_tmpHeightId,_tmpValidTime)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing the cursor and releasing the query here returns the RoomSQLiteQuery to its
          // pool even when mapping a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
