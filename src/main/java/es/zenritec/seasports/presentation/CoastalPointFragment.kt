/*
 * Shows a coastal point screen backed by CoastalPointViewModel. It inflates its binding, gives the
 * base class the poiId argument wrapped in a WrapSponsorBundle as screen arguments, and builds its
 * ad slot from the view model's last search query. The UI state and the sponsor that the view
 * model emits go one value at a time to a new CoastalPointObserver built with this fragment. The
 * observer gets 0 with the loaded flag and 1 with the sponsor.
 */
package es.zenritec.seasports.presentation

import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.seasports.databinding.CoastalPointFragmentBinding

@AndroidEntryPoint
class CoastalPointFragment : Hilt_CoastalPointFragment<CoastalPointViewModel, CoastalPointFragmentBinding>() {
    var seaSportsDetails: AnalyticsAppStructure.SeaSportsDetails? = null

    override val bindingInflater: (
        LayoutInflater
    ) -> CoastalPointFragmentBinding =
        CoastalPointFragmentBinding::inflate

    /**
     * Rebuilt on every read. The second value comes from a newly made SeaSportsDetails, not from
     * the seaSportsDetails field, and poiId is null when the fragment has no arguments.
     */
    override val screenArgs: Any? get() =
        WrapSponsorBundle(
            arguments?.getString("poiId"),
            AnalyticsAppStructure.SeaSportsDetails("", null).screenViewModel?.target
        )

    override val analyticsStructure: AnalyticsAppStructure? = null

    /**
     * Must be read only after the view exists, since it uses binding; a lastSearchQuery of "x"
     * gives the path "x/viento-y-olas.html".
     */
    override val adsConfig: ConfigAdsView get() =
        ConfigAdsView(
            "sea_sports_poi_details",
            "${viewModel.lastSearchQuery}/viento-y-olas.html",
            binding.adContainer,
            binding.adBackground
        )

    override fun observeViewModel() {
        // The base events stay observed. The state and then the sponsor observer are added after them.
        super.observeViewModel()
        with(viewModel) {
            // Both collectors are bound to viewLifecycleOwner, so they end with the view rather
            // than the fragment, and the selector passes the whole UiState on.
            launchAndCollect(uiState, viewLifecycleOwner, { it }, ::renderState)
            sponsor.observeData(viewLifecycleOwner, ::renderSponsor)
        }
    }

    // The pager is set up once the spot has loaded (CoastalPointObserver, mode 0).
    private fun renderState(state: CoastalPointViewModel.UiState) = CoastalPointObserver(this, 0)(state.isLoadSeaSpotLocation)

    private fun renderSponsor(sponsor: SponsorDisplayModel?) = CoastalPointObserver(this, 1)(sponsor)

    fun trackSeaSportsDetails(details: AnalyticsAppStructure.SeaSportsDetails) = trackAnalyticsStructure(details)

    override val toolbar: BaseToolbar get() = binding.coastalPointToolbar

    /**
     * Back hides the navigation bar instead of popping the stack. If the activity is not a
     * MainListener, nothing happens.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }
}
