/*
 * Combines display texts with a precipitation kind and bar height from another package. Java reads
 * text and prob as public fields, and reads type, intensity and altText through getters.
 */
package es.zenritec.core.presentation.model.customview

import es.zenritec.coretemp.presentation.model.customview.PrecipitationBarHeight
import es.zenritec.coretemp.presentation.model.customview.PrecipitationType

data class PrecipitationDisplayModel(
    @JvmField val text: String,
    @JvmField val prob: String,
    val type: PrecipitationType,
    val intensity: PrecipitationBarHeight,
    val altText: String
)
