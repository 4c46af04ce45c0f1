/*
 * Sets up the ski section screen: it keys its map by "ski" and picks its ads slot from the view
 * model's current map state.
 */
package es.zenritec.ski.presentation

import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure

@AndroidEntryPoint
class SkiFragment : Hilt_SkiFragment<SkiViewModel>() {

    override val mapKey: String
        get() = section

    private val section = "ski"

    override val screenArgs: Any? get() = AnalyticsAppStructure.Ski("").screenViewModel?.target

    override val analyticsStructure: AnalyticsAppStructure? = null

    /**
     * Read on each access, so the ads slot switches to "ski_map" whenever the map is showing.
     */
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView(if (!viewModel.uiStateFlow.value.showMap) "ski" else "ski_map", "esqui")
}
