package es.zenritec.db.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.support.b_2
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import es.zenritec.coretemp.presentation.helpers.DaoListCallable
import es.zenritec.db.data.Converters
import es.zenritec.db.data.model.HourForecastDB
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HourForecastDao_Impl(
  __db: RoomDatabase,
) : HourForecastDao() {
  public val __db: RoomDatabase

  public val __insertAdapterOfHourForecastDB: EntityInsertAdapter<HourForecastDB>

  public val __updateAdapterOfHourForecastDB: EntityDeleteOrUpdateAdapter<HourForecastDB>
  init {
    this.__db = __db
    this.__insertAdapterOfHourForecastDB = object : EntityInsertAdapter<HourForecastDB>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `HourForecastDB` (`id`,`date`,`iconList`,`temperature`,`feelsLike`,`cloudiness`,`windDirection`,`windSpeed`,`windGust`,`rain`,`snow`,`precipitationProb`,`thunderProb`,`precipitationType`,`precipitationIntensity`,`precipitationText`,`airPressure`,`humidity`,`uv`,`height_info`,`validTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HourForecastDB) {
        statement.bindLong(1, entity.rowId)
        statement.bindText(2, Converters.fromDate(entity.date))
        val _tmpIconList: String? = Converters.fromIconList(entity.iconList)
        if (_tmpIconList == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpIconList)
        }
        val _tmpTemperature: Int? = entity.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTemperature.toLong())
        }
        val _tmpFeelsLike: Int? = entity.feelsLike
        if (_tmpFeelsLike == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpFeelsLike.toLong())
        }
        val _tmpCloudiness: Int? = entity.cloudiness
        if (_tmpCloudiness == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCloudiness.toLong())
        }
        val _tmpWindDirection: String? = entity.windDirection
        if (_tmpWindDirection == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpWindDirection)
        }
        val _tmpWindSpeed: String? = entity.windSpeed
        if (_tmpWindSpeed == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpWindSpeed)
        }
        val _tmpWindGust: String? = entity.windGust
        if (_tmpWindGust == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWindGust)
        }
        val _tmpRain: Float? = entity.rain
        if (_tmpRain == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpRain.toDouble())
        }
        val _tmpSnow: Float? = entity.snow
        if (_tmpSnow == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpSnow.toDouble())
        }
        val _tmpPrecipitationProb: Int? = entity.precipitationProb
        if (_tmpPrecipitationProb == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpPrecipitationProb.toLong())
        }
        val _tmpThunderProb: Int? = entity.thunderProb
        if (_tmpThunderProb == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpThunderProb.toLong())
        }
        val _tmpPrecipitationType: String? = entity.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPrecipitationType)
        }
        val _tmpPrecipitationIntensity: String? = entity.precipitationIntensity
        if (_tmpPrecipitationIntensity == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPrecipitationIntensity)
        }
        val _tmpPrecipitationText: String? = entity.precipitationText
        if (_tmpPrecipitationText == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPrecipitationText)
        }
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
      }
    }
    this.__updateAdapterOfHourForecastDB = object : EntityDeleteOrUpdateAdapter<HourForecastDB>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `HourForecastDB` SET `id` = ?,`date` = ?,`iconList` = ?,`temperature` = ?,`feelsLike` = ?,`cloudiness` = ?,`windDirection` = ?,`windSpeed` = ?,`windGust` = ?,`rain` = ?,`snow` = ?,`precipitationProb` = ?,`thunderProb` = ?,`precipitationType` = ?,`precipitationIntensity` = ?,`precipitationText` = ?,`airPressure` = ?,`humidity` = ?,`uv` = ?,`height_info` = ?,`validTime` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HourForecastDB) {
        statement.bindLong(1, entity.rowId)
        statement.bindText(2, Converters.fromDate(entity.date))
        val _tmpIconList: String? = Converters.fromIconList(entity.iconList)
        if (_tmpIconList == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpIconList)
        }
        val _tmpTemperature: Int? = entity.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTemperature.toLong())
        }
        val _tmpFeelsLike: Int? = entity.feelsLike
        if (_tmpFeelsLike == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpFeelsLike.toLong())
        }
        val _tmpCloudiness: Int? = entity.cloudiness
        if (_tmpCloudiness == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCloudiness.toLong())
        }
        val _tmpWindDirection: String? = entity.windDirection
        if (_tmpWindDirection == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpWindDirection)
        }
        val _tmpWindSpeed: String? = entity.windSpeed
        if (_tmpWindSpeed == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpWindSpeed)
        }
        val _tmpWindGust: String? = entity.windGust
        if (_tmpWindGust == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWindGust)
        }
        val _tmpRain: Float? = entity.rain
        if (_tmpRain == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpRain.toDouble())
        }
        val _tmpSnow: Float? = entity.snow
        if (_tmpSnow == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpSnow.toDouble())
        }
        val _tmpPrecipitationProb: Int? = entity.precipitationProb
        if (_tmpPrecipitationProb == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpPrecipitationProb.toLong())
        }
        val _tmpThunderProb: Int? = entity.thunderProb
        if (_tmpThunderProb == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpThunderProb.toLong())
        }
        val _tmpPrecipitationType: String? = entity.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPrecipitationType)
        }
        val _tmpPrecipitationIntensity: String? = entity.precipitationIntensity
        if (_tmpPrecipitationIntensity == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPrecipitationIntensity)
        }
        val _tmpPrecipitationText: String? = entity.precipitationText
        if (_tmpPrecipitationText == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPrecipitationText)
        }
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
        statement.bindLong(22, entity.rowId)
      }
    }
  }

  public override fun insert(obj: HourForecastDB): Long = (performBlocking(__db, false, true,
      HourForecastEntityTask(this, obj, 1)) as Number).toLong()

  public override fun insertAllReturnIds(obj: List<HourForecastDB>): List<Long> =
      performBlocking(__db, false, true, HourForecastListTask(this, obj, 0)) as List<Long>

  public override fun insertAll(objList: List<HourForecastDB>) {
    performBlocking(__db, false, true, HourForecastListTask(this, objList, 1))
  }

  public override fun update(obj: HourForecastDB) {
    performBlocking(__db, false, true, HourForecastEntityTask(this, obj, 0))
  }

  public override fun deleteAll(obj: ArrayList<HourForecastDB>) {
    performBlocking(__db, false, true, DaoListCallable(12, this, obj))
  }

  public override suspend fun deleteById(id: Long) {
    performSuspending(__db, false, true, b_2(id, 4))
  }

  public override suspend fun getByDate(id: Long): List<HourForecastDB> = performSuspending(__db,
      true, false, b_2(id, this, 5)) as List<HourForecastDB>

  fun insertAllTransaction(list: List<HourForecastDB>, connection: SQLiteConnection): Unit {
    super@HourForecastDao_Impl.insertAll(list)
  }

  public companion object
}
