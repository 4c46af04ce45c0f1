package es.zenritec.db.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.support.b_2
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import es.zenritec.coretemp.presentation.helpers.DaoListCallable
import es.zenritec.db.data.Converters
import es.zenritec.db.data.model.DayForecastDB
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DayForecastDao_Impl(
  __db: RoomDatabase,
) : DayForecastDao() {
  public val __db: RoomDatabase

  public val __insertAdapterOfDayForecastDB: EntityInsertAdapter<DayForecastDB>

  public val __updateAdapterOfDayForecastDB: EntityDeleteOrUpdateAdapter<DayForecastDB>
  init {
    this.__db = __db
    this.__insertAdapterOfDayForecastDB = object : EntityInsertAdapter<DayForecastDB>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DayForecastDB` (`id`,`date`,`iconList`,`maxTemperature`,`minTemperature`,`cloudiness`,`windDirection`,`windSpeed`,`rain`,`snow`,`precipitationProb`,`thunderProb`,`precipitationType`,`precipitationIntensity`,`precipitationText`,`airPressure`,`maxUv`,`sunrise`,`sunset`,`moonTitle`,`moonIcon`,`height_info`,`waveLevel`,`waterTemperature`,`validTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DayForecastDB) {
        statement.bindLong(1, entity.rowId)
        statement.bindText(2, Converters.fromDate(entity.date))
        val _tmpIconList: String? = Converters.fromIconList(entity.iconList)
        if (_tmpIconList == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpIconList)
        }
        val _tmpMaxTemperature: Int? = entity.maxTemperature
        if (_tmpMaxTemperature == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpMaxTemperature.toLong())
        }
        val _tmpMinTemperature: Int? = entity.minTemperature
        if (_tmpMinTemperature == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpMinTemperature.toLong())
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
        val _tmpRain: Float? = entity.rain
        if (_tmpRain == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpRain.toDouble())
        }
        val _tmpSnow: Float? = entity.snow
        if (_tmpSnow == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpSnow.toDouble())
        }
        val _tmpPrecipitationProb: Int? = entity.precipitationProb
        if (_tmpPrecipitationProb == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPrecipitationProb.toLong())
        }
        val _tmpThunderProb: Int? = entity.thunderProb
        if (_tmpThunderProb == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpThunderProb.toLong())
        }
        val _tmpPrecipitationType: String? = entity.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpPrecipitationType)
        }
        val _tmpPrecipitationIntensity: String? = entity.precipitationIntensity
        if (_tmpPrecipitationIntensity == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPrecipitationIntensity)
        }
        val _tmpPrecipitationText: String? = entity.precipitationText
        if (_tmpPrecipitationText == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPrecipitationText)
        }
        val _tmpAirPressure: Int? = entity.airPressure
        if (_tmpAirPressure == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpAirPressure.toLong())
        }
        val _tmpMaxUv: Int? = entity.maxUv
        if (_tmpMaxUv == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpMaxUv.toLong())
        }
        val _tmpSunrise: String? = entity.sunrise
        if (_tmpSunrise == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSunrise)
        }
        val _tmpSunset: String? = entity.sunset
        if (_tmpSunset == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpSunset)
        }
        val _tmpMoonTitle: String? = entity.moonTitle
        if (_tmpMoonTitle == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpMoonTitle)
        }
        val _tmpMoonIcon: String? = entity.moonIcon
        if (_tmpMoonIcon == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpMoonIcon)
        }
        statement.bindLong(22, entity.heightId)
        val _tmpWaveLevel: String? = entity.waveLevel
        if (_tmpWaveLevel == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpWaveLevel)
        }
        val _tmpWaterTemperature: Int? = entity.waterTemperature
        if (_tmpWaterTemperature == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpWaterTemperature.toLong())
        }
        statement.bindLong(25, entity.validTime)
      }
    }
    this.__updateAdapterOfDayForecastDB = object : EntityDeleteOrUpdateAdapter<DayForecastDB>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DayForecastDB` SET `id` = ?,`date` = ?,`iconList` = ?,`maxTemperature` = ?,`minTemperature` = ?,`cloudiness` = ?,`windDirection` = ?,`windSpeed` = ?,`rain` = ?,`snow` = ?,`precipitationProb` = ?,`thunderProb` = ?,`precipitationType` = ?,`precipitationIntensity` = ?,`precipitationText` = ?,`airPressure` = ?,`maxUv` = ?,`sunrise` = ?,`sunset` = ?,`moonTitle` = ?,`moonIcon` = ?,`height_info` = ?,`waveLevel` = ?,`waterTemperature` = ?,`validTime` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DayForecastDB) {
        statement.bindLong(1, entity.rowId)
        statement.bindText(2, Converters.fromDate(entity.date))
        val _tmpIconList: String? = Converters.fromIconList(entity.iconList)
        if (_tmpIconList == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpIconList)
        }
        val _tmpMaxTemperature: Int? = entity.maxTemperature
        if (_tmpMaxTemperature == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpMaxTemperature.toLong())
        }
        val _tmpMinTemperature: Int? = entity.minTemperature
        if (_tmpMinTemperature == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpMinTemperature.toLong())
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
        val _tmpRain: Float? = entity.rain
        if (_tmpRain == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpRain.toDouble())
        }
        val _tmpSnow: Float? = entity.snow
        if (_tmpSnow == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpSnow.toDouble())
        }
        val _tmpPrecipitationProb: Int? = entity.precipitationProb
        if (_tmpPrecipitationProb == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPrecipitationProb.toLong())
        }
        val _tmpThunderProb: Int? = entity.thunderProb
        if (_tmpThunderProb == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpThunderProb.toLong())
        }
        val _tmpPrecipitationType: String? = entity.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpPrecipitationType)
        }
        val _tmpPrecipitationIntensity: String? = entity.precipitationIntensity
        if (_tmpPrecipitationIntensity == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPrecipitationIntensity)
        }
        val _tmpPrecipitationText: String? = entity.precipitationText
        if (_tmpPrecipitationText == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPrecipitationText)
        }
        val _tmpAirPressure: Int? = entity.airPressure
        if (_tmpAirPressure == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpAirPressure.toLong())
        }
        val _tmpMaxUv: Int? = entity.maxUv
        if (_tmpMaxUv == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpMaxUv.toLong())
        }
        val _tmpSunrise: String? = entity.sunrise
        if (_tmpSunrise == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSunrise)
        }
        val _tmpSunset: String? = entity.sunset
        if (_tmpSunset == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpSunset)
        }
        val _tmpMoonTitle: String? = entity.moonTitle
        if (_tmpMoonTitle == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpMoonTitle)
        }
        val _tmpMoonIcon: String? = entity.moonIcon
        if (_tmpMoonIcon == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpMoonIcon)
        }
        statement.bindLong(22, entity.heightId)
        val _tmpWaveLevel: String? = entity.waveLevel
        if (_tmpWaveLevel == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpWaveLevel)
        }
        val _tmpWaterTemperature: Int? = entity.waterTemperature
        if (_tmpWaterTemperature == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpWaterTemperature.toLong())
        }
        statement.bindLong(25, entity.validTime)
        statement.bindLong(26, entity.rowId)
      }
    }
  }

  public override fun insert(obj: DayForecastDB): Long = (performBlocking(__db, false, true,
      DayForecastEntityTask(this, obj, 1)) as Number).toLong()

  public override fun insertAllReturnIds(obj: List<DayForecastDB>): List<Long> {
    return performBlocking(__db, false, true,
        DayForecastListTask(this, obj, 1)) as List<Long>
  }

  public override fun insertAll(objList: List<DayForecastDB>) {
    performBlocking(__db, false, true, DayForecastListTask(this, objList, 0))
  }

  public override fun update(obj: DayForecastDB) {
    performBlocking(__db, false, true, DayForecastEntityTask(this, obj, 0))
  }

  public override fun deleteAll(obj: ArrayList<DayForecastDB>) {
    performBlocking(__db, false, true, DaoListCallable(9, this, obj))
  }

  public override fun deleteForecasts(id: Long) {
    performBlocking(__db, false, true, b_2(id, 2))
  }

  public override fun getForecasts(id: Long): List<DayForecastDB> = performBlocking(__db, true,
      false, b_2(id, this, 3)) as List<DayForecastDB>

  fun insertAllTransaction(list: List<DayForecastDB>, connection: SQLiteConnection):
      Unit {
    super@DayForecastDao_Impl.insertAll(list)
  }

  public companion object
}
