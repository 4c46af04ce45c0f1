/*
 * Hosts the flu screen as a Compose view inside a binding-inflated fragment, and gives its base
 * class the ads, toolbar and analytics settings. Loader statuses are written straight into the
 * view model's mutable UI state, which FluScreen renders, so the loader is drawn by Compose. Error
 * info switches between the error and success views, and any other status goes to the base
 * handler. The Compose content is attached once the binding is ready and is disposed with the view
 * lifecycle.
 */
package es.zenritec.flu.presentation

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.flu.presentation.composable.FluScreen
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class FluFragment : Hilt_FluFragment<FluViewModel, ComposeContentFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> ComposeContentFragmentBinding =
        ComposeContentFragmentBinding::inflate

    /**
     * Recomputed on each access from a fresh Flu analytics structure with a null argument.
     */
    override val screenArgs: Any? get() = AnalyticsAppStructure.Flu(null).screenViewModel?.screenName

    override val adsConfig get() = ConfigAdsView(
        "flu",
        "gripe",
        binding.adView,
        binding.headerView
    )

    override val toolbar: BaseToolbar get() = binding.toolbar

    override val analyticsStructure: AnalyticsAppStructure? = null

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> viewModel._uiStateFlow.update { it.copy(isLoading = true) }
            ScreenFlowStatus.CommonFlow.HideLoader -> viewModel._uiStateFlow.update { it.copy(isLoading = false) }
            is ScreenFlowStatus.ErrorFlow.ErrorInfo -> showErrorInfo(binding.errorNoConnection, binding.successContent, screenFlowStatus, true)
            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun onBindingReady() {
        binding.composeView.apply {
            // Tying disposal to viewLifecycleOwner tears the composition down when the fragment's
            // view is destroyed, even if the fragment instance lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                FluScreen(model = viewModel)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
    }

    override fun onResume() {
        // The flag is set before super.onResume so the base resume logic already sees ads enabled
        // when the view model asks for a forced interstitial delay.
        if (viewModel.shouldForceInterstitialDelay()) {
            adsDisabled = false
        }
        super.onResume()
    }

    override fun notifyMainListener() {
        // Without a toolbar this screen hides the navigation bar; with one it navigates up.
        if (!viewModel.isToolbarVisible) {
            (activity as? MainListener)?.hideNavigationBar(null)
        } else {
            (activity as? MainListener)?.showMenu()
        }
    }
}
