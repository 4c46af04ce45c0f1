/*
 * Stores and loads CurrentConditionsDB rows through a RoomDatabase for CurrentConditionsDao. The
 * constructor builds one insert adapter whose SQL lists 61 columns. Its bind step writes each
 * entity property to the matching 1-based placeholder: booleans become 1/0, floats become doubles,
 * dates and the icon list become text through Converters, and absent nullable values become NULL.
 * getByPoiId runs the reverse mapping, first resolving every column index by name and then
 * rebuilding one entity from the first result row. Each of the three methods runs its statement
 * inside performSuspending, which supplies the connection the block works on.
 */
package es.zenritec.db.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.Converters
import es.zenritec.db.data.model.CurrentConditionsDB
import java.time.ZonedDateTime

@StabilityInferred(parameters = 0)
public class CurrentConditionsDao_Impl : CurrentConditionsDao {
  /**
   * Database whose connections the insert, delete and lookup all run against; set once in the
   * constructor.
   */
  private val __db: RoomDatabase

  /**
   * Built once per DAO instance, so the INSERT OR REPLACE text and the binding logic are shared by
   * every insert call.
   */
  private val __insertAdapterOfCurrentConditionsDB: EntityInsertAdapter<CurrentConditionsDB>
  /**
   * Takes the RoomDatabase that supplies connections; the adapter is created here rather than
   * lazily, so it exists before the first insert.
   */
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    // The adapter pairs createQuery with bind, and binding must follow the same column order as
    // the SQL list: placeholder 1 is id, 2 is poi_info, and so on up to 61 for updateTime.
    this.__insertAdapterOfCurrentConditionsDB = object : EntityInsertAdapter<CurrentConditionsDB>() {
      // The id placeholder is wrapped in nullif(?, 0), so an entity whose id is 0 is written with
      // a NULL id instead of 0, while any other id such as 7 is written as given. Under OR
      // REPLACE, a row that collides with an existing key or unique value is deleted and the new
      // row is written in its place.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CurrentConditionsDB` (`id`,`poi_info`,`date`,`iconList`,`temperature`,`minTemperature`,`maxTemperature`,`feelsLike`,`cloudiness`,`humidity`,`pressure`,`dewPoint`,`windDirection`,`windSpeed`,`windGust`,`rain`,`snow`,`probability`,`probThunderstorm`,`precipitationType`,`precipitationIntensity`,`precipitationText`,`uv`,`timeZone`,`sunriseStartTime`,`sunriseEndTime`,`sunsetStartTime`,`sunsetEndTime`,`isPermanentDay`,`isPermanentNight`,`beachLevel`,`beachText`,`beachTextShort`,`beachWaterTemperature`,`marineSwellHeight`,`marineSwellPeriod`,`marineSwellHeightUnits`,`ambient`,`adTargeting`,`skiIsOpen`,`skiSnowType`,`skiMinThickness`,`skiMaxThickness`,`skiPistesNumOpen`,`skiPistesTotalOpen`,`skiLiftsNumOpen`,`skiLiftsTotalOpen`,`skiKmNumOpen`,`skiKmTotalOpen`,`skiSource`,`skiStationType`,`skiStationTypeId`,`skiLastUpdated`,`skiAvalancheLevel`,`skiAvalancheText`,`tides`,`pollenMaxLevel`,`aqi`,`isEuropeanAqi`,`cacheTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Writes one entity into the prepared statement. Non-null properties are bound directly;
      // nullable ones are checked first and sent as NULL when absent, so a missing reading stays
      // distinct from zero.
      protected override fun bind(statement: SQLiteStatement, entity: CurrentConditionsDB) {
        // id is a non-null Long bound as is; the nullif in the SQL handles the 0 case.
        statement.bindLong(1, entity.id)
        // poiId fills poi_info, the column getByPoiId filters on, so it must match the string
        // later passed to that lookup.
        statement.bindText(2, entity.poiId)
        // date is non-null and stored as the text produced by Converters.fromZonedDateTime;
        // getByPoiId reverses it with Converters.toZonedDateTime, so the two converter functions
        // must stay inverse.
        statement.bindText(3, Converters.fromZonedDateTime(entity.date))
        // The converter's result is nullable, so the icon list can end up as NULL in the column
        // even though the property is passed in directly.
        val _tmpIconList: String? = Converters.fromStringList(entity.iconList)
        if (_tmpIconList == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpIconList)
        }
        // Int values are widened to Long because SQLiteStatement binds integers as 64-bit; for
        // example, a temperature of -3 is stored as -3L and read back with toInt().
        val _tmpTemperature: Int? = entity.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTemperature.toLong())
        }
        val _tmpMinTemperature: Int? = entity.minTemperature
        if (_tmpMinTemperature == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpMinTemperature.toLong())
        }
        val _tmpMaxTemperature: Int? = entity.maxTemperature
        if (_tmpMaxTemperature == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpMaxTemperature.toLong())
        }
        val _tmpFeelsLike: Int? = entity.feelsLike
        if (_tmpFeelsLike == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpFeelsLike.toLong())
        }
        val _tmpCloudiness: Int? = entity.cloudiness
        if (_tmpCloudiness == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpCloudiness.toLong())
        }
        val _tmpHumidity: Int? = entity.humidity
        if (_tmpHumidity == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpHumidity.toLong())
        }
        // Float values go through bindDouble, and the widening is exact, so a pressure of 1013.25f
        // is stored as 1013.25 and narrows back to the same Float on read.
        val _tmpPressure: Float? = entity.pressure
        if (_tmpPressure == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpPressure.toDouble())
        }
        val _tmpDewPoint: Int? = entity.dewPoint
        if (_tmpDewPoint == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpDewPoint.toLong())
        }
        // Wind values are held as text, not numbers, so they are stored and returned verbatim
        // without parsing.
        val _tmpWindDirection: String? = entity.windDirection
        if (_tmpWindDirection == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpWindDirection)
        }
        val _tmpWindSpeed: String? = entity.windSpeed
        if (_tmpWindSpeed == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpWindSpeed)
        }
        val _tmpWindGust: String? = entity.windGust
        if (_tmpWindGust == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpWindGust)
        }
        // rain and snow use the Float-to-double path, so a missing amount is stored as NULL, not
        // 0.0.
        val _tmpRain: Float? = entity.rain
        if (_tmpRain == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpRain.toDouble())
        }
        val _tmpSnow: Float? = entity.snow
        if (_tmpSnow == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpSnow.toDouble())
        }
        val _tmpProbability: Int? = entity.probability
        if (_tmpProbability == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpProbability.toLong())
        }
        val _tmpProbThunderstorm: Int? = entity.probThunderstorm
        if (_tmpProbThunderstorm == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpProbThunderstorm.toLong())
        }
        // The three precipitation fields are free text; null ones become NULL.
        val _tmpPrecipitationType: String? = entity.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpPrecipitationType)
        }
        val _tmpPrecipitationIntensity: String? = entity.precipitationIntensity
        if (_tmpPrecipitationIntensity == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpPrecipitationIntensity)
        }
        val _tmpPrecipitationText: String? = entity.precipitationText
        if (_tmpPrecipitationText == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpPrecipitationText)
        }
        val _tmpUv: Int? = entity.uv
        if (_tmpUv == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpUv.toLong())
        }
        // timeZone is non-null and bound without a null check, unlike the neighbouring optional
        // fields.
        statement.bindText(24, entity.timeZone)
        // Sunrise and sunset times are kept as plain strings and never pass through Converters,
        // unlike date and updateTime.
        val _tmpSunriseStartTime: String? = entity.sunriseStartTime
        if (_tmpSunriseStartTime == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpSunriseStartTime)
        }
        val _tmpSunriseEndTime: String? = entity.sunriseEndTime
        if (_tmpSunriseEndTime == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpSunriseEndTime)
        }
        val _tmpSunsetStartTime: String? = entity.sunsetStartTime
        if (_tmpSunsetStartTime == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpSunsetStartTime)
        }
        val _tmpSunsetEndTime: String? = entity.sunsetEndTime
        if (_tmpSunsetEndTime == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpSunsetEndTime)
        }
        // A nullable Boolean maps to three states (true to 1, false to 0, null to NULL), so an
        // unknown value stays distinguishable from false.
        val _tmpIsPermanentDay: Int? = entity.isPermanentDay?.let { if (it) 1 else 0 }
        if (_tmpIsPermanentDay == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpIsPermanentDay.toLong())
        }
        val _tmpIsPermanentNight: Int? = entity.isPermanentNight?.let { if (it) 1 else 0 }
        if (_tmpIsPermanentNight == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpIsPermanentNight.toLong())
        }
        // Beach, marine, ambient and ad-targeting values are optional strings bound one by one in
        // positions 31 to 39.
        val _tmpBeachLevel: String? = entity.beachLevel
        if (_tmpBeachLevel == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpBeachLevel)
        }
        val _tmpBeachText: String? = entity.beachText
        if (_tmpBeachText == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpBeachText)
        }
        val _tmpBeachTextShort: String? = entity.beachTextShort
        if (_tmpBeachTextShort == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpBeachTextShort)
        }
        val _tmpBeachWaterTemperature: Int? = entity.beachWaterTemperature
        if (_tmpBeachWaterTemperature == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmpBeachWaterTemperature.toLong())
        }
        val _tmpMarineSwellHeight: String? = entity.marineSwellHeight
        if (_tmpMarineSwellHeight == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpMarineSwellHeight)
        }
        val _tmpMarineSwellPeriod: String? = entity.marineSwellPeriod
        if (_tmpMarineSwellPeriod == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpMarineSwellPeriod)
        }
        val _tmpMarineSwellHeightUnits: String? = entity.marineSwellHeightUnits
        if (_tmpMarineSwellHeightUnits == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpMarineSwellHeightUnits)
        }
        val _tmpAmbient: String? = entity.ambient
        if (_tmpAmbient == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpAmbient)
        }
        val _tmpAdTargeting: String? = entity.adTargeting
        if (_tmpAdTargeting == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpAdTargeting)
        }
        // Same three-state mapping as isPermanentDay.
        val _tmpSkiIsOpen: Int? = entity.skiIsOpen?.let { if (it) 1 else 0 }
        if (_tmpSkiIsOpen == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _tmpSkiIsOpen.toLong())
        }
        val _tmpSkiSnowType: String? = entity.skiSnowType
        if (_tmpSkiSnowType == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpSkiSnowType)
        }
        // Snow thickness values are Float and are bound as REAL.
        val _tmpSkiMinThickness: Float? = entity.skiMinThickness
        if (_tmpSkiMinThickness == null) {
          statement.bindNull(42)
        } else {
          statement.bindDouble(42, _tmpSkiMinThickness.toDouble())
        }
        val _tmpSkiMaxThickness: Float? = entity.skiMaxThickness
        if (_tmpSkiMaxThickness == null) {
          statement.bindNull(43)
        } else {
          statement.bindDouble(43, _tmpSkiMaxThickness.toDouble())
        }
        // The open and total counts for pistes, lifts and km are Float properties, so they are
        // stored as REAL through bindDouble, like the thickness values.
        val _tmpSkiPistesNumOpen: Float? = entity.skiPistesNumOpen
        if (_tmpSkiPistesNumOpen == null) {
          statement.bindNull(44)
        } else {
          statement.bindDouble(44, _tmpSkiPistesNumOpen.toDouble())
        }
        val _tmpSkiPistesTotalOpen: Float? = entity.skiPistesTotalOpen
        if (_tmpSkiPistesTotalOpen == null) {
          statement.bindNull(45)
        } else {
          statement.bindDouble(45, _tmpSkiPistesTotalOpen.toDouble())
        }
        val _tmpSkiLiftsNumOpen: Float? = entity.skiLiftsNumOpen
        if (_tmpSkiLiftsNumOpen == null) {
          statement.bindNull(46)
        } else {
          statement.bindDouble(46, _tmpSkiLiftsNumOpen.toDouble())
        }
        val _tmpSkiLiftsTotalOpen: Float? = entity.skiLiftsTotalOpen
        if (_tmpSkiLiftsTotalOpen == null) {
          statement.bindNull(47)
        } else {
          statement.bindDouble(47, _tmpSkiLiftsTotalOpen.toDouble())
        }
        val _tmpSkiKmNumOpen: Float? = entity.skiKmNumOpen
        if (_tmpSkiKmNumOpen == null) {
          statement.bindNull(48)
        } else {
          statement.bindDouble(48, _tmpSkiKmNumOpen.toDouble())
        }
        val _tmpSkiKmTotalOpen: Float? = entity.skiKmTotalOpen
        if (_tmpSkiKmTotalOpen == null) {
          statement.bindNull(49)
        } else {
          statement.bindDouble(49, _tmpSkiKmTotalOpen.toDouble())
        }
        // Ski source and station type fields are optional text at positions 50 to 52.
        val _tmpSkiSource: String? = entity.skiSource
        if (_tmpSkiSource == null) {
          statement.bindNull(50)
        } else {
          statement.bindText(50, _tmpSkiSource)
        }
        val _tmpSkiStationType: String? = entity.skiStationType
        if (_tmpSkiStationType == null) {
          statement.bindNull(51)
        } else {
          statement.bindText(51, _tmpSkiStationType)
        }
        val _tmpSkiStationTypeId: String? = entity.skiStationTypeId
        if (_tmpSkiStationTypeId == null) {
          statement.bindNull(52)
        } else {
          statement.bindText(52, _tmpSkiStationTypeId)
        }
        // let keeps the converter from being called on a null timestamp; a missing skiLastUpdated
        // is bound as NULL instead.
        val _tmp: String? = entity.skiLastUpdated?.let { Converters.fromZonedDateTime(it) }
        if (_tmp == null) {
          statement.bindNull(53)
        } else {
          statement.bindText(53, _tmp)
        }
        // The avalanche level is an optional Int, bound as a 64-bit integer.
        val _tmpSkiAvalancheLevel: Int? = entity.skiAvalancheLevel
        if (_tmpSkiAvalancheLevel == null) {
          statement.bindNull(54)
        } else {
          statement.bindLong(54, _tmpSkiAvalancheLevel.toLong())
        }
        val _tmpSkiAvalancheText: String? = entity.skiAvalancheText
        if (_tmpSkiAvalancheText == null) {
          statement.bindNull(55)
        } else {
          statement.bindText(55, _tmpSkiAvalancheText)
        }
        // Positions 56 to 58 carry tides, pollen level and aqi; only pollen is numeric.
        val _tmpTides: String? = entity.tides
        if (_tmpTides == null) {
          statement.bindNull(56)
        } else {
          statement.bindText(56, _tmpTides)
        }
        val _tmpPollenMaxLevel: Int? = entity.pollenMaxLevel
        if (_tmpPollenMaxLevel == null) {
          statement.bindNull(57)
        } else {
          statement.bindLong(57, _tmpPollenMaxLevel.toLong())
        }
        val _tmpAqi: String? = entity.aqi
        if (_tmpAqi == null) {
          statement.bindNull(58)
        } else {
          statement.bindText(58, _tmpAqi)
        }
        // isEuropeanAqi is non-null, so it is always written as 1 or 0 and never as NULL.
        val _tmp_1: Int = if (entity.isEuropeanAqi) 1 else 0
        statement.bindLong(59, _tmp_1.toLong())
        // cacheTime is a non-null Long bound unchanged.
        statement.bindLong(60, entity.cacheTime)
        // updateTime fills the last placeholder, 61, using the same text conversion as date.
        statement.bindText(61, Converters.fromZonedDateTime(entity.updateTime))
      }
    }
  }

  /**
   * The flags passed to performSuspending request a writable connection and a transaction around
   * the block. A row that conflicts with an existing one replaces it rather than raising a
   * constraint error.
   */
  public override suspend fun insert(db: CurrentConditionsDB): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCurrentConditionsDB.insert(_connection, db)
  }

  /**
   * Removes every row with no filter, running writable and in a transaction like insert; on an
   * empty table the statement succeeds and changes nothing.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM CurrentConditionsDB")
    try {
      // A single step executes the DELETE; it returns no rows, so the result is ignored.
      _stmt.step()
    } finally {
      // Closing in finally releases the statement even when step throws.
      _stmt.close()
    }
  }

  /**
   * Runs read-only and outside a transaction. Returns null when no row has a matching poi_info;
   * when several rows match, only the first one the statement yields is mapped and the rest are
   * skipped.
   */
  public override suspend fun getByPoiId(poiId: String): CurrentConditionsDB? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM CurrentConditionsDB WHERE poi_info= ?"
    // The statement is prepared on the connection handed in by performSuspending and is closed
    // before the block ends.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholders are 1-based; there is only one here, so the index stays 1.
      var _argIndex: Int = 1
      // bindText is used because poi_info holds the text poiId written by bind.
      _stmt.bindText(_argIndex, poiId)
      // Column positions are resolved by name before stepping. getColumnIndexOrThrow throws if the
      // result lacks a name, so a renamed column fails here instead of reading a wrong position.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPoiId: Int = getColumnIndexOrThrow(_stmt, "poi_info")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfIconList: Int = getColumnIndexOrThrow(_stmt, "iconList")
      val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
      val _columnIndexOfMinTemperature: Int = getColumnIndexOrThrow(_stmt, "minTemperature")
      val _columnIndexOfMaxTemperature: Int = getColumnIndexOrThrow(_stmt, "maxTemperature")
      val _columnIndexOfFeelsLike: Int = getColumnIndexOrThrow(_stmt, "feelsLike")
      val _columnIndexOfCloudiness: Int = getColumnIndexOrThrow(_stmt, "cloudiness")
      val _columnIndexOfHumidity: Int = getColumnIndexOrThrow(_stmt, "humidity")
      val _columnIndexOfPressure: Int = getColumnIndexOrThrow(_stmt, "pressure")
      val _columnIndexOfDewPoint: Int = getColumnIndexOrThrow(_stmt, "dewPoint")
      val _columnIndexOfWindDirection: Int = getColumnIndexOrThrow(_stmt, "windDirection")
      val _columnIndexOfWindSpeed: Int = getColumnIndexOrThrow(_stmt, "windSpeed")
      val _columnIndexOfWindGust: Int = getColumnIndexOrThrow(_stmt, "windGust")
      val _columnIndexOfRain: Int = getColumnIndexOrThrow(_stmt, "rain")
      val _columnIndexOfSnow: Int = getColumnIndexOrThrow(_stmt, "snow")
      val _columnIndexOfProbability: Int = getColumnIndexOrThrow(_stmt, "probability")
      val _columnIndexOfProbThunderstorm: Int = getColumnIndexOrThrow(_stmt, "probThunderstorm")
      val _columnIndexOfPrecipitationType: Int = getColumnIndexOrThrow(_stmt, "precipitationType")
      val _columnIndexOfPrecipitationIntensity: Int = getColumnIndexOrThrow(_stmt, "precipitationIntensity")
      val _columnIndexOfPrecipitationText: Int = getColumnIndexOrThrow(_stmt, "precipitationText")
      val _columnIndexOfUv: Int = getColumnIndexOrThrow(_stmt, "uv")
      val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
      val _columnIndexOfSunriseStartTime: Int = getColumnIndexOrThrow(_stmt, "sunriseStartTime")
      val _columnIndexOfSunriseEndTime: Int = getColumnIndexOrThrow(_stmt, "sunriseEndTime")
      val _columnIndexOfSunsetStartTime: Int = getColumnIndexOrThrow(_stmt, "sunsetStartTime")
      val _columnIndexOfSunsetEndTime: Int = getColumnIndexOrThrow(_stmt, "sunsetEndTime")
      val _columnIndexOfIsPermanentDay: Int = getColumnIndexOrThrow(_stmt, "isPermanentDay")
      val _columnIndexOfIsPermanentNight: Int = getColumnIndexOrThrow(_stmt, "isPermanentNight")
      val _columnIndexOfBeachLevel: Int = getColumnIndexOrThrow(_stmt, "beachLevel")
      val _columnIndexOfBeachText: Int = getColumnIndexOrThrow(_stmt, "beachText")
      val _columnIndexOfBeachTextShort: Int = getColumnIndexOrThrow(_stmt, "beachTextShort")
      val _columnIndexOfBeachWaterTemperature: Int = getColumnIndexOrThrow(_stmt, "beachWaterTemperature")
      val _columnIndexOfMarineSwellHeight: Int = getColumnIndexOrThrow(_stmt, "marineSwellHeight")
      val _columnIndexOfMarineSwellPeriod: Int = getColumnIndexOrThrow(_stmt, "marineSwellPeriod")
      val _columnIndexOfMarineSwellHeightUnits: Int = getColumnIndexOrThrow(_stmt, "marineSwellHeightUnits")
      val _columnIndexOfAmbient: Int = getColumnIndexOrThrow(_stmt, "ambient")
      val _columnIndexOfAdTargeting: Int = getColumnIndexOrThrow(_stmt, "adTargeting")
      val _columnIndexOfSkiIsOpen: Int = getColumnIndexOrThrow(_stmt, "skiIsOpen")
      val _columnIndexOfSkiSnowType: Int = getColumnIndexOrThrow(_stmt, "skiSnowType")
      val _columnIndexOfSkiMinThickness: Int = getColumnIndexOrThrow(_stmt, "skiMinThickness")
      val _columnIndexOfSkiMaxThickness: Int = getColumnIndexOrThrow(_stmt, "skiMaxThickness")
      val _columnIndexOfSkiPistesNumOpen: Int = getColumnIndexOrThrow(_stmt, "skiPistesNumOpen")
      val _columnIndexOfSkiPistesTotalOpen: Int = getColumnIndexOrThrow(_stmt, "skiPistesTotalOpen")
      val _columnIndexOfSkiLiftsNumOpen: Int = getColumnIndexOrThrow(_stmt, "skiLiftsNumOpen")
      val _columnIndexOfSkiLiftsTotalOpen: Int = getColumnIndexOrThrow(_stmt, "skiLiftsTotalOpen")
      val _columnIndexOfSkiKmNumOpen: Int = getColumnIndexOrThrow(_stmt, "skiKmNumOpen")
      val _columnIndexOfSkiKmTotalOpen: Int = getColumnIndexOrThrow(_stmt, "skiKmTotalOpen")
      val _columnIndexOfSkiSource: Int = getColumnIndexOrThrow(_stmt, "skiSource")
      val _columnIndexOfSkiStationType: Int = getColumnIndexOrThrow(_stmt, "skiStationType")
      val _columnIndexOfSkiStationTypeId: Int = getColumnIndexOrThrow(_stmt, "skiStationTypeId")
      val _columnIndexOfSkiLastUpdated: Int = getColumnIndexOrThrow(_stmt, "skiLastUpdated")
      val _columnIndexOfSkiAvalancheLevel: Int = getColumnIndexOrThrow(_stmt, "skiAvalancheLevel")
      val _columnIndexOfSkiAvalancheText: Int = getColumnIndexOrThrow(_stmt, "skiAvalancheText")
      val _columnIndexOfTides: Int = getColumnIndexOrThrow(_stmt, "tides")
      val _columnIndexOfPollenMaxLevel: Int = getColumnIndexOrThrow(_stmt, "pollenMaxLevel")
      val _columnIndexOfAqi: Int = getColumnIndexOrThrow(_stmt, "aqi")
      val _columnIndexOfIsEuropeanAqi: Int = getColumnIndexOrThrow(_stmt, "isEuropeanAqi")
      val _columnIndexOfCacheTime: Int = getColumnIndexOrThrow(_stmt, "cacheTime")
      // updateTime is the last of the 61 columns, matching one index per column bound by insert.
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
      // step() advances to the first result row and returns false when there is none, which
      // selects the null result below.
      val _result: CurrentConditionsDB?
      if (_stmt.step()) {
        val _tmpId: Long
        // Non-null columns such as id and poi_info are read without an isNull check because the
        // entity declares them non-null.
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpPoiId: String
        _tmpPoiId = _stmt.getText(_columnIndexOfPoiId)
        val _tmpDate: ZonedDateTime
        // Reverses the text written by Converters.fromZonedDateTime in bind.
        _tmpDate = Converters.toZonedDateTime(_stmt.getText(_columnIndexOfDate))
        val _tmpIconList: List<String>
        // A NULL icon column is passed to Converters.toStringList as null, which must still yield
        // a non-null List<String> because the property is not nullable.
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfIconList)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfIconList)
        }
        _tmpIconList = Converters.toStringList(_tmp)
        // Each nullable integer follows the same pattern: NULL becomes null, and otherwise the
        // stored Long is narrowed with toInt(). Values written from an Int narrow back unchanged,
        // so 21L gives 21.
        val _tmpTemperature: Int?
        if (_stmt.isNull(_columnIndexOfTemperature)) {
          _tmpTemperature = null
        } else {
          // Example: a stored -2 comes back as -2 through getLong(...).toInt().
          _tmpTemperature = _stmt.getLong(_columnIndexOfTemperature).toInt()
        }
        val _tmpMinTemperature: Int?
        if (_stmt.isNull(_columnIndexOfMinTemperature)) {
          _tmpMinTemperature = null
        } else {
          _tmpMinTemperature = _stmt.getLong(_columnIndexOfMinTemperature).toInt()
        }
        val _tmpMaxTemperature: Int?
        if (_stmt.isNull(_columnIndexOfMaxTemperature)) {
          _tmpMaxTemperature = null
        } else {
          _tmpMaxTemperature = _stmt.getLong(_columnIndexOfMaxTemperature).toInt()
        }
        val _tmpFeelsLike: Int?
        if (_stmt.isNull(_columnIndexOfFeelsLike)) {
          _tmpFeelsLike = null
        } else {
          _tmpFeelsLike = _stmt.getLong(_columnIndexOfFeelsLike).toInt()
        }
        val _tmpCloudiness: Int?
        if (_stmt.isNull(_columnIndexOfCloudiness)) {
          _tmpCloudiness = null
        } else {
          _tmpCloudiness = _stmt.getLong(_columnIndexOfCloudiness).toInt()
        }
        val _tmpHumidity: Int?
        if (_stmt.isNull(_columnIndexOfHumidity)) {
          _tmpHumidity = null
        } else {
          _tmpHumidity = _stmt.getLong(_columnIndexOfHumidity).toInt()
        }
        // Nullable REAL values are read as Double and narrowed to Float, mirroring the widening in
        // bind.
        val _tmpPressure: Float?
        if (_stmt.isNull(_columnIndexOfPressure)) {
          _tmpPressure = null
        } else {
          _tmpPressure = _stmt.getDouble(_columnIndexOfPressure).toFloat()
        }
        val _tmpDewPoint: Int?
        if (_stmt.isNull(_columnIndexOfDewPoint)) {
          _tmpDewPoint = null
        } else {
          _tmpDewPoint = _stmt.getLong(_columnIndexOfDewPoint).toInt()
        }
        // Wind strings come back exactly as stored.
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
          _tmpRain = _stmt.getDouble(_columnIndexOfRain).toFloat()
        }
        val _tmpSnow: Float?
        if (_stmt.isNull(_columnIndexOfSnow)) {
          _tmpSnow = null
        } else {
          _tmpSnow = _stmt.getDouble(_columnIndexOfSnow).toFloat()
        }
        val _tmpProbability: Int?
        if (_stmt.isNull(_columnIndexOfProbability)) {
          _tmpProbability = null
        } else {
          _tmpProbability = _stmt.getLong(_columnIndexOfProbability).toInt()
        }
        val _tmpProbThunderstorm: Int?
        if (_stmt.isNull(_columnIndexOfProbThunderstorm)) {
          _tmpProbThunderstorm = null
        } else {
          _tmpProbThunderstorm = _stmt.getLong(_columnIndexOfProbThunderstorm).toInt()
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
          _tmpPrecipitationIntensity = _stmt.getText(_columnIndexOfPrecipitationIntensity)
        }
        val _tmpPrecipitationText: String?
        if (_stmt.isNull(_columnIndexOfPrecipitationText)) {
          _tmpPrecipitationText = null
        } else {
          _tmpPrecipitationText = _stmt.getText(_columnIndexOfPrecipitationText)
        }
        val _tmpUv: Int?
        if (_stmt.isNull(_columnIndexOfUv)) {
          _tmpUv = null
        } else {
          _tmpUv = _stmt.getLong(_columnIndexOfUv).toInt()
        }
        val _tmpTimeZone: String
        // timeZone is read directly, matching its unconditional bind.
        _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
        val _tmpSunriseStartTime: String?
        if (_stmt.isNull(_columnIndexOfSunriseStartTime)) {
          _tmpSunriseStartTime = null
        } else {
          _tmpSunriseStartTime = _stmt.getText(_columnIndexOfSunriseStartTime)
        }
        val _tmpSunriseEndTime: String?
        if (_stmt.isNull(_columnIndexOfSunriseEndTime)) {
          _tmpSunriseEndTime = null
        } else {
          _tmpSunriseEndTime = _stmt.getText(_columnIndexOfSunriseEndTime)
        }
        val _tmpSunsetStartTime: String?
        if (_stmt.isNull(_columnIndexOfSunsetStartTime)) {
          _tmpSunsetStartTime = null
        } else {
          _tmpSunsetStartTime = _stmt.getText(_columnIndexOfSunsetStartTime)
        }
        val _tmpSunsetEndTime: String?
        if (_stmt.isNull(_columnIndexOfSunsetEndTime)) {
          _tmpSunsetEndTime = null
        } else {
          _tmpSunsetEndTime = _stmt.getText(_columnIndexOfSunsetEndTime)
        }
        // Nullable booleans are rebuilt in two steps: the column is read as Int?, then any
        // non-zero value means true. So 1 gives true, 0 gives false and NULL gives null.
        val _tmpIsPermanentDay: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfIsPermanentDay)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPermanentDay).toInt()
        }
        // Because the test is it != 0, a stored 2 would also read as true.
        _tmpIsPermanentDay = _tmp_1?.let { it != 0 }
        val _tmpIsPermanentNight: Boolean?
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfIsPermanentNight)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPermanentNight).toInt()
        }
        _tmpIsPermanentNight = _tmp_2?.let { it != 0 }
        // Optional text columns from here to adTargeting read NULL as null and anything else as
        // the stored string.
        val _tmpBeachLevel: String?
        if (_stmt.isNull(_columnIndexOfBeachLevel)) {
          _tmpBeachLevel = null
        } else {
          _tmpBeachLevel = _stmt.getText(_columnIndexOfBeachLevel)
        }
        val _tmpBeachText: String?
        if (_stmt.isNull(_columnIndexOfBeachText)) {
          _tmpBeachText = null
        } else {
          _tmpBeachText = _stmt.getText(_columnIndexOfBeachText)
        }
        val _tmpBeachTextShort: String?
        if (_stmt.isNull(_columnIndexOfBeachTextShort)) {
          _tmpBeachTextShort = null
        } else {
          _tmpBeachTextShort = _stmt.getText(_columnIndexOfBeachTextShort)
        }
        val _tmpBeachWaterTemperature: Int?
        if (_stmt.isNull(_columnIndexOfBeachWaterTemperature)) {
          _tmpBeachWaterTemperature = null
        } else {
          _tmpBeachWaterTemperature = _stmt.getLong(_columnIndexOfBeachWaterTemperature).toInt()
        }
        val _tmpMarineSwellHeight: String?
        if (_stmt.isNull(_columnIndexOfMarineSwellHeight)) {
          _tmpMarineSwellHeight = null
        } else {
          _tmpMarineSwellHeight = _stmt.getText(_columnIndexOfMarineSwellHeight)
        }
        val _tmpMarineSwellPeriod: String?
        if (_stmt.isNull(_columnIndexOfMarineSwellPeriod)) {
          _tmpMarineSwellPeriod = null
        } else {
          _tmpMarineSwellPeriod = _stmt.getText(_columnIndexOfMarineSwellPeriod)
        }
        val _tmpMarineSwellHeightUnits: String?
        if (_stmt.isNull(_columnIndexOfMarineSwellHeightUnits)) {
          _tmpMarineSwellHeightUnits = null
        } else {
          _tmpMarineSwellHeightUnits = _stmt.getText(_columnIndexOfMarineSwellHeightUnits)
        }
        val _tmpAmbient: String?
        if (_stmt.isNull(_columnIndexOfAmbient)) {
          _tmpAmbient = null
        } else {
          _tmpAmbient = _stmt.getText(_columnIndexOfAmbient)
        }
        val _tmpAdTargeting: String?
        if (_stmt.isNull(_columnIndexOfAdTargeting)) {
          _tmpAdTargeting = null
        } else {
          _tmpAdTargeting = _stmt.getText(_columnIndexOfAdTargeting)
        }
        val _tmpSkiIsOpen: Boolean?
        val _tmp_3: Int?
        if (_stmt.isNull(_columnIndexOfSkiIsOpen)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfSkiIsOpen).toInt()
        }
        // Same Int?-to-Boolean? rebuild as isPermanentDay, applied to the ski open flag.
        _tmpSkiIsOpen = _tmp_3?.let { it != 0 }
        val _tmpSkiSnowType: String?
        if (_stmt.isNull(_columnIndexOfSkiSnowType)) {
          _tmpSkiSnowType = null
        } else {
          _tmpSkiSnowType = _stmt.getText(_columnIndexOfSkiSnowType)
        }
        // Thickness readings come back from REAL through getDouble and toFloat.
        val _tmpSkiMinThickness: Float?
        if (_stmt.isNull(_columnIndexOfSkiMinThickness)) {
          _tmpSkiMinThickness = null
        } else {
          _tmpSkiMinThickness = _stmt.getDouble(_columnIndexOfSkiMinThickness).toFloat()
        }
        val _tmpSkiMaxThickness: Float?
        if (_stmt.isNull(_columnIndexOfSkiMaxThickness)) {
          _tmpSkiMaxThickness = null
        } else {
          _tmpSkiMaxThickness = _stmt.getDouble(_columnIndexOfSkiMaxThickness).toFloat()
        }
        // Counts of open pistes, lifts and km come back as Float, as they were written.
        val _tmpSkiPistesNumOpen: Float?
        if (_stmt.isNull(_columnIndexOfSkiPistesNumOpen)) {
          _tmpSkiPistesNumOpen = null
        } else {
          _tmpSkiPistesNumOpen = _stmt.getDouble(_columnIndexOfSkiPistesNumOpen).toFloat()
        }
        val _tmpSkiPistesTotalOpen: Float?
        if (_stmt.isNull(_columnIndexOfSkiPistesTotalOpen)) {
          _tmpSkiPistesTotalOpen = null
        } else {
          _tmpSkiPistesTotalOpen = _stmt.getDouble(_columnIndexOfSkiPistesTotalOpen).toFloat()
        }
        val _tmpSkiLiftsNumOpen: Float?
        if (_stmt.isNull(_columnIndexOfSkiLiftsNumOpen)) {
          _tmpSkiLiftsNumOpen = null
        } else {
          _tmpSkiLiftsNumOpen = _stmt.getDouble(_columnIndexOfSkiLiftsNumOpen).toFloat()
        }
        val _tmpSkiLiftsTotalOpen: Float?
        if (_stmt.isNull(_columnIndexOfSkiLiftsTotalOpen)) {
          _tmpSkiLiftsTotalOpen = null
        } else {
          _tmpSkiLiftsTotalOpen = _stmt.getDouble(_columnIndexOfSkiLiftsTotalOpen).toFloat()
        }
        val _tmpSkiKmNumOpen: Float?
        if (_stmt.isNull(_columnIndexOfSkiKmNumOpen)) {
          _tmpSkiKmNumOpen = null
        } else {
          _tmpSkiKmNumOpen = _stmt.getDouble(_columnIndexOfSkiKmNumOpen).toFloat()
        }
        val _tmpSkiKmTotalOpen: Float?
        if (_stmt.isNull(_columnIndexOfSkiKmTotalOpen)) {
          _tmpSkiKmTotalOpen = null
        } else {
          _tmpSkiKmTotalOpen = _stmt.getDouble(_columnIndexOfSkiKmTotalOpen).toFloat()
        }
        val _tmpSkiSource: String?
        if (_stmt.isNull(_columnIndexOfSkiSource)) {
          _tmpSkiSource = null
        } else {
          _tmpSkiSource = _stmt.getText(_columnIndexOfSkiSource)
        }
        val _tmpSkiStationType: String?
        if (_stmt.isNull(_columnIndexOfSkiStationType)) {
          _tmpSkiStationType = null
        } else {
          _tmpSkiStationType = _stmt.getText(_columnIndexOfSkiStationType)
        }
        val _tmpSkiStationTypeId: String?
        if (_stmt.isNull(_columnIndexOfSkiStationTypeId)) {
          _tmpSkiStationTypeId = null
        } else {
          _tmpSkiStationTypeId = _stmt.getText(_columnIndexOfSkiStationTypeId)
        }
        // The column is read as text first so the converter is only applied to a present value;
        // NULL leaves skiLastUpdated null.
        val _tmpSkiLastUpdated: ZonedDateTime?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfSkiLastUpdated)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfSkiLastUpdated)
        }
        _tmpSkiLastUpdated = _tmp_4?.let { Converters.toZonedDateTime(it) }
        val _tmpSkiAvalancheLevel: Int?
        if (_stmt.isNull(_columnIndexOfSkiAvalancheLevel)) {
          _tmpSkiAvalancheLevel = null
        } else {
          _tmpSkiAvalancheLevel = _stmt.getLong(_columnIndexOfSkiAvalancheLevel).toInt()
        }
        val _tmpSkiAvalancheText: String?
        if (_stmt.isNull(_columnIndexOfSkiAvalancheText)) {
          _tmpSkiAvalancheText = null
        } else {
          _tmpSkiAvalancheText = _stmt.getText(_columnIndexOfSkiAvalancheText)
        }
        val _tmpTides: String?
        if (_stmt.isNull(_columnIndexOfTides)) {
          _tmpTides = null
        } else {
          _tmpTides = _stmt.getText(_columnIndexOfTides)
        }
        val _tmpPollenMaxLevel: Int?
        if (_stmt.isNull(_columnIndexOfPollenMaxLevel)) {
          _tmpPollenMaxLevel = null
        } else {
          _tmpPollenMaxLevel = _stmt.getLong(_columnIndexOfPollenMaxLevel).toInt()
        }
        val _tmpAqi: String?
        if (_stmt.isNull(_columnIndexOfAqi)) {
          _tmpAqi = null
        } else {
          _tmpAqi = _stmt.getText(_columnIndexOfAqi)
        }
        // isEuropeanAqi has no null branch: the column is read as an integer, and any non-zero
        // value yields true.
        val _tmpIsEuropeanAqi: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsEuropeanAqi).toInt()
        _tmpIsEuropeanAqi = _tmp_5 != 0
        val _tmpCacheTime: Long
        // cacheTime is taken as the stored Long without narrowing.
        _tmpCacheTime = _stmt.getLong(_columnIndexOfCacheTime)
        val _tmpUpdateTime: ZonedDateTime
        // updateTime is converted back from text like date.
        _tmpUpdateTime = Converters.toZonedDateTime(_stmt.getText(_columnIndexOfUpdateTime))
        // Arguments are passed by position in the entity's constructor order, so the order here is
        // tied to that declaration.
        _result = CurrentConditionsDB(_tmpId, _tmpPoiId, _tmpDate, _tmpIconList, _tmpTemperature, _tmpMinTemperature, _tmpMaxTemperature, _tmpFeelsLike, _tmpCloudiness, _tmpHumidity, _tmpPressure, _tmpDewPoint, _tmpWindDirection, _tmpWindSpeed, _tmpWindGust, _tmpRain, _tmpSnow, _tmpProbability, _tmpProbThunderstorm, _tmpPrecipitationType, _tmpPrecipitationIntensity, _tmpPrecipitationText, _tmpUv, _tmpTimeZone, _tmpSunriseStartTime, _tmpSunriseEndTime, _tmpSunsetStartTime, _tmpSunsetEndTime, _tmpIsPermanentDay, _tmpIsPermanentNight, _tmpBeachLevel, _tmpBeachText, _tmpBeachTextShort, _tmpBeachWaterTemperature, _tmpMarineSwellHeight, _tmpMarineSwellPeriod, _tmpMarineSwellHeightUnits, _tmpAmbient, _tmpAdTargeting, _tmpSkiIsOpen, _tmpSkiSnowType, _tmpSkiMinThickness, _tmpSkiMaxThickness, _tmpSkiPistesNumOpen, _tmpSkiPistesTotalOpen, _tmpSkiLiftsNumOpen, _tmpSkiLiftsTotalOpen, _tmpSkiKmNumOpen, _tmpSkiKmTotalOpen, _tmpSkiSource, _tmpSkiStationType, _tmpSkiStationTypeId, _tmpSkiLastUpdated, _tmpSkiAvalancheLevel, _tmpSkiAvalancheText, _tmpTides, _tmpPollenMaxLevel, _tmpAqi, _tmpIsEuropeanAqi, _tmpCacheTime, _tmpUpdateTime)
      } else {
        // When no row matches, the lookup returns null instead of throwing.
        _result = null
      }
      // The label returns from the performSuspending lambda, not from getByPoiId directly; the
      // finally block still runs and closes the statement.
      return@performSuspending _result
    } finally {
      // Closing here frees the statement on the found and not-found paths, and also when a read
      // throws.
      _stmt.close()
    }
  }

  internal companion object
}
