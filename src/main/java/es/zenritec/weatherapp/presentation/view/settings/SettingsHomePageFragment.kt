/*
 * Hosts the settings home screen in a Hilt-injected fragment that inflates a compose layout
 * without ads and sets the settings content into its compose view once binding is ready.
 */
package es.zenritec.weatherapp.presentation.view.settings

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.weatherapp.presentation.viewmodel.SettingsHomePageViewModel

@AndroidEntryPoint
class SettingsHomePageFragment : Hilt_SettingsHomePageFragment<SettingsHomePageViewModel, ComposeContentNoadsFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
        ComposeContentNoadsFragmentBinding::inflate

    /**
     * Default configuration is requested from the view model before the compose content is
     * attached.
     */
    override fun onBindingReady() {
        viewModel.getDefaultConfigSelected()
        binding.content.run {
            // The composition is disposed with the fragment's view lifecycle, not the fragment's
            // own, so it does not outlive a destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent(SettingsContentLambda(this@SettingsHomePageFragment, 0).content)
        }
    }

    override val toolbar: BaseToolbar
        get() = binding.toolbar
    override val analyticsStructure: AnalyticsAppStructure = AnalyticsAppStructure.SettingsHome
    override val adsConfig = ConfigAdsView("")

    /**
     * as? turns this into a no-op when the host activity does not implement MainListener.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }
}
