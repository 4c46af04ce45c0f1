/*
 * Shows the air-quality map screen. It builds the screen arguments from the fragment's bundle and
 * sends the screen view only once the view model's sponsor is known. Before display, it fills two
 * placeholders in each map pin's popup HTML.
 */
package es.zenritec.airquality.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityMapArgumentsDisplayModel
import es.zenritec.airquality.presentation.viewmodel.AirQualityMapViewModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel

@AndroidEntryPoint
class AirQualityMapFragment : Hilt_AirQualityMapFragment<AirQualityMapViewModel>() {

    /**
     * This is read on each access. Without a bundle the arguments model is null, and the analytics
     * target comes from a structure built with no sponsor.
     */
    override val screenArgs: Any? get() = WrapSponsorBundle(
        arguments?.let {
            // The zoom string is parsed with toInt, so a non-numeric value throws, while a missing
            // one stays null.
            AirQualityMapArgumentsDisplayModel(
                it.getString("poiId"),
                it.getString("zoom")?.toInt()
            )
        },
        AnalyticsAppStructure.AirQualityMap(null).screenViewModel?.target
    )

    override val analyticsStructure: AnalyticsAppStructure? = null

    override val adsConfig get() = ConfigAdsView("pollution_map", "calidad-aire")

    override fun observeViewModel() {
        super.observeViewModel()

        // analyticsStructure is null, so the screen view goes out once the sponsor is known (with
        // its id, or none), as the pollen map does.
        viewModel.sponsor.observeData(viewLifecycleOwner) { sponsor ->
            trackAnalyticsStructure(AnalyticsAppStructure.AirQualityMap(sponsor?.sponsorId))
        }
    }

    override fun transformPoiModel(poi: MapPoiDisplayModel): MapPoiDisplayModel =
        poi.copy(
            contentPopupHTML = poi.contentPopupHTML.replace(
                "__texto_a_cambiar__",
                requireContext().getString(R.string.pollution_chart_text),
            ).replace(
                "_ica_text_",
                poi.icaText?.let {
                    // icaText is turned into an Int and used as a string resource id. A null
                    // icaText replaces the placeholder with an empty string.
                    requireContext().getString(it.toInt())
                } ?: ""
            )
        )
}
