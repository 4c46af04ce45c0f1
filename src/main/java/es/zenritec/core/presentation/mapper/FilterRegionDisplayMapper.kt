package es.zenritec.core.presentation.mapper

import es.zenritec.core.domain.model.Region
import es.zenritec.core.presentation.model.filter.FilterRegionDisplayModel

class FilterRegionDisplayMapper : BaseDisplayMapper<Region, FilterRegionDisplayModel>() {

    /**
     * The region's type fills the region field and its name becomes the text.
     */
    override fun mapItem(domainModel: Region) =
        FilterRegionDisplayModel(region = domainModel.type, code = domainModel.code, text = domainModel.name)
}
