package es.zenritec.coretemp.data.mapper

import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.data.model.RegionEntity
import es.zenritec.core.domain.model.Region
import javax.inject.Inject

/**
 * Class to map a [RegionEntity] to a [Region] model
 */
class RegionEntityMapper @Inject constructor() : BasePoiEntityMapper<RegionEntity, Region>() {
    override fun map(dataModel: RegionEntity): Region {
        // Uses the same toRegion conversion that PoiEntityMapper applies to each regionList entry.
        return toRegion(dataModel)
    }
}
