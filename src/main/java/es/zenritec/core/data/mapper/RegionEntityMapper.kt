package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.RegionEntity
import es.zenritec.core.domain.model.Region

/**
 * All conversion is delegated to the base class's toRegion.
 */
class RegionEntityMapper : BasePoiEntityMapper<RegionEntity, Region>() {
    override fun map(dataModel: RegionEntity): Region {
        return toRegion(dataModel)
    }
}
