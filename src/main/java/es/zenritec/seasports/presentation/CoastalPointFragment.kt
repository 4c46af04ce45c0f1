package es.zenritec.seasports.presentation

import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.seasports.databinding.CoastalPointFragmentBinding

@AndroidEntryPoint
class CoastalPointFragment : Hilt_CoastalPointFragment<CoastalPointViewModel, CoastalPointFragmentBinding>() {
    lateinit var seaSportsDetails: AnalyticsAppStructure.SeaSportsDetails

    override val bindingInflater: (
        LayoutInflater
    ) -> CoastalPointFragmentBinding =
        CoastalPointFragmentBinding::inflate

    /**
     * A SeaSportsDetails with an empty name is built only to read its sponsor name. The poi id is
     * null when the fragment has no arguments.
     */
    override fun createFragmentArgs(): Any? =
        WrapSponsorBundle(
            arguments?.getString("poiId"),
            AnalyticsAppStructure.SeaSportsDetails("", null).getScreenViewModel().sponsorName
        )

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    /**
     * The ad path is lastSearchQuery followed by "/viento-y-olas.html". This reads binding, so
     * call it only while the view exists.
     */
    override fun getSponsorStructure(): ConfigAdsView? =
        ConfigAdsView(
            "sea_sports_poi_details",
            "${viewModel.lastSearchQuery}/viento-y-olas.html",
            binding.adContainer,
            binding.adBackground
        )

    override fun observeState() {
        with(viewModel) {
            launchAndCollect(uiState, viewLifecycleOwner, { it }, ::renderState)
        }
    }

    override fun observeEvents() {
        // The base events stay observed. The sponsor observer is added after them.
        super.observeEvents()
        with(viewModel) {
            observeData(sponsor, viewLifecycleOwner, ::renderSponsor)
        }
    }

    override fun getToolbar(): BaseToolbar = binding.coastalPointToolbar

    /**
     * Back opens the map feature instead of popping the stack. If the activity is not a
     * MainListener, nothing happens.
     */
    override fun navigateBack() {
        (activity as? MainListener)?.showMapFeature(null)
    }
}
