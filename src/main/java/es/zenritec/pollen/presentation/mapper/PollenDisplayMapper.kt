package es.zenritec.pollen.presentation.mapper

import es.zenritec.coretemp.presentation.extensions.toPollenLevelType
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.boxes.PollenLevelType
import es.zenritec.pollen.domain.model.PollenRegionDayData
import es.zenritec.pollen.presentation.model.PollenDisplayModel

/**
 * Mapper to convert pollen region domain models to [PollenLevelType]-based display models.
 */
class PollenDisplayMapper : BaseDisplayMapper<PollenRegionDayData, PollenDisplayModel>() {
    /**
     * Converts domain PollenRegionDayData to a display model carrying the [PollenLevelType]
     * of its highest level.
     */
    override fun toDisplayModel(domainModel: PollenRegionDayData): PollenDisplayModel {
        // Only the region's highest level decides the display type. Name and region id pass
        // through unchanged.
        val levelType = domainModel.highest.toPollenLevelType()
        return PollenDisplayModel(domainModel.name, domainModel.regionId, levelType)
    }
}
