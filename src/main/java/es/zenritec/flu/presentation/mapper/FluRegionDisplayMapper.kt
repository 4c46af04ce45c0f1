/*
 * Converts a domain flu region into a display row. It copies the name and URL slug unchanged and
 * turns the rate per thousand into a colour level.
 */
package es.zenritec.flu.presentation.mapper

import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.flu.domain.model.FluRegion
import es.zenritec.flu.presentation.model.FluDisplayModel
import es.zenritec.flu.presentation.model.FluLevelType
import javax.inject.Inject

class FluRegionDisplayMapper @Inject constructor() : BaseDisplayMapper<FluRegion, FluDisplayModel.Region>() {

    override fun map(domainModel: FluRegion): FluDisplayModel.Region {
        val name = domainModel.communityName
        val url = domainModel.communityUrlized
        val rate = domainModel.ratePerThousand

        // Bands are inclusive. For example, 25 gives GREEN, 26 gives YELLOW, 399 gives RED, 400
        // gives BLUE and 801 gives PURPLE, while null or 0 gives GREY.
        val level = when {
            rate == null || rate == 0 -> FluLevelType.GREY
            rate in 1..25 -> FluLevelType.GREEN
            rate in 26..99 -> FluLevelType.YELLOW
            rate in 100..399 -> FluLevelType.RED
            rate in 400..800 -> FluLevelType.BLUE
            rate > 800 -> FluLevelType.PURPLE
            else -> {
                FluLevelType.GREY
            }
        }

        return FluDisplayModel.Region(
            communityUrlized = url,
            communityName = name,
            fluLevel = level
        )
    }
}
