/*
 * Converts a domain featured sport into its display model, copying id, name and icon field by
 * field; the injectable no-argument constructor lets the dependency graph supply it.
 */
package es.zenritec.seasports.presentation.mapper

import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.seasports.domain.model.FeaturedSport
import es.zenritec.seasports.presentation.model.FeaturedSportDisplayModel
import javax.inject.Inject

class SeaSportsDisplayMapper @Inject constructor() : BaseDisplayMapper<FeaturedSport, FeaturedSportDisplayModel>() {

    /**
     * No value is transformed or defaulted here.
     */
    override fun map(domainModel: FeaturedSport): FeaturedSportDisplayModel {
        return FeaturedSportDisplayModel(
            id = domainModel.id,
            name = domainModel.name,
            icon = domainModel.icon,
        )
    }
}
