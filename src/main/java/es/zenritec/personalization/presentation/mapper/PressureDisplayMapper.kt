/*
 * Maps an optional pair of pressures, today's first and yesterday's second, to
 * PressureDisplayModel, which holds today's raw value, a trend icon and a PressureInfo band.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.personalization.presentation.model.PressureDisplayModel
import es.zenritec.personalization.presentation.model.PressureIcon
import es.zenritec.personalization.presentation.model.PressureInfo
import javax.inject.Inject

class PressureDisplayMapper @Inject constructor() : BaseDisplayMapper<Pair<Float?, Float?>?, PressureDisplayModel>() {

    override fun map(domainModel: Pair<Float?, Float?>?): PressureDisplayModel = domainModel.run {
        val pressureValue = this?.first
        // The icon needs both values. A null pair or either side null gives no icon, and equal
        // values give EQUAL.
        val icon = this?.let {
            val todayPressure = it.first
            val yesterdayPressure = it.second
            if (todayPressure != null && yesterdayPressure != null) {
                when {
                    todayPressure > yesterdayPressure -> PressureIcon.LOW
                    todayPressure < yesterdayPressure -> PressureIcon.HIGH
                    else -> PressureIcon.EQUAL
                }
            } else {
                null
            }
        }

        val info = this?.first?.let {
            // Only the first value is banded: 999.9 is LOW, 1000 to 1012 is MODERATE, 1015.3 is
            // NORMAL, anything up to 1030 is HIGH, and anything above that is VERY_HIGH.
            when {
                it < 1000.0F -> PressureInfo.LOW
                it <= 1012.0F -> PressureInfo.MODERATE
                it <= 1022.0F -> PressureInfo.NORMAL
                it <= 1030.0F -> PressureInfo.HIGH
                else -> PressureInfo.VERY_HIGH
            }
        }
        PressureDisplayModel(
            value = pressureValue,
            icon = icon,
            info = info
        )
    }
}
