package es.zenritec.ski.presentation

import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.ski.databinding.SkiCamsFragmentBinding
import es.zenritec.ski.presentation.adapter.SkiCamsAdapter
import es.zenritec.ski.presentation.model.SkiCamContentType

/**
 * The id selects the behaviour. 0 takes the webcam list, and any other id takes an optional
 * sponsor.
 */
class SkiCamsCallback(
    private val fragment: SkiCamsFragment,
    private val id: Int
) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                // Unchecked cast. For id 0 the payload must be a List, or a ClassCastException is
                // thrown.
                val cams=p1 as List<*>
                val adapter=(fragment.binding as SkiCamsFragmentBinding).skiCamsList
                // The adapter is created on the first delivery and then reused.
                if (adapter.hasNoAdapter()){
                    fragment.skiCamsAdapter=SkiCamsAdapter(adapter, fragment::loadAd)
                    adapter.setAdapter(fragment.skiCamsAdapter)
                    fragment.adapter = fragment.skiCamsAdapter
                }
                // An interstitial is requested each time a non-empty list arrives. An empty list
                // shows none.
                if (cams.isNotEmpty()){
                    fragment.adsConfig
                    val screenName=fragment.adsConfig.screenName
                    val sponsorMap=(fragment.viewModel as SkiCamsViewModel).sponsorMap
                    fragment.showInterstitial(AdsParamDisplayModel("inter", "ski_webcams", emptyList(), "0", screenName,
                        sponsorMap))
                }
                val cams1 = fragment.skiCamsAdapter ?: return Unit
                cams1.dataList=cams.filterIsInstance<SkiCamContentType>()
                return Unit
            }
            else -> {
                // A null sponsor still tracks analytics, with a null sponsor id. Missing skiInfo
                // fields become empty strings.
                val it = p1 as SponsorDisplayModel?
                val poiHierarchyLevel=(fragment.viewModel as SkiCamsViewModel).skiInfo
                val analyticsAppStructure = if (it != null) {
                    val orEmpty = poiHierarchyLevel?.poiUrlized.orEmpty()
                    val orEmpty2 = poiHierarchyLevel?.regionUrlized.orEmpty()
                    val orEmpty3 = poiHierarchyLevel?.municipalityUrlized.orEmpty()
                    val sponsorId = it.sponsorId
                    AnalyticsAppStructure.SkiSkiCams(orEmpty,
                        orEmpty2,
                        orEmpty3,
                        sponsorId
                    )
                } else {
                    val orEmpty = poiHierarchyLevel?.poiUrlized.orEmpty()
                    val orEmpty4 = poiHierarchyLevel?.regionUrlized.orEmpty()
                    val orEmpty5 = poiHierarchyLevel?.municipalityUrlized.orEmpty()
                    AnalyticsAppStructure.SkiSkiCams(orEmpty,
                        orEmpty4,
                        orEmpty5,
                        null
                    )
                }
                fragment.trackAnalyticsStructure(analyticsAppStructure)
                fragment.skiCamsAdapter?.notifyDataSetChanged()
                fragment.adsDisabled=false
            }
        }
        return Unit
    }
}
