/*
 * Room DAO for PoiDB rows, whose one concrete method, deleteGeoDataState, either re-inserts the
 * stored point through PoiDB.copyWithGps(poi, false) or calls clearGeoData.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import es.zenritec.db.data.model.PoiDB

@Dao
public abstract class PointOfInterestDao : BaseDao<PoiDB>() {
  public abstract suspend fun getPoi(): PoiDB?

  public abstract suspend fun clearGeoData(): Unit

  public open suspend fun deleteGeoDataState(shouldLocate: Boolean): Unit {
    if (shouldLocate) {
      val poi: PoiDB? = getPoi()
      // When getPoi returns null, nothing is written.
      if (poi != null) {
        insertIfAbsent(PoiDB.copyWithGps(poi, false))
      }
    } else {
      clearGeoData()
    }
  }

  public abstract suspend fun getPoiByKey(key: String): PoiDB?

  public abstract suspend fun deleteAllPoi(): Unit

  public abstract suspend fun deletePoiByKey(key: String): Unit
}
