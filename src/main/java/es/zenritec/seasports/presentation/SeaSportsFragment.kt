package es.zenritec.seasports.presentation

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.currentComposer
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.observeData

/**
 * Sea-sports home: the sport picker. Its content is SeaSportsComposable (kind 1 wraps kind 0 in
 * EltScreen); the screen view is tracked once the sponsor is known, through SeaSportsCallback.
 */
@AndroidEntryPoint
class SeaSportsFragment :
    Hilt_SeaSportsFragment<SeaSportsViewModel, ComposeContentFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> ComposeContentFragmentBinding =
        ComposeContentFragmentBinding::inflate

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    override fun getAdsConfig(): ConfigAdsView =
        ConfigAdsView("sea_sports", "deportes-nauticos", binding.adView, binding.headerView)

    override fun initViews() {
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                SeaSportsComposable(this@SeaSportsFragment, 1).invoke(currentComposer, 0)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Any kind other than 0 to 2 tracks the selector with the sponsor id, or null.
        viewModel.sponsor.observeData(viewLifecycleOwner, SeaSportsCallback(this, 3))
    }

    override fun getToolbar(): BaseToolbar = binding.toolbar
}
