package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.storage.data.model.PoiAndFavoriteDbData

@StabilityInferred(parameters = 0)
@Dao
abstract class ELTPointOfInterestDao : PointOfInterestDao() {
    /**
     * Each POI outside the four most recent ones, with whether it is bookmarked.
     */
    abstract suspend fun getAllPointsOfInterest(): List<PoiAndFavoriteDbData>
}
