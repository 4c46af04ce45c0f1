/*
 * Sets up a sea sport screen whose arguments come from the "selectedSport" string and whose ad
 * slot follows the map state. sportsLiveData is observed on the view lifecycle and detached in
 * removeObservers. Each emission hides the activity's navigation bar.
 */
package es.zenritec.seasports.presentation

import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle

@AndroidEntryPoint
class PoiSeaSportsFragment : Hilt_PoiSeaSportsFragment<PoiSeaSportsViewModel>() {

    override val mapKey: String = "sea_sports"

    /**
     * As a getter, it reads the argument again on each access. A missing argument leaves a null
     * bundle inside the wrapper.
     */
    override val screenArgs: Any?
        get() {
            val bundle = arguments?.getString("selectedSport")
            return WrapSponsorBundle(bundle, AnalyticsAppStructure.SeaSportsSelector("").screenViewModel?.target)
        }

    override val analyticsStructure: AnalyticsAppStructure? = null

    /**
     * This is recomputed from the current showMap value on each access. It picks
     * "sea_sports_details_map" when the map is shown and "sea_sports_details" otherwise.
     */
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView(
            if(!viewModel.uiStateFlow.value.showMap){
                "sea_sports_details"
            } else {
                "sea_sports_details_map"
            },
            "deportes-nauticos"
        )

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.sportsLiveData.observeData(viewLifecycleOwner) {
            onNavigateUp()
        }
    }

    override fun removeObservers() {
        super.removeObservers()
        viewLifecycleOwner.removeObservers(
            listOf(
                viewModel.sportsLiveData,
            )
        )
    }

    /**
     * Does nothing when the hosting activity is not a MainListener.
     */
    fun onNavigateUp() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }
}
