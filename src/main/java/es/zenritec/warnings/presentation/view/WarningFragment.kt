/*
 * Hosts the warnings screen as a Compose view inside a view-binding fragment whose base class
 * supplies viewModel, binding, currentUrl and trackEvent. Once the binding is ready, the compose
 * view receives WarningScreen with the view model, the day selector, a WarningSortListener built
 * with this fragment and 1, and the tracking function. Toolbar, ad layout and ad shadow are all
 * taken from the same binding, and the ad view is released when the view is destroyed.
 */
package es.zenritec.warnings.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.backStackLiveData
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.warnings.databinding.WarningFragmentBinding
import es.zenritec.warnings.presentation.composable.WarningScreen
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel

@AndroidEntryPoint
class WarningFragment : Hilt_WarningFragment<WarningViewModel, WarningFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> WarningFragmentBinding = WarningFragmentBindingInflater

    override val analyticsStructure: AnalyticsAppStructure? = null
    /**
     * This is a getter rather than a stored value, so each read uses the current currentUrl and
     * the b view of the live binding.
     */
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("warnings", currentUrl, adShadow = binding.b)

    override fun onBindingReady() {
        binding.d.apply {
            // The composition is tied to the view lifecycle owner, so it is disposed when the
            // fragment's view is destroyed, even while the fragment itself stays on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent { WarningScreen(viewModel, ::selectDay, WarningSortListener(this@WarningFragment, 1), ::trackEvent) }
        }
    }

    override val toolbar: BaseToolbar get() = binding.e
    override fun getAdLayout(): AdManagerAdViewLayout = binding.c

    override fun notifyMainListener() {
        // Without a toolbar the navigation bar is hidden; with one, the listener navigates up. Hosts
        // that are not a MainListener get no call.
        if (!viewModel.isToolbarVisible) {
            (activity as? MainListener)?.hideNavigationBar(null)
        } else {
            (activity as? MainListener)?.showMenu()
        }
    }

    override fun onDestroyView() {
        // Ad resources held by binding.c are released before the base class runs its own teardown.
        binding.c.releaseAdView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes to the "sortInfo" entry on the navigation back stack with an empty observer,
        // so values delivered there have no effect in this fragment; the safe call skips the
        // subscription when no entry is returned.
        findNavController().backStackLiveData<Any>("sortInfo")
            ?.observeData(this) { }
    }

}
