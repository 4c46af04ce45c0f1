/*
 * Pairs an ad view layout with its display parameters, plus a mutable isDeleted flag that starts
 * false.
 */
package es.zenritec.core.presentation.model

import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel

data class AdsInfo(
    val adView: AdManagerAdViewLayout,
    val params: AdsParamDisplayModel,
    var isDeleted: Boolean = false
)
