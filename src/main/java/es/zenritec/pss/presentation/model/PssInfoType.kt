/*
 * Closed set of info entries a bar can list: intensity, precipitation type, or a clock with an
 * hour string.
 */
package es.zenritec.pss.presentation.model

import androidx.annotation.DrawableRes

import es.zenritec.pss.R

sealed class PssInfoType {
    data class IntensityType(
        val pssIntensityType: PssPrecipitationIntensity
    ): PssInfoType()
    data class PrecipitationType(
        val pssPrecipitationType: PssPrecipitationType
    ): PssInfoType()
    data class Clock(
        @DrawableRes val icon: Int = R.drawable.ic_clock,
        val hour: String
    ): PssInfoType()
}
