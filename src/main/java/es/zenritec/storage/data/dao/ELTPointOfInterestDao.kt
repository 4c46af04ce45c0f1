package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import es.zenritec.db.data.dao.PointOfInterestDao

@StabilityInferred(parameters = 0)
@Dao
abstract class ELTPointOfInterestDao : PointOfInterestDao() {
    /**
     * The result is typed Any?, so callers have to cast it themselves.
     */
    abstract suspend fun getAllPointsOfInterest(): Any?
}
