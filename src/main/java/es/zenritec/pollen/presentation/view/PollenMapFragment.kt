/*
 * Shows the pollen map screen. It reads the point id and zoom from the fragment arguments and sets
 * the ad config for the map page. Before each map point is shown, its popup HTML is rewritten with
 * localized pollen texts. The screen-view event waits for the view model's sponsor value, because
 * no analytics structure is given up front.
 */
package es.zenritec.pollen.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.model.PollenLevelLegend
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.pollen.R
import es.zenritec.pollen.presentation.model.PollenMapArgumentsDisplayModel
import es.zenritec.pollen.presentation.viewmodel.PollenMapViewModel

@AndroidEntryPoint
class PollenMapFragment : Hilt_PollenMapFragment<PollenMapViewModel>() {
    /**
     * Arguments are read again on each access. Zoom arrives as a string and is parsed to Int, so a
     * missing key gives null, while a present value must be numeric.
     */
    override val screenArgs get() = WrapSponsorBundle(
        arguments?.let { bundle ->
            PollenMapArgumentsDisplayModel(
                poiId = bundle.getString("poiId"),
                zoom = bundle.getString("zoom")?.toInt()
            )
        },
        AnalyticsAppStructure.PollenMap(
            null
        ).screenViewModel?.target
    )

    override val analyticsStructure: AnalyticsAppStructure? = null

    override val adsConfig get() = ConfigAdsView(
        screenName = "pollen_map",
        contentUrl = "polen"
    )

    override fun observeViewModel() {
        super.observeViewModel()
        // analyticsStructure is null, so the screen view goes out once the sponsor is known (with
        // its id, or none), as the pollen details screen does.
        viewModel.sponsor.observeData(viewLifecycleOwner) { sponsor ->
            trackAnalyticsStructure(AnalyticsAppStructure.PollenMap(sponsor?.sponsorId))
        }
    }

    // Fills the popup HTML placeholders with the title and the pollen level texts
    override fun transformPoiModel(poi: MapPoiDisplayModel): MapPoiDisplayModel {
        // The title placeholder is replaced first, then the pollen-level sentence placeholder.
        // With no pollen level, both that sentence and the value placeholder below become empty
        // strings.
        val text = poi.contentPopupHTML.replace(
            "__texto_a_cambiar__",
            requireContext().getString(R.string.map_poi_title_shareable)
        ).let { message ->
            val pollenDescription =
                poi.pollenLevel?.let { PollenLevelLegend.valueOf(it.name).labelRes }?.let {
                    requireContext().getString(it).lowercase()
                }?.let { pollenLevelText ->
                    requireContext()
                        .getString(R.string.shared_location_pollen_info, pollenLevelText)
                }
            message.replace(
                "_pollen_text_",
                pollenDescription ?: ""
            )
        }
        val poiDetail =
            poi.pollenLevel?.let { PollenLevelLegend.valueOf(it.name).valueRes }?.let {
                requireContext().getString(it)
            }

        // Only the popup HTML changes; copy carries every other field of the point over unchanged.
        return poi.copy(
            contentPopupHTML = text.replace(
                "_pollen_value_",
                poiDetail ?: ""
            )
        )
    }
}
