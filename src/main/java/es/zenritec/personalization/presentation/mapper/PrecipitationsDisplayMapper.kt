/*
 * Sums rain and snow from an optional Precipitation into one amount. It then builds a display
 * model with a unit chosen from the precipitation kind, a PrecipitationInfo band and a validity
 * flag.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.PrecipitationType
import es.zenritec.personalization.presentation.model.PrecipitationInfo
import es.zenritec.personalization.presentation.model.PrecipitationsDisplayModel
import javax.inject.Inject

class PrecipitationsDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<Precipitation?, PrecipitationsDisplayModel>() {

    override fun map(domainModel: Precipitation?): PrecipitationsDisplayModel =
        with(domainModel) {
            // Rain is placed first and snow second, and the sum below reads exactly those two
            // indices of the checked list. A null list leaves factor, and so the info and
            // validity, empty.
            val precipitationList = arrayOf(
                this?.rain,
                this?.snow
            ).toCheckedArrayList()
            val factor = precipitationList?.let {
                it[0] + it[1]
            }


            val type = this?.kind?.type?.let { parsePrecipitationType(it) } ?: PrecipitationType.NONE
            // Only a parsed SNOW kind switches the unit to "cm". A null kind becomes NONE and,
            // like every other type, uses "mm".
            val unit = when(type){
                PrecipitationType.SNOW -> "cm"
                else -> "mm"
            }
            val convertedValue = "${factor?.formatDecimal() ?: "-"}$unit"
            val info = factor?.let {
                // The upper bounds are checked in order: exactly 0 is NOTHING, 3.2 is VERY_WEAK,
                // 15 is WEAK, 30.5 is STRONG, and above 60 is VERY_STRONG. A negative sum would
                // land in VERY_WEAK.
                when {
                    it == 0F -> PrecipitationInfo.NOTHING
                    it <= 5F -> PrecipitationInfo.VERY_WEAK
                    it <= 15F -> PrecipitationInfo.WEAK
                    it <= 30F -> PrecipitationInfo.MODERATE
                    it <= 60F -> PrecipitationInfo.STRONG
                    else -> PrecipitationInfo.VERY_STRONG
                }
            }
            val isDataAvailable = factor.isNotNull()
            PrecipitationsDisplayModel(
                value = convertedValue,
                info = info,
                isValid = isDataAvailable
            )
        }
}
