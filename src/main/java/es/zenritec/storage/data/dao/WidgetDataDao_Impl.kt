/*
 * Maps WidgetDB rows to and from the WidgetDB table on a RoomDatabase. Two adapters built once in
 * init hold the INSERT OR IGNORE and UPDATE OR ABORT statements, which share one 18-column bind
 * order. insert, insertAll, update and updateAll hand entities to those adapters on a blocking,
 * writable transaction, while the suspend methods prepare their own SQL on each call. Reads turn
 * stored 0/1 integers back into booleans and NULL text back into nulls, and they pass warningDate
 * text through Converters to get a ZonedDateTime. Every statement prepared here is closed by use
 * before its connection block returns.
 */
package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.Converters
import es.zenritec.storage.data.model.WidgetDB
import java.time.ZonedDateTime

/**
 * Implements the abstract WidgetDataDao. The constructor's RoomDatabase is kept in __db, and every
 * method reaches the database only through it.
 */
@StabilityInferred(parameters = 0)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class WidgetDataDao_Impl(
  __db: RoomDatabase,
) : WidgetDataDao() {
  private val __db: RoomDatabase

  /**
   * Built once in init. Its OR IGNORE clause skips a row that breaks a constraint such as a unique
   * key, instead of overwriting the stored row.
   */
  private val __insertAdapter: EntityInsertAdapter<WidgetDB>

  /**
   * Built once in init. Its OR ABORT clause makes a constraint violation raise an error for the
   * statement rather than being skipped.
   */
  private val __updateAdapter: EntityDeleteOrUpdateAdapter<WidgetDB>

  private val __converters: Converters = Converters
  init {
    this.__db = __db
    this.__insertAdapter = object : EntityInsertAdapter<WidgetDB>() {
      // Placeholder n takes the nth listed column, so bind below must keep the same 1 to 18 order.
      // Adding a column means changing both lists.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `WidgetDB` (`widgetId`,`rensavelId`,`width`,`height`,`lastUpdated`,`isTodayView`,`isClockEnabled`,`isGeoLocated`,`isTransparent`,`currentData`,`daysData`,`callDays`,`warningSeverity`,`warningsCount`,`warningsTypeCount`,`warningDate`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Booleans are bound as 1 or 0 and null strings as SQL NULL. warningDate is bound as the
      // text Converters.formatDateTime gives, or as NULL when the date is null.
      protected override fun bind(statement: SQLiteStatement, entity: WidgetDB) {
        statement.bindLong(1, entity.widgetId.toLong())
        statement.bindText(2, entity.rensavelId)
        statement.bindLong(3, entity.width.toLong())
        statement.bindLong(4, entity.height.toLong())
        statement.bindLong(5, entity.lastUpdated)
        // For example, isTodayView true binds 1 at position 6, and getAll and findById read any
        // nonzero value back as true.
        val _tmp: Int = if (entity.isTodayView) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isClockEnabled) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isGeoLocated) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isTransparent) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        // The explicit null check is needed because bindText takes a non-null String. A null
        // currentData stores SQL NULL at position 10.
        val _tmpCurrentData: String? = entity.currentData
        if (_tmpCurrentData == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCurrentData)
        }
        val _tmpDaysData: String? = entity.daysData
        if (_tmpDaysData == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDaysData)
        }
        val _tmp_4: Int = if (entity.callDays) 1 else 0
        statement.bindLong(12, _tmp_4.toLong())
        statement.bindLong(13, entity.warningSeverity.toLong())
        statement.bindLong(14, entity.warningsCount.toLong())
        statement.bindLong(15, entity.warningsTypeCount.toLong())
        // ?.let keeps Converters.formatDateTime from ever receiving a null date, so a null
        // warningDate binds NULL at position 16.
        val _tmp_5: String? = entity.warningDate?.let { Converters.formatDateTime(it) }
        if (_tmp_5 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_5)
        }
        val _tmpLatitude: String? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLatitude)
        }
        val _tmpLongitude: String? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpLongitude)
        }
      }
    }
    this.__updateAdapter = object : EntityDeleteOrUpdateAdapter<WidgetDB>() {
      // SET lists the same 18 columns in the insert's order, and WHERE placeholder 19 takes
      // widgetId again. The row is therefore found by its current widgetId, and its widgetId is
      // rewritten to the same value.
      protected override fun createQuery(): String = "UPDATE OR ABORT `WidgetDB` SET `widgetId` = ?,`rensavelId` = ?,`width` = ?,`height` = ?,`lastUpdated` = ?,`isTodayView` = ?,`isClockEnabled` = ?,`isGeoLocated` = ?,`isTransparent` = ?,`currentData` = ?,`daysData` = ?,`callDays` = ?,`warningSeverity` = ?,`warningsCount` = ?,`warningsTypeCount` = ?,`warningDate` = ?,`latitude` = ?,`longitude` = ? WHERE `widgetId` = ?"

      // Positions 1 to 18 repeat the insert adapter's bind exactly, so any change to one must be
      // mirrored in the other.
      protected override fun bind(statement: SQLiteStatement, entity: WidgetDB) {
        statement.bindLong(1, entity.widgetId.toLong())
        statement.bindText(2, entity.rensavelId)
        statement.bindLong(3, entity.width.toLong())
        statement.bindLong(4, entity.height.toLong())
        statement.bindLong(5, entity.lastUpdated)
        val _tmp: Int = if (entity.isTodayView) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isClockEnabled) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isGeoLocated) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isTransparent) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        val _tmpCurrentData: String? = entity.currentData
        if (_tmpCurrentData == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCurrentData)
        }
        val _tmpDaysData: String? = entity.daysData
        if (_tmpDaysData == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDaysData)
        }
        val _tmp_4: Int = if (entity.callDays) 1 else 0
        statement.bindLong(12, _tmp_4.toLong())
        statement.bindLong(13, entity.warningSeverity.toLong())
        statement.bindLong(14, entity.warningsCount.toLong())
        statement.bindLong(15, entity.warningsTypeCount.toLong())
        val _tmp_5: String? = entity.warningDate?.let { Converters.formatDateTime(it) }
        if (_tmp_5 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_5)
        }
        val _tmpLatitude: String? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLatitude)
        }
        val _tmpLongitude: String? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpLongitude)
        }
        // Binds the WHERE key. An entity whose widgetId matches no row updates nothing and raises
        // no error.
        statement.bindLong(19, entity.widgetId.toLong())
      }
    }
  }

  /**
   * Blocks the calling thread until the write transaction finishes and returns insertAndReturnId's
   * result for the single row.
   */
  public override fun insert(obj: WidgetDB): Long {
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapter.insertAndReturnId(_connection, obj)
    }
  }

  /**
   * All rows are written inside one transaction on a blocking call, and one id per row comes back
   * from insertAndReturnIdsList.
   */
  public override fun insertAll(widgets: ArrayList<WidgetDB>): List<Long> {
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapter.insertAndReturnIdsList(_connection, widgets)
    }
  }

  /**
   * The connection handed to the block is not used, and the returned Long is whatever
   * WidgetDataDao.upsert returns.
   */
  public override fun upsert(obj: WidgetDB): Long {
    // Runs the base class upsert inside a write transaction
    return performBlocking(__db, false, true) { _ ->
      super.upsert(obj)
    }
  }

  /**
   * The changed-row count from handle is dropped, so callers cannot tell whether a row with this
   * widgetId existed.
   */
  public override fun update(obj: WidgetDB) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapter.handle(_connection, obj)
    }
  }

  /**
   * Every entity is updated inside one transaction, and entities with no matching widgetId are
   * passed over without error.
   */
  public override fun updateAll(widgets: ArrayList<WidgetDB>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapter.handleMultiple(_connection, widgets)
    }
  }

  /**
   * Loads every row with no ORDER BY, so callers must not rely on the list order. An empty table
   * yields an empty list.
   */
  public override suspend fun getAll(): List<WidgetDB> {
    val _sql: String = "SELECT * FROM WidgetDB"
    // This call is read-only and runs outside a transaction: performSuspending gets (true, false),
    // where the writes pass (false, true). Column positions are looked up by name once, before the
    // loop. getColumnIndexOrThrow throws when a name is missing from the SELECT * result, so a
    // table lacking any of these 18 columns fails the whole call.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "widgetId")
        val _columnIndexOfRensavelId: Int = getColumnIndexOrThrow(_stmt, "rensavelId")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _columnIndexOfIsTodayView: Int = getColumnIndexOrThrow(_stmt, "isTodayView")
        val _columnIndexOfIsClockEnabled: Int = getColumnIndexOrThrow(_stmt, "isClockEnabled")
        val _columnIndexOfIsGeoLocated: Int = getColumnIndexOrThrow(_stmt, "isGeoLocated")
        val _columnIndexOfIsTransparent: Int = getColumnIndexOrThrow(_stmt, "isTransparent")
        val _columnIndexOfCurrentData: Int = getColumnIndexOrThrow(_stmt, "currentData")
        val _columnIndexOfDaysData: Int = getColumnIndexOrThrow(_stmt, "daysData")
        val _columnIndexOfCallDays: Int = getColumnIndexOrThrow(_stmt, "callDays")
        val _columnIndexOfWarningSeverity: Int = getColumnIndexOrThrow(_stmt, "warningSeverity")
        val _columnIndexOfWarningsCount: Int = getColumnIndexOrThrow(_stmt, "warningsCount")
        val _columnIndexOfWarningsTypeCount: Int = getColumnIndexOrThrow(_stmt, "warningsTypeCount")
        val _columnIndexOfWarningDate: Int = getColumnIndexOrThrow(_stmt, "warningDate")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _result: MutableList<WidgetDB> = mutableListOf()
        // Each step moves to the next row until none remain, and each row becomes one WidgetDB
        // appended in the order SQLite returns it.
        while (_stmt.step()) {
          val _item: WidgetDB
          val _tmpWidgetId: Int
          // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
          // bits. For example, a stored 4294967297 becomes 1.
          _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
          val _tmpRensavelId: String
          // Read without a NULL check. Insert, update and updateWidget always bind rensavelId as
          // non-null text.
          _tmpRensavelId = _stmt.getText(_columnIndexOfRensavelId)
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          val _tmpIsTodayView: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsTodayView).toInt()
          // Any nonzero stored value counts as true. For example, 2 reads as true, and only 0
          // reads as false.
          _tmpIsTodayView = _tmp != 0
          val _tmpIsClockEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsClockEnabled).toInt()
          _tmpIsClockEnabled = _tmp_1 != 0
          val _tmpIsGeoLocated: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsGeoLocated).toInt()
          _tmpIsGeoLocated = _tmp_2 != 0
          val _tmpIsTransparent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTransparent).toInt()
          _tmpIsTransparent = _tmp_3 != 0
          // Nullable text columns are checked with isNull first, so a NULL column becomes a Kotlin
          // null instead of going through getText.
          val _tmpCurrentData: String?
          if (_stmt.isNull(_columnIndexOfCurrentData)) {
            _tmpCurrentData = null
          } else {
            _tmpCurrentData = _stmt.getText(_columnIndexOfCurrentData)
          }
          val _tmpDaysData: String?
          if (_stmt.isNull(_columnIndexOfDaysData)) {
            _tmpDaysData = null
          } else {
            _tmpDaysData = _stmt.getText(_columnIndexOfDaysData)
          }
          val _tmpCallDays: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCallDays).toInt()
          _tmpCallDays = _tmp_4 != 0
          val _tmpWarningSeverity: Int
          _tmpWarningSeverity = _stmt.getLong(_columnIndexOfWarningSeverity).toInt()
          val _tmpWarningsCount: Int
          _tmpWarningsCount = _stmt.getLong(_columnIndexOfWarningsCount).toInt()
          val _tmpWarningsTypeCount: Int
          _tmpWarningsTypeCount = _stmt.getLong(_columnIndexOfWarningsTypeCount).toInt()
          val _tmpWarningDate: ZonedDateTime?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfWarningDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfWarningDate)
          }
          // Both NULL and stored text go through Converters.toDateTime, so a NULL column reaches
          // it as a null argument, and its return value becomes warningDate.
          _tmpWarningDate = Converters.toDateTime(_tmp_5)
          val _tmpLatitude: String?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
          }
          val _tmpLongitude: String?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
          }
          // The constructor arguments are positional and must follow WidgetDB's parameter order.
          // Swapping two fields of the same type, such as latitude and longitude, would compile
          // and silently mix up the values.
          _item = WidgetDB(_tmpWidgetId,_tmpRensavelId,_tmpWidth,_tmpHeight,_tmpLastUpdated,_tmpIsTodayView,_tmpIsClockEnabled,_tmpIsGeoLocated,_tmpIsTransparent,_tmpCurrentData,_tmpDaysData,_tmpCallDays,_tmpWarningSeverity,_tmpWarningsCount,_tmpWarningsTypeCount,_tmpWarningDate,_tmpLatitude,_tmpLongitude)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Runs in a writable transaction. A widgetId that matches no row deletes nothing and raises no
   * error.
   */
  public override suspend fun deleteById(widgetId: Int) {
    val _result: Any = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM WidgetDB WHERE widgetId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, widgetId.toLong())
        _stmt.step()
      }
    }
  }

  /**
   * Returns null when no row has this widgetId. Otherwise it decodes only the first matching row,
   * using the same per-column rules as getAll.
   */
  public override suspend fun findById(widgetId: Int): WidgetDB? {
    val _sql: String = "SELECT * FROM WidgetDB WHERE widgetId = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, widgetId.toLong())
        val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "widgetId")
        val _columnIndexOfRensavelId: Int = getColumnIndexOrThrow(_stmt, "rensavelId")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _columnIndexOfIsTodayView: Int = getColumnIndexOrThrow(_stmt, "isTodayView")
        val _columnIndexOfIsClockEnabled: Int = getColumnIndexOrThrow(_stmt, "isClockEnabled")
        val _columnIndexOfIsGeoLocated: Int = getColumnIndexOrThrow(_stmt, "isGeoLocated")
        val _columnIndexOfIsTransparent: Int = getColumnIndexOrThrow(_stmt, "isTransparent")
        val _columnIndexOfCurrentData: Int = getColumnIndexOrThrow(_stmt, "currentData")
        val _columnIndexOfDaysData: Int = getColumnIndexOrThrow(_stmt, "daysData")
        val _columnIndexOfCallDays: Int = getColumnIndexOrThrow(_stmt, "callDays")
        val _columnIndexOfWarningSeverity: Int = getColumnIndexOrThrow(_stmt, "warningSeverity")
        val _columnIndexOfWarningsCount: Int = getColumnIndexOrThrow(_stmt, "warningsCount")
        val _columnIndexOfWarningsTypeCount: Int = getColumnIndexOrThrow(_stmt, "warningsTypeCount")
        val _columnIndexOfWarningDate: Int = getColumnIndexOrThrow(_stmt, "warningDate")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _result: WidgetDB?
        if (_stmt.step()) {
          val _tmpWidgetId: Int
          _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
          val _tmpRensavelId: String
          _tmpRensavelId = _stmt.getText(_columnIndexOfRensavelId)
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          val _tmpIsTodayView: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsTodayView).toInt()
          _tmpIsTodayView = _tmp != 0
          val _tmpIsClockEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsClockEnabled).toInt()
          _tmpIsClockEnabled = _tmp_1 != 0
          val _tmpIsGeoLocated: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsGeoLocated).toInt()
          _tmpIsGeoLocated = _tmp_2 != 0
          val _tmpIsTransparent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTransparent).toInt()
          _tmpIsTransparent = _tmp_3 != 0
          val _tmpCurrentData: String?
          if (_stmt.isNull(_columnIndexOfCurrentData)) {
            _tmpCurrentData = null
          } else {
            _tmpCurrentData = _stmt.getText(_columnIndexOfCurrentData)
          }
          val _tmpDaysData: String?
          if (_stmt.isNull(_columnIndexOfDaysData)) {
            _tmpDaysData = null
          } else {
            _tmpDaysData = _stmt.getText(_columnIndexOfDaysData)
          }
          val _tmpCallDays: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCallDays).toInt()
          _tmpCallDays = _tmp_4 != 0
          val _tmpWarningSeverity: Int
          _tmpWarningSeverity = _stmt.getLong(_columnIndexOfWarningSeverity).toInt()
          val _tmpWarningsCount: Int
          _tmpWarningsCount = _stmt.getLong(_columnIndexOfWarningsCount).toInt()
          val _tmpWarningsTypeCount: Int
          _tmpWarningsTypeCount = _stmt.getLong(_columnIndexOfWarningsTypeCount).toInt()
          val _tmpWarningDate: ZonedDateTime?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfWarningDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfWarningDate)
          }
          _tmpWarningDate = Converters.toDateTime(_tmp_5)
          val _tmpLatitude: String?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
          }
          val _tmpLongitude: String?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
          }
          _result = WidgetDB(_tmpWidgetId,_tmpRensavelId,_tmpWidth,_tmpHeight,_tmpLastUpdated,_tmpIsTodayView,_tmpIsClockEnabled,_tmpIsGeoLocated,_tmpIsTransparent,_tmpCurrentData,_tmpDaysData,_tmpCallDays,_tmpWarningSeverity,_tmpWarningsCount,_tmpWarningsTypeCount,_tmpWarningDate,_tmpLatitude,_tmpLongitude)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Rewrites only rensavelId, currentData, latitude, longitude and lastUpdated in the row with
   * this widgetId. Every other column keeps its stored value, and an unknown widgetId changes
   * nothing.
   */
  public override suspend fun updateWidget(
    widgetId: Int,
    rensavelId: String,
    data: String?,
    lat: String,
    lng: String,
    lastUpdated: Long,
  ): Unit {
    val _result: Any = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE WidgetDB SET rensavelId = ?, currentData = ?, latitude = ?, longitude = ?, lastUpdated = ? WHERE widgetId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Values are bound in SQL placeholder order, not argument order, so widgetId, the first
        // argument, goes last at position 6.
        _stmt.bindText(_argIndex, rensavelId)
        _argIndex = 2
        // A null data clears currentData to SQL NULL. lat and lng have non-null types and are
        // always bound as text.
        if (data == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, data)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, lat)
        _argIndex = 4
        _stmt.bindText(_argIndex, lng)
        _argIndex = 5
        _stmt.bindLong(_argIndex, lastUpdated)
        _argIndex = 6
        _stmt.bindLong(_argIndex, widgetId.toLong())
        _stmt.step()
      }
    }
  }

  /**
   * Sets daysData, not currentData, from data, together with lastUpdated. A null data stores NULL
   * in daysData, and an unknown widgetId changes nothing.
   */
  public override suspend fun updateUpdateTime(
    widgetId: Int,
    data: String?,
    lastUpdated: Long,
  ): Unit {
    val _result: Any = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE WidgetDB SET daysData = ?, lastUpdated = ? WHERE widgetId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        if (data == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, data)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastUpdated)
        _argIndex = 3
        // widgetId binds last, at position 3, to match the WHERE placeholder.
        _stmt.bindLong(_argIndex, widgetId.toLong())
        _stmt.step()
      }
    }
  }

  /**
   * Updates the four warning columns of one widget row. Other columns, including lastUpdated, keep
   * their stored values.
   */
  public override suspend fun updateSchedule(
    widgetId: Int,
    severity: Int,
    date: ZonedDateTime?,
    typeCount: Int,
    count: Int,
  ): Unit {
    val _result: Any = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE WidgetDB SET warningSeverity = ?, warningDate = ?, warningsTypeCount = ?, warningsCount = ? WHERE widgetId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, severity.toLong())
        _argIndex = 2
        // A null date stores NULL because ?.let skips Converters.formatDateTime. A non-null date
        // is stored in the same text form the insert and update adapters write, so getAll and
        // findById decode it alike.
        val _tmp: String? = date?.let(Converters::formatDateTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 3
        // typeCount goes to warningsTypeCount at position 3 and count to warningsCount at position
        // 4. Both are Int, so swapping them would still compile.
        _stmt.bindLong(_argIndex, typeCount.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, count.toLong())
        _argIndex = 5
        _stmt.bindLong(_argIndex, widgetId.toLong())
        _stmt.step()
      }
    }
  }

  /**
   * isTr is stored exactly as given, not limited to 0 or 1. Reads treat any nonzero value as true,
   * so isTr = 2 later reads back as isTransparent true.
   */
  public override suspend fun updateStatus(widgetId: Int, isTr: Int): Unit {
    val _result: Any = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE WidgetDB SET isTransparent = ? WHERE widgetId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isTr.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, widgetId.toLong())
        _stmt.step()
      }
    }
  }

  public companion object
}
