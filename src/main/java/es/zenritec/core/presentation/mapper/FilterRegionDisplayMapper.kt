package es.zenritec.core.presentation.mapper

import es.zenritec.core.domain.model.Region
import es.zenritec.core.presentation.model.filter.FilterRegionDisplayModel

class FilterRegionDisplayMapper : BaseDisplayMapper<Region, FilterRegionDisplayModel>() {

    /**
     * Copies the region's id and url; its name becomes regionName.
     */
    override fun mapItem(domainModel: Region) =
        FilterRegionDisplayModel(regionId = domainModel.id, regionName = domainModel.name, regionUrlized = domainModel.url)
}
