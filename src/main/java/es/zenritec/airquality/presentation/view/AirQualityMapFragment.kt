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
class AirQualityMapFragment : BaseMapFragment<AirQualityMapViewModel>() {

    override fun getScreenArgs(): Any? = WrapSponsorBundle(
        arguments?.let {
            // A zoom argument that is not an integer string makes toInt throw
            // NumberFormatException. A missing one stays null.
            AirQualityMapArgumentsDisplayModel(
                it.getString("poiId"),
                it.getString("zoom")?.toInt()
            )
        },
        AnalyticsAppStructure.AirQualityMap(null).screenViewModel.sponsorKey
    )

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    override fun getAdsConfig(): ConfigAdsView {
        return ConfigAdsView("pollution_map", "calidad-aire")
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The sponsor provider is set before requesting all data, so every sponsor emission
        // reloads the map with that sponsor in place.
        viewModel.sponsor.observeData(viewLifecycleOwner) {
            setWrappedMapSponsorProvider(it)
            makeRequests(needAllData = true)
        }
    }

    /**
     * Fills the popup HTML placeholders with localized text. icaText is turned into a string
     * resource id, and a null icaText blanks its placeholder.
     */
    override fun transformPoiModel(poi: MapPoiDisplayModel): MapPoiDisplayModel =
        poi.copy(
            contentPopupHTML = poi.contentPopupHTML.replace(
                "__texto_a_cambiar__",
                requireContext().getString(R.string.pollution_chart_text),
            ).replace(
                "_ica_text_",
                poi.icaText?.let {
                    requireContext().getString(it.toInt())
                } ?: ""
            )
        )
}
