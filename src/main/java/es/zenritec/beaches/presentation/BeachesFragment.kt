/*
 * Hosts the beaches screen under the "beaches" map key. Its ad slot name follows whether the view
 * model currently shows the map.
 */
package es.zenritec.beaches.presentation

import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure

@AndroidEntryPoint
class BeachesFragment : Hilt_BeachesFragment<BeachesViewModel>() {

    override val screenArgs: Any? get() = AnalyticsAppStructure.Beaches("", null).screenViewModel?.target

    override val analyticsStructure: AnalyticsAppStructure? = null
    override val mapKey: String = "beaches"
    /**
     * Computed on every read, so the slot switches between "beaches_map" and "beaches" with the
     * current showMap value.
     */
    override val adsConfig: ConfigAdsView
        get() =
            ConfigAdsView(
                if (viewModel.uiStateFlow.value.showMap) "beaches_map" else "beaches",
                contentUrl = "playas"
            )
}
