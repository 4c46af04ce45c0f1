/*
 * Maps an optional UV index to UvDisplayModel, passing the raw value through and adding a UvLevel
 * band that is null when the index is null.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.personalization.presentation.model.UvDisplayModel
import es.zenritec.personalization.presentation.model.UvLevel
import javax.inject.Inject

class UvDisplayMapper @Inject constructor() : BaseDisplayMapper<Int?, UvDisplayModel>() {

    override fun map(domainModel: Int?): UvDisplayModel =
        with(domainModel) {
            val info = this?.let {
                // The ranges are half-open: 2 is LOW, 3 to 5 is MODERATE, 6 and 7 are HIGH, 8 to
                // 10 is VERY_HIGH, and 11 or more is EXTREME.
                when (it) {
                    in Int.MIN_VALUE..<3 -> UvLevel.LOW
                    in 3..<6 -> UvLevel.MODERATE
                    in 6..<8 -> UvLevel.HIGH
                    in 8..<11 -> UvLevel.VERY_HIGH
                    else -> UvLevel.EXTREME
                }
            }
            UvDisplayModel(
                value = this,
                uvLevel = info
            )
        }
}
