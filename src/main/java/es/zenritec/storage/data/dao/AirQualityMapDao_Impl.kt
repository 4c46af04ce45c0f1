/*
 * Implements AirQualityMapDao on a RoomDatabase by binding SQL statements for the seven
 * AirQualityMapDB columns. The init block builds two reusable adapters, one for INSERT OR IGNORE
 * and one for UPDATE OR ABORT matched on latitude and longitude. The blocking insert and update
 * overrides run these adapters on a writable connection inside a transaction. The suspend queries
 * prepare their own statement, bind the coordinates as text, read rows by column name into
 * AirQualityMapDB values and close the statement in a finally block. Nullable columns are written
 * with bindNull and read back through isNull checks, so absent EU or EPA readings round-trip as
 * null.
 */
package es.zenritec.storage.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.storage.data.model.AirQualityMapDB

@Suppress("UNCHECKED_CAST")
public class AirQualityMapDao_Impl(
    __db: RoomDatabase,
) : AirQualityMapDao() {
    /**
     * Database whose connections every query and write below runs on, through performBlocking or
     * performSuspending.
     */
    public val __db: RoomDatabase

    /**
     * Built once in init and reused by both insert overrides; its statement skips conflicting rows
     * instead of failing.
     */
    public val __insertAdapterOfAirQualityMapDB: EntityInsertAdapter<AirQualityMapDB>

    /**
     * Built once in init and reused by both update overrides; it finds the target row by the
     * entity's own latitude and longitude.
     */
    public val __updateAdapterOfAirQualityMapDB: EntityDeleteOrUpdateAdapter<AirQualityMapDB>
    init {
        this.__db = __db
        this.__insertAdapterOfAirQualityMapDB = object : EntityInsertAdapter<AirQualityMapDB>() {
            // OR IGNORE makes SQLite skip a row that would violate a constraint, so the stored row
            // is kept unchanged rather than replaced.
            protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `AirQualityMapDB` (`latitude`,`longitude`,`euValue`,`euState`,`epaValue`,`epaStatus`,`validTime`) VALUES (?,?,?,?,?,?,?)"

            // Parameter positions follow the column list in createQuery. Latitude, longitude and
            // validTime are non-null and are always bound directly, validTime as a Long without
            // conversion.
            protected override fun bind(statement: SQLiteStatement, entity: AirQualityMapDB) {
                statement.bindText(1, entity.latitude)
                statement.bindText(2, entity.longitude)
                // Each nullable field is bound as NULL when absent. The Int readings are widened
                // to Long because SQLite integers are bound as 64-bit values.
                val _tmpEuValue: Int? = entity.euValue
                if (_tmpEuValue == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpEuValue.toLong())
                }
                val _tmpEuState: String? = entity.euState
                if (_tmpEuState == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpEuState)
                }
                val _tmpEpaValue: Int? = entity.epaValue
                if (_tmpEpaValue == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpEpaValue.toLong())
                }
                val _tmpEpaStatus: String? = entity.epaStatus
                if (_tmpEpaStatus == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpEpaStatus)
                }
                statement.bindLong(7, entity.validTime)
            }
        }
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // silently skipping it.
        this.__updateAdapterOfAirQualityMapDB = object :
                EntityDeleteOrUpdateAdapter<AirQualityMapDB>() {
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `AirQualityMapDB` SET `latitude` = ?,`longitude` = ?,`euValue` = ?,`euState` = ?,`epaValue` = ?,`epaStatus` = ?,`validTime` = ? WHERE `latitude` = ? AND `longitude` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: AirQualityMapDB) {
                statement.bindText(1, entity.latitude)
                statement.bindText(2, entity.longitude)
                val _tmpEuValue: Int? = entity.euValue
                if (_tmpEuValue == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpEuValue.toLong())
                }
                val _tmpEuState: String? = entity.euState
                if (_tmpEuState == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpEuState)
                }
                val _tmpEpaValue: Int? = entity.epaValue
                if (_tmpEpaValue == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpEpaValue.toLong())
                }
                val _tmpEpaStatus: String? = entity.epaStatus
                if (_tmpEpaStatus == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpEpaStatus)
                }
                statement.bindLong(7, entity.validTime)
                // Positions 8 and 9 fill the WHERE clause from the same entity, so an update can
                // only rewrite the row already stored at that entity's coordinates and can never
                // move it. An entity at "40.4"/"-3.7" with no stored row at those coordinates
                // changes nothing.
                statement.bindText(8, entity.latitude)
                statement.bindText(9, entity.longitude)
            }
        }
    }

    /**
     * Runs the insert in a write transaction and returns the new row id, or -1 when OR IGNORE
     * skipped the row because of a conflict.
     */
    public override fun insertAndReturnId(obj: AirQualityMapDB): Long {
        val _result: Long = performBlocking(__db, false, true) { _connection ->
            val _result: Long = __insertAdapterOfAirQualityMapDB.insertAndReturnId(_connection,
                    obj)
            _result
        }
        return _result
    }

    /**
     * Inserts the whole list in one transaction and returns one id per input, in list order;
     * entries skipped by OR IGNORE yield -1.
     */
    public override fun insertAndReturnIds(obj: List<AirQualityMapDB>): List<Long> {
        val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
            val _result: List<Long> = __insertAdapterOfAirQualityMapDB.insertAndReturnIdsList(_connection,
                    obj)
            _result
        }
        return _result
    }

    /**
     * Applies the UPDATE in a write transaction. The affected-row count the adapter reports is
     * discarded, so an update that matches no row raises no error.
     */
    public override fun updateEntity(obj: AirQualityMapDB) {
        performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfAirQualityMapDB.handle(_connection, obj)
        }
    }

    /**
     * Updates every element in one shared transaction, so an OR ABORT failure on any element also
     * rolls back the elements updated before it.
     */
    public override fun updateEntities(obj: ArrayList<AirQualityMapDB>) {
        performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfAirQualityMapDB.handleMultiple(_connection, obj)
        }
    }

    /**
     * Returns the row stored at exactly these coordinate strings, or null if there is none. The
     * lookup runs on a read-only connection without a transaction.
     */
    public override suspend fun getAirQualityMap(
        latitude: String,
        longitude: String,
    ): AirQualityMapDB? {
        val _sql: String =
                "SELECT * FROM AirQualityMapDB WHERE latitude = ? AND longitude = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            // Positions 1 and 2 match the placeholders in _sql. The comparison is on text, so a
            // latitude of "40.40" does not find a row stored as "40.4".
            _stmt.bindText(_argIndex, latitude)
            _argIndex = 2
            _stmt.bindText(_argIndex, longitude)
            try {
                // Columns are found by name, so the column order of SELECT * does not matter, but
                // a missing column throws before any row is read.
                val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                val _columnIndexOfEuValue: Int = getColumnIndexOrThrow(_stmt, "euValue")
                val _columnIndexOfEuState: Int = getColumnIndexOrThrow(_stmt, "euState")
                val _columnIndexOfEpaValue: Int = getColumnIndexOrThrow(_stmt, "epaValue")
                val _columnIndexOfEpaStatus: Int = getColumnIndexOrThrow(_stmt, "epaStatus")
                val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
                // Only the first matching row is read; if step() returns false there is no match
                // and the result is null.
                val _result: AirQualityMapDB?
                if (_stmt.step()) {
                    val _tmpLatitude: String
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
                    val _tmpLongitude: String
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
                    val _tmpEuValue: Int?
                    if (_stmt.isNull(_columnIndexOfEuValue)) {
                        _tmpEuValue = null
                    } else {
                        // Stored integers are read as Long and narrowed to Int, reversing the
                        // widening done when binding.
                        _tmpEuValue = _stmt.getLong(_columnIndexOfEuValue).toInt()
                    }
                    val _tmpEuState: String?
                    if (_stmt.isNull(_columnIndexOfEuState)) {
                        _tmpEuState = null
                    } else {
                        _tmpEuState = _stmt.getText(_columnIndexOfEuState)
                    }
                    val _tmpEpaValue: Int?
                    if (_stmt.isNull(_columnIndexOfEpaValue)) {
                        _tmpEpaValue = null
                    } else {
                        _tmpEpaValue = _stmt.getLong(_columnIndexOfEpaValue).toInt()
                    }
                    val _tmpEpaStatus: String?
                    if (_stmt.isNull(_columnIndexOfEpaStatus)) {
                        _tmpEpaStatus = null
                    } else {
                        _tmpEpaStatus = _stmt.getText(_columnIndexOfEpaStatus)
                    }
                    val _tmpValidTime: Long
                    _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
                    _result =
                            AirQualityMapDB(_tmpLatitude, _tmpLongitude, _tmpEuValue, _tmpEuState, _tmpEpaValue, _tmpEpaStatus, _tmpValidTime)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement whether reading succeeds or a column
                // lookup throws.
                _stmt.close()
            }
        }
    }

    /**
     * Reads every cached map on a read-only connection. There is no ORDER BY, so row order is not
     * fixed, and an empty table gives an empty list.
     */
    public override suspend fun getAllAirQualityMaps(): List<AirQualityMapDB> {
        val _sql: String = "SELECT * FROM AirQualityMapDB"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                val _columnIndexOfEuValue: Int = getColumnIndexOrThrow(_stmt, "euValue")
                val _columnIndexOfEuState: Int = getColumnIndexOrThrow(_stmt, "euState")
                val _columnIndexOfEpaValue: Int = getColumnIndexOrThrow(_stmt, "epaValue")
                val _columnIndexOfEpaStatus: Int = getColumnIndexOrThrow(_stmt, "epaStatus")
                val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
                val _result: MutableList<AirQualityMapDB> = mutableListOf()
                // Each step() moves to the next row and builds one AirQualityMapDB from it, until
                // the result set runs out.
                while (_stmt.step()) {
                    val _item: AirQualityMapDB
                    val _tmpLatitude: String
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
                    val _tmpLongitude: String
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
                    val _tmpEuValue: Int?
                    if (_stmt.isNull(_columnIndexOfEuValue)) {
                        _tmpEuValue = null
                    } else {
                        _tmpEuValue = _stmt.getLong(_columnIndexOfEuValue).toInt()
                    }
                    val _tmpEuState: String?
                    if (_stmt.isNull(_columnIndexOfEuState)) {
                        _tmpEuState = null
                    } else {
                        _tmpEuState = _stmt.getText(_columnIndexOfEuState)
                    }
                    val _tmpEpaValue: Int?
                    if (_stmt.isNull(_columnIndexOfEpaValue)) {
                        _tmpEpaValue = null
                    } else {
                        _tmpEpaValue = _stmt.getLong(_columnIndexOfEpaValue).toInt()
                    }
                    val _tmpEpaStatus: String?
                    if (_stmt.isNull(_columnIndexOfEpaStatus)) {
                        _tmpEpaStatus = null
                    } else {
                        _tmpEpaStatus = _stmt.getText(_columnIndexOfEpaStatus)
                    }
                    val _tmpValidTime: Long
                    _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
                    _item =
                            AirQualityMapDB(_tmpLatitude, _tmpLongitude, _tmpEuValue, _tmpEuState, _tmpEpaValue, _tmpEpaStatus, _tmpValidTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes the row at exactly these coordinate strings inside a write transaction; if no row
     * matches, nothing is deleted and no error is raised.
     */
    public override suspend fun deleteAirQualityMap(latitude: String, longitude: String) {
        val _sql: String =
                "DELETE FROM AirQualityMapDB WHERE latitude = ? AND longitude = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, latitude)
            _argIndex = 2
            _stmt.bindText(_argIndex, longitude)
            try {
                // A DELETE returns no rows, so a single step() executes it and its Boolean result
                // is ignored.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object
}
