/*
 * Applies one untyped payload to SkiCamsFragment, with the branch chosen by the id given at
 * construction: id 0 treats the payload as the webcam list, and any other id treats it as an
 * optional sponsor. The list branch creates the adapter on first use and then fills it. The
 * sponsor branch reports the screen's analytics structure and redraws that adapter. Both branches
 * return Unit.
 */
package es.zenritec.ski.presentation

import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.ski.presentation.adapter.SkiCamsAdapter
import es.zenritec.ski.presentation.model.SkiCamContentType

class SkiCamsCallback(
    private val fragment: SkiCamsFragment,
    private val id: Int
) : Function1<Any?, Any> {
    override operator fun invoke(payload: Any?): Any {
        when (id) {
            0 -> {
                // This is an unchecked cast, so a payload that is not a List throws
                // ClassCastException here.
                val cams=payload as List<*>
                val camsList=fragment.binding.skiCamsList
                // The adapter is built only once and stored both as skiCamsAdapter and as the
                // fragment's generic adapter, with fragment::loadAd handed to it.
                if (camsList.hasNoAdapter()){
                    fragment.skiCamsAdapter=SkiCamsAdapter(camsList, fragment::loadAd)
                    camsList.setAdapter(fragment.skiCamsAdapter)
                    fragment.adapter = fragment.skiCamsAdapter
                }
                // An empty list skips the interstitial but still reaches the adapter below, which
                // clears its items.
                if (cams.isNotEmpty()){
                    fragment.adsConfig
                    val screenName=fragment.adsConfig.screenName
                    val sponsorMap=fragment.viewModel.sponsorMap
                    fragment.showInterstitial(AdsParamDisplayModel("inter", "ski_webcams", emptyList(), "0", screenName,
                        sponsorMap))
                }
                val camsAdapter = fragment.skiCamsAdapter ?: return Unit
                // Entries that are not SkiCamContentType are dropped, nulls included.
                camsAdapter.dataList=cams.filterIsInstance<SkiCamContentType>()
                return Unit
            }
            else -> {
                // A null payload is allowed and yields analytics with a null sponsor id, while a
                // payload of any other type throws.
                val sponsor = payload as SponsorDisplayModel?
                val poiHierarchyLevel=fragment.viewModel.skiInfo
                val analyticsAppStructure = if (sponsor != null) {
                    // When skiInfo is null, each urlized field falls back to an empty string.
                    val poiUrlized = poiHierarchyLevel?.poiUrlized.orEmpty()
                    val regionUrlized = poiHierarchyLevel?.regionUrlized.orEmpty()
                    val municipalityUrlized = poiHierarchyLevel?.municipalityUrlized.orEmpty()
                    val sponsorId = sponsor.sponsorId
                    AnalyticsAppStructure.SkiSkiCams(poiUrlized,
                        regionUrlized,
                        municipalityUrlized,
                        sponsorId
                    )
                } else {
                    val poiUrlized = poiHierarchyLevel?.poiUrlized.orEmpty()
                    val regionUrlized = poiHierarchyLevel?.regionUrlized.orEmpty()
                    val municipalityUrlized = poiHierarchyLevel?.municipalityUrlized.orEmpty()
                    AnalyticsAppStructure.SkiSkiCams(poiUrlized,
                        regionUrlized,
                        municipalityUrlized,
                        null
                    )
                }
                fragment.trackAnalyticsStructure(analyticsAppStructure)
                // This does nothing until the list branch has created the adapter.
                fragment.skiCamsAdapter?.notifyDataSetChanged()
                fragment.adsDisabled=false
            }
        }
        return Unit
    }
}
