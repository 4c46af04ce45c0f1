/*
 * Stores and reads WeatherSegmentDB rows in the WeatherSegmentDB table of a Room database,
 * extending WeatherSegmentDao. Writes go through two statement adapters that share one column
 * order. The insert adapter fills 19 placeholders, and the update adapter fills the same 19 plus
 * the id again for its WHERE clause. getByKey reads those columns back by name into new entities.
 * One Converters instance turns the date and icon list into text on the way in and back on the way
 * out. Every write runs on a writable connection inside a transaction via performBlocking, while
 * getByKey runs read-only without one.
 */
package es.zenritec.db.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import es.zenritec.db.data.Converters
import es.zenritec.db.data.model.WeatherSegmentDB

import java.time.ZonedDateTime

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
@StabilityInferred(parameters = 0)
public class WeatherSegmentDao_Impl(
    __db: RoomDatabase,
) : WeatherSegmentDao() {
    /**
     * Database handle used by every method. It has no initializer and is set from the constructor
     * argument in the init block below, before any method can run.
     */
    private val __db: RoomDatabase

    /**
     * Builds and binds the INSERT used by insert and insertAll. Its bind runs only when a
     * statement is executed, after construction has finished, so _Converters, declared further
     * down, is already set when bind reads it.
     */
    private val insertAdapter = object : EntityInsertAdapter<WeatherSegmentDB>() {
        override fun createQuery(): String {
            // OR IGNORE skips a row that would violate a UNIQUE, PRIMARY KEY, NOT NULL or CHECK
            // constraint instead of raising an error. The first placeholder is wrapped in
            // nullif(?, 0): a segmentId of 0 is written as NULL so the table can assign the id,
            // while for example 42 is written as 42.
            return "INSERT OR IGNORE INTO `WeatherSegmentDB` (`id`,`poi_info`,`date`,`iconList`,`temperature`,`windDirection`,`windSpeed`,`windGust`,`rain`,`snow`,`precipitationProb`,`thunderProb`,`precipitationType`,`precipitationIntensity`,`precipitationText`,`cloudiness`,`pressure`,`humidity`,`validTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        // Placeholder indexes are 1-based and must follow the column list in createQuery exactly;
        // swapping two bind calls would store values under the wrong columns.
        override fun bind(statement: SQLiteStatement, entity: WeatherSegmentDB) {
            // segmentId, poiId, date and validTime are bound without a null check, so they must be
            // present. Every other field writes SQL NULL when it is absent.
            statement.bindLong(1, entity.segmentId)
            statement.bindText(2, entity.poiId)
            statement.bindText(3, _Converters.dateToString(entity.date))
            // The icon list is turned into text by Converters; if the converter returns null, the
            // column gets NULL rather than a string.
            val _tmp = _Converters.iconListToString(entity.iconList)
            if (_tmp == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp)
            }
            val _tmpTemperature = entity.temperature
            if (_tmpTemperature == null) {
                statement.bindNull(5)
            } else {
                // Int fields such as temperature are widened to Long because SQLite integers are
                // bound as 64-bit values; getByKey narrows them back with toInt.
                statement.bindLong(5, _tmpTemperature.toLong())
            }
            val _tmpWindDirection = entity.windDirection
            if (_tmpWindDirection == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpWindDirection)
            }
            val _tmpWindSpeed = entity.windSpeed
            if (_tmpWindSpeed == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpWindSpeed)
            }
            val _tmpWindGust = entity.windGust
            if (_tmpWindGust == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpWindGust)
            }
            val _tmpRain = entity.rain
            if (_tmpRain == null) {
                statement.bindNull(9)
            } else {
                // rain and snow are Float in the entity and are widened to Double for binding. For
                // example, 0.1f is stored as 0.10000000149011612, and getByKey's toFloat turns it
                // back into exactly 0.1f.
                statement.bindDouble(9, _tmpRain.toDouble())
            }
            val _tmpSnow = entity.snow
            if (_tmpSnow == null) {
                statement.bindNull(10)
            } else {
                statement.bindDouble(10, _tmpSnow.toDouble())
            }
            val _tmpPrecipitationProbability = entity.precipitationProbability
            if (_tmpPrecipitationProbability == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, _tmpPrecipitationProbability.toLong())
            }
            val _tmpThunderProbability = entity.thunderProbability
            if (_tmpThunderProbability == null) {
                statement.bindNull(12)
            } else {
                statement.bindLong(12, _tmpThunderProbability.toLong())
            }
            val _tmpPrecipitationType = entity.precipitationType
            if (_tmpPrecipitationType == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpPrecipitationType)
            }
            val _tmpPrecipitationIntensity = entity.precipitationIntensity
            if (_tmpPrecipitationIntensity == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpPrecipitationIntensity)
            }
            val _tmpPrecipitationText = entity.precipitationText
            if (_tmpPrecipitationText == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpPrecipitationText)
            }
            val _tmpCloudiness = entity.cloudiness
            if (_tmpCloudiness == null) {
                statement.bindNull(16)
            } else {
                statement.bindLong(16, _tmpCloudiness.toLong())
            }
            val _tmpPressure = entity.pressure
            if (_tmpPressure == null) {
                statement.bindNull(17)
            } else {
                statement.bindLong(17, _tmpPressure.toLong())
            }
            val _tmpHumidity = entity.humidity
            if (_tmpHumidity == null) {
                statement.bindNull(18)
            } else {
                statement.bindLong(18, _tmpHumidity.toLong())
            }
            statement.bindLong(19, entity.validTime)
        }
    }

    /**
     * Builds and binds the UPDATE used by update and updateAll. It matches the row by id and
     * rewrites every column from the entity, including id itself.
     */
    private val updateAdapter = object : EntityDeleteOrUpdateAdapter<WeatherSegmentDB>() {
        override fun createQuery(): String {
            // OR ABORT makes a constraint violation undo this statement's changes and raise an
            // error. An entity whose id matches no row changes nothing and raises nothing.
            return "UPDATE OR ABORT `WeatherSegmentDB` SET `id` = ?,`poi_info` = ?,`date` = ?,`iconList` = ?,`temperature` = ?,`windDirection` = ?,`windSpeed` = ?,`windGust` = ?,`rain` = ?,`snow` = ?,`precipitationProb` = ?,`thunderProb` = ?,`precipitationType` = ?,`precipitationIntensity` = ?,`precipitationText` = ?,`cloudiness` = ?,`pressure` = ?,`humidity` = ?,`validTime` = ? WHERE `id` = ?"
        }

        override fun bind(statement: SQLiteStatement, entity: WeatherSegmentDB) {
            // Indexes 1 to 19 are filled exactly as in the insert adapter, except that id is bound
            // as-is with no nullif, so a segmentId of 0 sets and matches id 0.
            statement.bindLong(1, entity.segmentId)
            statement.bindText(2, entity.poiId)
            statement.bindText(3, _Converters.dateToString(entity.date))
            val _tmp = _Converters.iconListToString(entity.iconList)
            if (_tmp == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp)
            }
            val _tmpTemperature = entity.temperature
            if (_tmpTemperature == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpTemperature.toLong())
            }
            val _tmpWindDirection = entity.windDirection
            if (_tmpWindDirection == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpWindDirection)
            }
            val _tmpWindSpeed = entity.windSpeed
            if (_tmpWindSpeed == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpWindSpeed)
            }
            val _tmpWindGust = entity.windGust
            if (_tmpWindGust == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpWindGust)
            }
            val _tmpRain = entity.rain
            if (_tmpRain == null) {
                statement.bindNull(9)
            } else {
                statement.bindDouble(9, _tmpRain.toDouble())
            }
            val _tmpSnow = entity.snow
            if (_tmpSnow == null) {
                statement.bindNull(10)
            } else {
                statement.bindDouble(10, _tmpSnow.toDouble())
            }
            val _tmpPrecipitationProbability = entity.precipitationProbability
            if (_tmpPrecipitationProbability == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, _tmpPrecipitationProbability.toLong())
            }
            val _tmpThunderProbability = entity.thunderProbability
            if (_tmpThunderProbability == null) {
                statement.bindNull(12)
            } else {
                statement.bindLong(12, _tmpThunderProbability.toLong())
            }
            val _tmpPrecipitationType = entity.precipitationType
            if (_tmpPrecipitationType == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpPrecipitationType)
            }
            val _tmpPrecipitationIntensity = entity.precipitationIntensity
            if (_tmpPrecipitationIntensity == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpPrecipitationIntensity)
            }
            val _tmpPrecipitationText = entity.precipitationText
            if (_tmpPrecipitationText == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpPrecipitationText)
            }
            val _tmpCloudiness = entity.cloudiness
            if (_tmpCloudiness == null) {
                statement.bindNull(16)
            } else {
                statement.bindLong(16, _tmpCloudiness.toLong())
            }
            val _tmpPressure = entity.pressure
            if (_tmpPressure == null) {
                statement.bindNull(17)
            } else {
                statement.bindLong(17, _tmpPressure.toLong())
            }
            val _tmpHumidity = entity.humidity
            if (_tmpHumidity == null) {
                statement.bindNull(18)
            } else {
                statement.bindLong(18, _tmpHumidity.toLong())
            }
            statement.bindLong(19, entity.validTime)
            // Index 20 is the WHERE id = ? placeholder. It repeats segmentId, so the SET id clause
            // writes the same value back and the row keeps its key.
            statement.bindLong(20, entity.segmentId)
        }

    }

    /**
     * One instance, created during construction and shared by both adapters and getByKey, so the
     * same object both writes and parses the date and icon-list text.
     */
    private val _Converters: Converters = Converters()

    init {
        this.__db = __db
    }

    /**
     * Inserts one entity inside a write transaction and returns the row id the adapter reports for
     * it.
     */
    override fun insert(obj: WeatherSegmentDB): Long {
        return performBlocking(__db, false, true) { _connection ->
            insertAdapter.insertAndReturnId(_connection, obj)
        }
    }

    // Runs the base implementation inside a single write transaction.
    override fun upsertAll(objList: List<WeatherSegmentDB>) {
        // The connection argument is unused and the base method does the work. An exception thrown
        // from it leaves the block, so the transaction is not committed.
        performBlocking(__db, false, true) { _ ->
            super@WeatherSegmentDao_Impl.upsertAll(objList)
        }
    }

    /**
     * Updates the row whose id equals obj.segmentId inside a write transaction; finding no
     * matching row is not an error.
     */
    override fun update(obj: WeatherSegmentDB) {
        performBlocking(__db, false, true) { _connection ->
            updateAdapter.handle(_connection, obj)
        }
    }

    /**
     * Runs the update statement once per entity within one transaction, so an abort on any element
     * also rolls back the updates already made for the earlier ones.
     */
    public override fun updateAll(obj: ArrayList<WeatherSegmentDB>) {
        performBlocking(__db, false, true) { _connection ->
            updateAdapter.handleMultiple(_connection, obj)
        }
    }

    /**
     * Removes every segment of every location in one statement.
     */
    public override fun deleteAll() {
        val _sql: String = "DELETE FROM WeatherSegmentDB"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A DELETE produces no result rows, so a single step runs it to completion.
                _stmt.step()
            } finally {
                // Closing in finally releases the prepared statement even when step throws.
                _stmt.close()
            }
        }
    }

    /**
     * Removes all segments whose poi_info equals locationId; a key that matches nothing leaves the
     * table unchanged.
     */
    override fun deleteByKey(locationId: String) {
        val _sql: String = "DELETE FROM WeatherSegmentDB WHERE poi_info = ?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Index 1 is the only placeholder, the poi_info value in the WHERE clause.
                _stmt.bindText(_argIndex, locationId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Inserts the whole list in one transaction and returns one id per input entity, in input
     * order. Any exception rolls back the rows inserted before it.
     */
    public override fun insertAll(obj: List<WeatherSegmentDB>): List<Long> {
        return performBlocking(__db, false, true) { _connection ->
            insertAdapter.insertAndReturnIdsList(_connection, obj)
        }
    }

    /**
     * Reads every segment stored for one location, read-only and outside a transaction. With no
     * ORDER BY, rows come back in whatever order SQLite yields them, and a key with no rows gives
     * an empty list.
     */
    public override fun getByKey(locationId: String): List<WeatherSegmentDB> {
        val _sql: String = "SELECT * FROM WeatherSegmentDB WHERE poi_info = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, locationId)
                // Column positions are looked up by name once, before any row is read, and reused
                // for every row. A missing column makes getColumnIndexOrThrow throw, so a table
                // without, for example, validTime fails here rather than partway through reading.
                val _columnIndexOfSegmentId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfPoiId: Int = getColumnIndexOrThrow(_stmt, "poi_info")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfIconList: Int = getColumnIndexOrThrow(_stmt, "iconList")
                val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
                val _columnIndexOfWindDirection: Int = getColumnIndexOrThrow(_stmt, "windDirection")
                val _columnIndexOfWindSpeed: Int = getColumnIndexOrThrow(_stmt, "windSpeed")
                val _columnIndexOfWindGust: Int = getColumnIndexOrThrow(_stmt, "windGust")
                val _columnIndexOfRain: Int = getColumnIndexOrThrow(_stmt, "rain")
                val _columnIndexOfSnow: Int = getColumnIndexOrThrow(_stmt, "snow")
                val _columnIndexOfPrecipitationProbability: Int =
                    getColumnIndexOrThrow(_stmt, "precipitationProb")
                val _columnIndexOfThunderProbability: Int =
                    getColumnIndexOrThrow(_stmt, "thunderProb")
                val _columnIndexOfPrecipitationType: Int =
                    getColumnIndexOrThrow(_stmt, "precipitationType")
                val _columnIndexOfPrecipitationIntensity: Int =
                    getColumnIndexOrThrow(_stmt, "precipitationIntensity")
                val _columnIndexOfPrecipitationText: Int =
                    getColumnIndexOrThrow(_stmt, "precipitationText")
                val _columnIndexOfCloudiness: Int = getColumnIndexOrThrow(_stmt, "cloudiness")
                val _columnIndexOfPressure: Int = getColumnIndexOrThrow(_stmt, "pressure")
                val _columnIndexOfHumidity: Int = getColumnIndexOrThrow(_stmt, "humidity")
                val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
                val _result: MutableList<WeatherSegmentDB> = mutableListOf()
                // step moves to the next row and returns false once the rows run out, which ends
                // the loop.
                while (_stmt.step()) {
                    val _item: WeatherSegmentDB
                    val _tmpSegmentId: Long
                    // id, poi_info, date and validTime are read without an isNull check, matching
                    // the fields the adapters bind without one.
                    _tmpSegmentId = _stmt.getLong(_columnIndexOfSegmentId)
                    val _tmpPoiId: String
                    _tmpPoiId = _stmt.getText(_columnIndexOfPoiId)
                    val _tmpDate: ZonedDateTime
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfDate)
                    // The stored date text is parsed back into a ZonedDateTime by the same
                    // Converters instance that wrote it.
                    _tmpDate = _Converters.stringToDate(_tmp)
                    val _tmpIconList: List<Int>
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfIconList)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfIconList)
                    }
                    // A NULL icon column reaches stringToIconList as null, and the converter still
                    // returns a non-null List<Int> for the entity field.
                    _tmpIconList = _Converters.stringToIconList(_tmp_1)
                    val _tmpTemperature: Int?
                    if (_stmt.isNull(_columnIndexOfTemperature)) {
                        _tmpTemperature = null
                    } else {
                        // Integers come back as Long and are narrowed with toInt, which keeps the
                        // low 32 bits. A stored 25 becomes 25, but 4294967321 would also become
                        // 25.
                        _tmpTemperature = _stmt.getLong(_columnIndexOfTemperature).toInt()
                    }
                    val _tmpWindDirection: String?
                    if (_stmt.isNull(_columnIndexOfWindDirection)) {
                        _tmpWindDirection = null
                    } else {
                        _tmpWindDirection = _stmt.getText(_columnIndexOfWindDirection)
                    }
                    val _tmpWindSpeed: String?
                    if (_stmt.isNull(_columnIndexOfWindSpeed)) {
                        _tmpWindSpeed = null
                    } else {
                        _tmpWindSpeed = _stmt.getText(_columnIndexOfWindSpeed)
                    }
                    val _tmpWindGust: String?
                    if (_stmt.isNull(_columnIndexOfWindGust)) {
                        _tmpWindGust = null
                    } else {
                        _tmpWindGust = _stmt.getText(_columnIndexOfWindGust)
                    }
                    val _tmpRain: Float?
                    if (_stmt.isNull(_columnIndexOfRain)) {
                        _tmpRain = null
                    } else {
                        // Read as Double and narrowed to Float, reversing the widening done when
                        // binding.
                        _tmpRain = _stmt.getDouble(_columnIndexOfRain).toFloat()
                    }
                    val _tmpSnow: Float?
                    if (_stmt.isNull(_columnIndexOfSnow)) {
                        _tmpSnow = null
                    } else {
                        _tmpSnow = _stmt.getDouble(_columnIndexOfSnow).toFloat()
                    }
                    val _tmpPrecipitationProbability: Int?
                    if (_stmt.isNull(_columnIndexOfPrecipitationProbability)) {
                        _tmpPrecipitationProbability = null
                    } else {
                        _tmpPrecipitationProbability =
                            _stmt.getLong(_columnIndexOfPrecipitationProbability).toInt()
                    }
                    val _tmpThunderProbability: Int?
                    if (_stmt.isNull(_columnIndexOfThunderProbability)) {
                        _tmpThunderProbability = null
                    } else {
                        _tmpThunderProbability =
                            _stmt.getLong(_columnIndexOfThunderProbability).toInt()
                    }
                    val _tmpPrecipitationType: String?
                    if (_stmt.isNull(_columnIndexOfPrecipitationType)) {
                        _tmpPrecipitationType = null
                    } else {
                        _tmpPrecipitationType = _stmt.getText(_columnIndexOfPrecipitationType)
                    }
                    val _tmpPrecipitationIntensity: String?
                    if (_stmt.isNull(_columnIndexOfPrecipitationIntensity)) {
                        _tmpPrecipitationIntensity = null
                    } else {
                        _tmpPrecipitationIntensity =
                            _stmt.getText(_columnIndexOfPrecipitationIntensity)
                    }
                    val _tmpPrecipitationText: String?
                    if (_stmt.isNull(_columnIndexOfPrecipitationText)) {
                        _tmpPrecipitationText = null
                    } else {
                        _tmpPrecipitationText = _stmt.getText(_columnIndexOfPrecipitationText)
                    }
                    val _tmpCloudiness: Int?
                    if (_stmt.isNull(_columnIndexOfCloudiness)) {
                        _tmpCloudiness = null
                    } else {
                        _tmpCloudiness = _stmt.getLong(_columnIndexOfCloudiness).toInt()
                    }
                    val _tmpPressure: Int?
                    if (_stmt.isNull(_columnIndexOfPressure)) {
                        _tmpPressure = null
                    } else {
                        _tmpPressure = _stmt.getLong(_columnIndexOfPressure).toInt()
                    }
                    val _tmpHumidity: Int?
                    if (_stmt.isNull(_columnIndexOfHumidity)) {
                        _tmpHumidity = null
                    } else {
                        _tmpHumidity = _stmt.getLong(_columnIndexOfHumidity).toInt()
                    }
                    val _tmpValidTime: Long
                    _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
                    // The constructor is called positionally, so the argument order must follow
                    // WeatherSegmentDB's parameter order.
                    _item =
                        WeatherSegmentDB(_tmpSegmentId, _tmpPoiId, _tmpDate, _tmpIconList,
                            _tmpTemperature, _tmpWindDirection, _tmpWindSpeed, _tmpWindGust,
                            _tmpRain, _tmpSnow, _tmpPrecipitationProbability, _tmpThunderProbability,
                            _tmpPrecipitationType, _tmpPrecipitationIntensity, _tmpPrecipitationText,
                            _tmpCloudiness, _tmpPressure, _tmpHumidity, _tmpValidTime)
                    _result.add(_item)
                }
                // The list is the lambda's last expression, so it becomes the value
                // performBlocking and getByKey return.
                _result
            } finally {
                // The statement is closed whether the loop finishes or a read or conversion
                // throws.
                _stmt.close()
            }
        }
    }

    public companion object
}
