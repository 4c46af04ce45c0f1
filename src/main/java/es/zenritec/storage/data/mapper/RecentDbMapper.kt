/*
 * Builds a RecentDB record from a Poi, stamped with the time of the call.
 */
package es.zenritec.storage.data.mapper

import es.zenritec.core.data.model.PoiEntity
import es.zenritec.core.domain.model.Poi
import es.zenritec.storage.data.model.RecentDB
import java.util.Date
import javax.inject.Inject

/**
 * Maps a Poi to its RecentDB storage model.
 */
class RecentDbMapper @Inject constructor() :
    BaseStorageMapper<PoiEntity, Poi, RecentDB>() {
    
    companion object {
        fun toRecentDb(domainModel: Poi): RecentDB {
            // The arguments are 0L, the current Date and the Poi's id; no other Poi field is kept.
            return RecentDB(
                0L,
                Date(),
                domainModel.id
            )
        }
    }
}
