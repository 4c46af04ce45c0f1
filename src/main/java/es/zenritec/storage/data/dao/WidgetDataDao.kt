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
  @Query(value = "DELETE FROM WIDGETS WHERE widgetId = :widgetId")
  public abstract suspend fun deleteById(widgetId: Int)

  @Query(value = "SELECT * FROM WIDGETS WHERE widgetId = :widgetId")
  public abstract suspend fun findById(widgetId: Int): WidgetDB?

  @Query(value = "DELETE FROM WIDGETS")
  public abstract suspend fun deleteAll()

  /**
   * Only these five columns change, and lastUpdated is written to updateTime. Other columns keep
   * their values.
   */
  @Query(value = "UPDATE WIDGETS SET currentData = :currentData, daysData = :daysData, callDays = :callDays,warnings = :warnings, updateTime = :lastUpdated WHERE widgetId = :widgetId")
  public abstract suspend fun updateWidget(
    widgetId: Int,
    currentData: String,
    daysData: String,
    callDays: String,
    warnings: String,
    lastUpdated: Long,
  )

  /**
   * Writes the timestamp and rensavelId together, so neither changes without the other.
   */
  @Query(value = "UPDATE WIDGETS SET updateTime = :lastUpdated, rensavelId = :rensavelId WHERE widgetId = :widgetId")
  public abstract suspend fun updateUpdateTime(
    widgetId: Int,
    rensavelId: String,
    lastUpdated: Long,
  )

  /**
   * Binding is by name, so parameter order need not follow the SQL. nextUpdate needs a registered
   * ZonedDateTime type converter to be stored.
   */
  @Query(value = "UPDATE WIDGETS SET width = :width, height = :height, layout = :layout, nextUpdate = :nextUpdate WHERE widgetId = :widgetId")
  public abstract suspend fun updateSchedule(
    widgetId: Int,
    width: Int,
    nextUpdate: ZonedDateTime,
    height: Int,
    layout: Int,
  )

  /**
   * Both arguments are Int and warningSeverity comes first, so swapping them at a call site still
   * compiles.
   */
  @Query(value = "UPDATE WIDGETS SET warningStatus = :warningSeverity WHERE widgetId = :widgetId")
  public abstract suspend fun updateStatus(warningSeverity: Int, widgetId: Int)
}
