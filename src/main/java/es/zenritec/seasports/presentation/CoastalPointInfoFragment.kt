package es.zenritec.seasports.presentation

import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.seasports.databinding.CoastalPointInfoFragmentBinding
import es.zenritec.seasports.presentation.model.CoastalInfoParams

@AndroidEntryPoint
class CoastalPointInfoFragment : Hilt_CoastalPointInfoFragment<CoastalPointInfoViewModel, CoastalPointInfoFragmentBinding>() {

    override val bindingInflater: (
        LayoutInflater
    ) -> CoastalPointInfoFragmentBinding =
        CoastalPointInfoFragmentBinding::inflate

    /**
     * With no arguments, null is passed on. Otherwise either field may still be null.
     */
    override fun createFragmentArgs(): Any? {
        arguments ?: return null
        return CoastalInfoParams(
            arguments?.getString("poiId"),
            arguments?.getString("COASTAL_POINT_INFO_BUNDLE")
        )
    }

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    override fun getSponsorStructure(): ConfigAdsView? =
        ConfigAdsView(
            ""
        )

    override fun observeState() {
        with(viewModel) {
            // Only the display model is selected, so renderState receives a CoastDisplayModel, not
            // the whole UiState.
            launchAndCollect(uiState, viewLifecycleOwner, { it.seaSpotLocationDisplayModel }, ::renderState)
        }
    }


    /**
     * Back opens the map feature. It does nothing unless the activity is a MainListener.
     */
    override fun navigateBack() {
        (activity as? MainListener)?.showMapFeature(null)
    }
}
