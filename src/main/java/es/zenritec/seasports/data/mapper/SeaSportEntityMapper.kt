/*
 * Copies a featured sport's id, name and icon from the API entity into the domain FeaturedSport
 * unchanged, without transformation or null handling.
 */
package es.zenritec.seasports.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.seasports.data.model.FeaturedSportEntity
import es.zenritec.seasports.domain.model.FeaturedSport
import javax.inject.Inject

class SeaSportEntityMapper @Inject constructor() : BaseEntityMapper<FeaturedSportEntity, FeaturedSport>() {

    override fun map(dataModel: FeaturedSportEntity): FeaturedSport = FeaturedSport(
        id = dataModel.id,
        name = dataModel.name,
        icon = dataModel.icon
    )

}
