/*
 * Turns an optional cloud ceiling height into CeilingDisplayModel, which holds a text with an "m"
 * suffix, a CeilingInfo band and a validity flag. A null height gives "-m" and no band.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.personalization.presentation.model.CeilingDisplayModel
import es.zenritec.personalization.presentation.model.CeilingInfo
import javax.inject.Inject

class CeilingDisplayMapper @Inject constructor() : BaseDisplayMapper<Int?, CeilingDisplayModel>() {

    override fun map(domainModel: Int?): CeilingDisplayModel =
        with(domainModel) {
            val convertedValue = "${this ?: '-'}m"
            // The bands are closed ranges, and the lowest one reaches down to Int.MIN_VALUE. So
            // 200 is VERY_LOW, 201 is LOW, and anything above 3000, such as 3001, is VERY_HIGH.
            val info = this?.let {
                when (it) {
                    in Int.MIN_VALUE..200 -> CeilingInfo.VERY_LOW
                    in 201..600 -> CeilingInfo.LOW
                    in 601..1500 -> CeilingInfo.MODERATE
                    in 1501..3000 -> CeilingInfo.HIGH
                    else -> CeilingInfo.VERY_HIGH
                }
            }
            // The list holds only the height, so all() gives the same result as isNotNull on the
            // height alone.
            val isDataAvailable = listOf(this).all { it.isNotNull() }
            CeilingDisplayModel(
                value = convertedValue,
                info = info,
                isValid = isDataAvailable
            )
        }
}
