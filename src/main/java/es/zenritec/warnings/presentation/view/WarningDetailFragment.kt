/*
 * Shows warning details in a Compose screen embedded in a view-binding layout with a toolbar, an
 * ad view and an ad shadow. The fragment supplies the inflater, Bundle-derived arguments, the ad
 * configuration and the layout views to its base class. Once the binding is ready it mounts
 * WarningDetailScreen with the injected view model. It differs from the filter variant in its ad
 * screen name and in the composable and callbacks it passes.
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
import es.zenritec.warnings.databinding.WarningDetailFragmentBinding
import es.zenritec.warnings.presentation.composable.WarningDetailScreen
import es.zenritec.warnings.presentation.model.WarningDetailsParams
import es.zenritec.warnings.presentation.viewmodel.WarningDetailViewModel

/**
 * Fragment para el detalle de avisos.
 * Usa [WarningDetailViewModel] y muestra su contenido en una vista Compose.
 */
@AndroidEntryPoint
class WarningDetailFragment : Hilt_WarningDetailFragment<WarningDetailViewModel, WarningDetailFragmentBinding>() {
    override val bindingInflater: (LayoutInflater) -> WarningDetailFragmentBinding =
        WarningDetailFragmentBinding::inflate

    /**
     * The arguments are parsed again on each access, returning null without arguments. regionId is
     * never null because an absent value becomes an empty string, and the remaining fields may be
     * null.
     */
    override val screenArgs: WarningDetailsParams? get() = arguments?.let {
        WarningDetailsParams(
            regionId = it.getString("regionId").orEmpty(),
            poiId = it.getString("poiId"),
            poiLat = it.getString("latitude"),
            poiLong = it.getString("longitude"),
            severity = it.getString("warningType"),
            warningId = it.getString("warningId"),
            selectedTab = it.getString("selectedTab"),
            date = it.getString("dateParam")
        )
    }

    /**
     * Analytics structure is left null for this screen.
     */
    override val analyticsStructure: AnalyticsAppStructure? = null

    /**
     * Each access builds a new config from the current binding and currentUrl, so it is valid only
     * while the view exists.
     */
    override val adsConfig: ConfigAdsView get() {
        return ConfigAdsView(
            screenName = "warnings_detail",
            contentUrl = currentUrl,
            adShadow = binding.adShadow
        )
    }

    override fun onBindingReady() {
        binding.warningDetailComposeView.apply {
            // The composition is disposed with viewLifecycleOwner, so recreating the view starts a
            // fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                // The last three arguments are passed as null, unlike the empty lambdas the filter
                // screen receives.
                WarningDetailScreen(viewModel, ::trackEvent, null, null, null)
            }
        }
    }

    /**
     * The host's navigation bar is hidden only if the activity is a MainListener.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

    override val toolbar: BaseToolbar get() = binding.warningDetailToolbar
    override fun getAdLayout(): AdManagerAdViewLayout = binding.adView
}
