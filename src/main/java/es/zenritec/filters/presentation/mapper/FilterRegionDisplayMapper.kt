/*
 * Converts a domain Region into the filter display model by copying id, name and url field for
 * field; it needs no dependencies to be injected.
 */
package es.zenritec.filters.presentation.mapper

import es.zenritec.core.domain.model.Region
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.filter.FilterRegionDisplayModel
import javax.inject.Inject

class FilterRegionDisplayMapper @Inject constructor() : BaseDisplayMapper<Region, FilterRegionDisplayModel>() {

    override fun map(domainModel: Region): FilterRegionDisplayModel {
        return FilterRegionDisplayModel(
            regionId = domainModel.id,
            regionName = domainModel.name,
            regionUrlized = domainModel.url
        )
    }
}
