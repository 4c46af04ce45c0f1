/*
 * Builds the wind display model from nullable wind data. The direction text is matched
 * case-insensitively to give a bearing label, a rotation angle and a damping factor. Speed and
 * gust each get the unit label from windSpeedUnitLabel. Unknown or missing directions give no
 * bearing, no rotation and damping 0.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.WindData
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.personalization.presentation.model.WindPersonalizationDisplayModel
import javax.inject.Inject
import kotlin.math.roundToInt

class WindDisplayMapper @Inject constructor() :
    WeatherBaseDisplayMapper<WindData?, WindPersonalizationDisplayModel>() {
    override fun map(wind: WindData?): WindPersonalizationDisplayModel {
        val windSpeedValue = wind?.speed
        val windDirectionValue = wind?.direction
        // Sixteen compass points map to bearings clockwise from north in 22.5 degree steps.
        // Anything else, including null, gives null.
        val windDirection = when (windDirectionValue?.uppercase()) {
            "N" -> 0f
            "NE" -> 45f
            "E" -> 90f
            "SE" -> 135f
            "S" -> 180f
            "SW" -> 225f
            "W" -> 270f
            "NW" -> 315f
            "NNE" -> 22.5f
            "ENE" -> 67.5f
            "ESE" -> 112.5f
            "SSE" -> 157.5f
            "SSW" -> 202.5f
            "WSW" -> 247.5f
            "WNW" -> 292.5f
            "NNW" -> 337.5f
            else -> null
        }
        // The direction text is appended exactly as received, so "ne" gives "45ºne" and a missing
        // direction gives "-º".
        val windDirectionDegrees =
            "${windDirection?.roundToInt()?.toString() ?: "-"}º${windDirectionValue ?: ""}"

        // Rotation measured from east, in steps of a quarter of 90 degrees
        val quarterStep = 90.0 / 4
        // Each angle is the bearing minus 90, kept within -180 to 180, so a positive value turns
        // clockwise from east. For example, NNE gives -(3 * 22.5) = -67.5 and WNW gives -(3 * 22.5
        // + 90) = -157.5.
        val realAngle = when (windDirectionValue?.uppercase()) {
            "E" -> 0.0
            "N" -> -90.0
            "S" -> 90.0
            "W" -> 180.0
            "NE" -> -(2 * quarterStep + 0.0)
            "NW" -> -(2 * quarterStep + 90.0)
            "SE" -> 2 * quarterStep + 0.0
            "SW" -> 2 * quarterStep + 90.0
            "ENE" -> -(quarterStep + 0.0)
            "ESE" -> quarterStep + 0.0
            "NNE" -> -(3 * quarterStep + 0.0)
            "NNW" -> -(quarterStep + 90.0)
            "SSE" -> 3 * quarterStep + 0.0
            "SSW" -> quarterStep + 90.0
            "WNW" -> -(3 * quarterStep + 90.0)
            "WSW" -> 3 * quarterStep + 90.0
            else -> null
        }

        val realAngleFloat = realAngle?.toFloat()

        // Points in the first group get 0.5, those in the second group get 1, and unknown or
        // missing directions get 0.
        val value = when (windDirectionValue?.uppercase()) {
            "N", "NE", "E", "SE", "S", "ENE", "ESE", "SSE", "NNE" -> 0.5f
            "SW", "W", "NW", "WNW", "SSW", "WSW", "NNW" -> 1f
            else -> 0f
        }
        val speedWithUnit =
            "${wind?.speed ?: "-"}${windSpeedUnitLabel(wind?.unit)}"
        val gustWithUnit =
            "${wind?.gust ?: "-"}${windSpeedUnitLabel(wind?.unit)}"
        val speedUnitLabel = windSpeedUnitLabel(wind?.unit)
        // An unmatched direction string still counts as valid here, while its rotation stays null.
        val isValid = wind.isNotNull() && wind?.speed.isNotNull() && wind?.direction.isNotNull()

        return WindPersonalizationDisplayModel(
            wind = windSpeedValue,
            direction = windDirectionDegrees,
            degreesRotation = realAngleFloat,
            damping = value,
            speed = speedWithUnit,
            gust = gustWithUnit,
            unit = speedUnitLabel,
            isValid = isValid
        )
    }
}
