/*
 * Converts pollen-type detail data into a display model: the name goes through capitalizeFirst,
 * the level through toPollenLevel, and the raw type string is matched to a PollenType value.
 */
package es.zenritec.pollen.presentation.mapper

import es.zenritec.core.presentation.extensions.capitalizeFirst
import javax.inject.Inject
import es.zenritec.coretemp.presentation.extensions.toPollenLevel
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.PollenType
import es.zenritec.pollen.domain.model.PollenTypeDetailsData
import es.zenritec.pollen.presentation.model.PollenDisplayModel

class PollenDetailsDisplayMapper @Inject constructor() : BaseDisplayMapper<PollenTypeDetailsData, PollenDisplayModel>() {
    override fun map(input: PollenTypeDetailsData): PollenDisplayModel {
        // The type match is exact and case-sensitive, so "birch" gives BIRCH, while "Birch", an
        // empty string or any unlisted value gives UNKNOWN.
        return PollenDisplayModel(
            name = input.name.capitalizeFirst(),
            highest = input.level.toPollenLevel(),
            type = when(input.type) {
                "alder" -> PollenType.ALDER
                "birch" -> PollenType.BIRCH
                "grass" -> PollenType.GRASS
                "olive" -> PollenType.OLIVE
                "ragweed" -> PollenType.RAGWEED
                "mugwort" -> PollenType.MUGWORT
                else -> PollenType.UNKNOWN
            }
        )
    }
}
