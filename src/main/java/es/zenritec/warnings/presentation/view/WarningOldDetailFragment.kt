/*
 * Shows the older warning detail screen. It rebuilds WarningDetailsParams from the fragment
 * arguments and hosts WarningOldDetailScreen in the binding's compose view, with the toolbar, ad
 * layout and ad shadow taken from the same binding. Unlike WarningFragment, it exposes screenArgs
 * and passes null for the screen's three trailing parameters.
 */
package es.zenritec.warnings.presentation.view

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.warnings.databinding.WarningOldDetailFragmentBinding
import es.zenritec.warnings.presentation.composable.WarningOldDetailScreen
import es.zenritec.warnings.presentation.model.WarningDetailsParams
import es.zenritec.warnings.presentation.viewmodel.WarningOldDetailViewModel

@AndroidEntryPoint
class WarningOldDetailFragment : Hilt_WarningOldDetailFragment<WarningOldDetailViewModel, WarningOldDetailFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> WarningOldDetailFragmentBinding = WarningOldDetailFragmentBindingInflater

    /**
     * This is rebuilt on every read. It is null when there is no arguments bundle; a missing
     * regionId becomes an empty string, and the other missing keys stay null.
     */
    override val screenArgs: WarningDetailsParams?
        get() = arguments?.let {
            WarningDetailsParams(
                it.getString("regionId").orEmpty(),
                null,
                null,
                null,
                it.getString("warningType"),
                it.getString("warningId"),
                it.getString("selectedTab"),
                it.getString("dateParam")
            )
        }

    override val analyticsStructure: AnalyticsAppStructure? = null
    /**
     * This has the same shape as WarningFragment's config but uses the "warnings_detail" key, and
     * currentUrl is read fresh on each access.
     */
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("warnings_detail", currentUrl, adShadow = binding.b)

    override fun onBindingReady() {
        binding.d.apply {
            // As in WarningFragment, the composition is disposed with the view lifecycle rather
            // than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent { WarningOldDetailScreen(viewModel, ::trackEvent, null, null, null) }
        }
    }

    override val toolbar: BaseToolbar get() = binding.e
    override fun getAdLayout(): AdManagerAdViewLayout = binding.c

    /**
     * Always hides the navigation bar with no argument, whether or not there is a toolbar.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

}
