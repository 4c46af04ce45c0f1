/*
 * Adapts a toolbar fragment to a one-argument function whose behaviour is fixed when it is built,
 * by an integer type code. The caller passes a payload and gets back either Unit or a rewritten
 * map model. Codes 0 to 2 cast the fragment to AirQualityPoiFragment, and every other code casts
 * it to AirQualityMapFragment. A fragment that does not match its code therefore fails with
 * ClassCastException on the first invoke, not at construction.
 */
package es.zenritec.airquality.presentation.view

import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.viewmodel.AirQualityMapViewModel
import es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.maps.databinding.PoiMapFragmentBinding

class AirQualityFragmentCallback(
    private val fragment: BaseToolbarFragment,
    private val type: Int
) : (Any?) -> Any {
    /**
     * Each branch casts data its own way: code 1 expects a Boolean or null, code 2 a non-null
     * MapPoiDisplayModel, and the fallback a SponsorDisplayModel or null. Any other payload throws
     * ClassCastException.
     */
    override fun invoke(data: Any?): Any = when (type) {
        // Point of interest: retry and force a location fetch
        0 -> (fragment as AirQualityPoiFragment).run {
            (viewModel as AirQualityPoiViewModel).retryProgressStatus()
            (activity as MainListener).forceFetchLocation()
            // Unit is returned explicitly because the function type needs a non-null Any result.
            Unit
        }
        // Point of interest: resolution check
        1 -> {
            (fragment as AirQualityPoiFragment).loadAds(data as Boolean?)
            Unit
        }
        // Point of interest: replace placeholders in the map popup
        2 -> (fragment as AirQualityPoiFragment).let { poiFragment ->
            val model = data as MapPoiDisplayModel
            // Returns a copy and leaves the incoming model untouched, so the caller must use the
            // returned value. A null icaText turns the _ica_text_ placeholder into an empty
            // string. Otherwise icaText is converted with toInt and used as a string resource id.
            // requireContext throws if the fragment is not attached.
            model.copy(
                contentPopupHTML = model.contentPopupHTML.replace(
                    "__texto_a_cambiar__", poiFragment.requireContext().getString(R.string.data_source)
                ).replace(
                    "_ica_text_", model.icaText?.let { id ->
                        poiFragment.requireContext().getString(id.toInt())
                    } ?: ""
                )
            )
        }
        // Map sponsor
        else -> (fragment as AirQualityMapFragment).run {
            val sponsorModel = data as SponsorDisplayModel?
            if ((viewModel as AirQualityMapViewModel).sponsor.value.isNotNull()) {
                (binding as PoiMapFragmentBinding).icSponsorImage.hide()
            }
            // The analytics event is tracked in both cases. The sponsor id is attached only when a
            // payload arrived, so a null payload tracks AirQualityMap(null).
            trackAnalyticsStructure(
                if (sponsorModel != null) {
                    AnalyticsAppStructure.AirQualityMap(sponsorModel.sponsorId)
                } else {
                    AnalyticsAppStructure.AirQualityMap(null)
                }
            )
            Unit
        }
    }
}
