package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.db.data.dao.BaseDao
import es.zenritec.storage.data.model.WidgetDB
import java.time.ZonedDateTime

/**
 * All queries here key rows by widgetId. An id with no row makes updates and deletes no-ops and
 * makes findById return null.
 */
@Dao
public abstract class WidgetDataDao : BaseDao<WidgetDB>() {
  @Query(value = "DELETE FROM WidgetDB WHERE widgetId = :widgetId")
  public abstract suspend fun deleteById(widgetId: Int)

  @Query(value = "SELECT * FROM WidgetDB WHERE widgetId = :widgetId")
  public abstract suspend fun findById(widgetId: Int): WidgetDB?

  @Query(value = "SELECT * FROM WidgetDB")
  public abstract suspend fun getAll(): List<WidgetDB>

  /**
   * Only these five columns change. Other columns keep their values.
   */
  @Query(value = "UPDATE WidgetDB SET rensavelId = :rensavelId, currentData = :data, latitude = :lat, longitude = :lng, lastUpdated = :lastUpdated WHERE widgetId = :widgetId")
  public abstract suspend fun updateWidget(
    widgetId: Int,
    rensavelId: String,
    data: String?,
    lat: String,
    lng: String,
    lastUpdated: Long,
  )

  /**
   * Writes daysData and the timestamp together, so neither changes without the other.
   */
  @Query(value = "UPDATE WidgetDB SET daysData = :data, lastUpdated = :lastUpdated WHERE widgetId = :widgetId")
  public abstract suspend fun updateUpdateTime(
    widgetId: Int,
    data: String?,
    lastUpdated: Long,
  )

  /**
   * Binding is by name, so parameter order need not follow the SQL. A null warningDate clears the
   * stored date.
   */
  @Query(value = "UPDATE WidgetDB SET warningSeverity = :warningSeverity, warningDate = :warningDate, warningsTypeCount = :warningsTypeCount, warningsCount = :warningsCount WHERE widgetId = :widgetId")
  public abstract suspend fun updateSchedule(
    widgetId: Int,
    warningSeverity: Int,
    warningDate: ZonedDateTime?,
    warningsTypeCount: Int,
    warningsCount: Int,
  )

  /**
   * Both arguments are Int and widgetId comes first, so swapping them at a call site still
   * compiles.
   */
  @Query(value = "UPDATE WidgetDB SET isTransparent = :isTransparent WHERE widgetId = :widgetId")
  public abstract suspend fun updateStatus(widgetId: Int, isTransparent: Int)
}
