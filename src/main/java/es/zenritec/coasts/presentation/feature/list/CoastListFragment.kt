package es.zenritec.coasts.presentation.feature.list

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.view.BaseFragment

@AndroidEntryPoint
class CoastListFragment :
    Hilt_CoastListFragment<CoastListViewModel, ComposeContentFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> ComposeContentFragmentBinding =
        ComposeContentFragmentBinding::inflate

    override fun getScreenArgs(): Any? = AnalyticsAppStructure.Coasts(null).screenViewModel.screenArgs
    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    override fun getAdsConfig(): ConfigAdsView = ConfigAdsView("coast", "costas", binding.adView, binding.headerView)

    override fun initViews() {
        binding.composeView.apply {
            // Disposes the composition with the view's lifecycle rather than the fragment's, so a
            // recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                CoastsScreen(
                    viewModel = viewModel,
                    onTrackEvent = ::trackEvent
                )
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Screen analytics are sent here instead of through getAnalyticsStructure, once the
        // sponsor is known, carrying its id or null.
        observeData(viewModel.sponsor, viewLifecycleOwner) { sponsor ->
            sponsor?.sponsorId?.let {
                trackAnalyticsStructure(AnalyticsAppStructure.Coasts(it))
            } ?: trackAnalyticsStructure(AnalyticsAppStructure.Coasts(null))
        }
    }

    override fun getToolbar(): BaseToolbar {
        return binding.toolbar
    }


    override fun onResume() {
        // Must run before super.onResume so the base class sees ads enabled during this resume.
        if (viewModel.shouldForceInterstitialDelay()) {
            adsDisabled = false
        }
        super.onResume()
    }
}
