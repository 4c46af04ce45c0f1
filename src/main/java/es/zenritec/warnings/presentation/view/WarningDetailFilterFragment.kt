/*
 * Shows warning details with a filter by hosting a Compose screen inside a view-binding layout
 * that also holds a toolbar, an ad view and an ad shadow. The base class is given the inflater,
 * the arguments read from the fragment's Bundle, the ad configuration and the layout views. Then
 * onBindingReady mounts WarningDetailFilterScreen with the injected view model.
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
import es.zenritec.warnings.databinding.WarningDetailFilterFragmentBinding
import es.zenritec.warnings.presentation.composable.WarningDetailFilterScreen
import es.zenritec.warnings.presentation.model.WarningDetailsParams
import es.zenritec.warnings.presentation.viewmodel.WarningDetailFilterViewModel

/**
 * Fragment para el detalle de avisos con filtro.
 * Usa [WarningDetailFilterViewModel] y muestra su contenido en una vista Compose.
 */
@AndroidEntryPoint
class WarningDetailFilterFragment : Hilt_WarningDetailFilterFragment<WarningDetailFilterViewModel, WarningDetailFilterFragmentBinding>() {
    override val bindingInflater: (LayoutInflater) -> WarningDetailFilterFragmentBinding =
        WarningDetailFilterFragmentBinding::inflate

    /**
     * This is rebuilt on every read and is null when the fragment has no arguments. A missing
     * regionId becomes an empty string, while every other missing key stays null. Latitude,
     * longitude and date are kept as text.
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
     * No analytics structure is supplied for this screen.
     */
    override val analyticsStructure: AnalyticsAppStructure? = null

    /**
     * As a getter, this reads currentUrl and binding on each access, so it should only be read
     * while the binding exists.
     */
    override val adsConfig: ConfigAdsView get() {
        return ConfigAdsView(
            screenName = "warnings_filter",
            contentUrl = currentUrl,
            adShadow = binding.adShadow
        )
    }

    override fun onBindingReady() {
        binding.warningDetailComposeView.apply {
            // The composition is tied to the view lifecycle rather than the fragment's, so it is
            // released when the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                // Three of the callbacks are empty lambdas, so those actions do nothing here, and
                // events are forwarded through trackEvent.
                WarningDetailFilterScreen(viewModel, {}, ::trackEvent, {}, {})
            }
        }
    }

    /**
     * The navigation bar is hidden only when the host activity implements MainListener; otherwise
     * this does nothing.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

    override val toolbar: BaseToolbar get() = binding.warningDetailToolbar
    override fun getAdLayout(): AdManagerAdViewLayout = binding.adView
}
