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
import es.zenritec.warnings.presentation.model.WarningDetailsParams
import es.zenritec.warnings.presentation.viewmodel.WarningDetailFilterViewModel

/**
 * Fragment para el detalle de avisos con filtro.
 * Usa [WarningDetailFilterViewModel] y muestra su contenido en una vista Compose.
 */
@AndroidEntryPoint
class WarningDetailFilterFragment: BaseFragment<WarningDetailFilterViewModel, WarningDetailFilterFragmentBinding>() {
    override val bindingInflater: (LayoutInflater) -> WarningDetailFilterFragmentBinding =
        WarningDetailFilterFragmentBinding::inflate

    /**
     * Returns null when the fragment has no arguments. Only regionId falls back to an empty string
     * when missing; the other keys stay null. Every value is read as a String, so a coordinate
     * stored as a number comes back null.
     */
    override fun getScreenArgs(): WarningDetailsParams? = arguments?.let {
        WarningDetailsParams(
            regionId = it.getString("regionId").orEmpty(),
            poiId = it.getString("poiId"),
            latitude = it.getString("latitude"),
            longitude = it.getString("longitude"),
            warningType = it.getString("warningType"),
            warningId = it.getString("warningId"),
            selectedTab = it.getString("selectedTab"),
            dateParam = it.getString("dateParam")
        )
    }

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    override fun getAdsConfig(): ConfigAdsView {
        return ConfigAdsView(
            id = "warnings_filter",
            url = currentUrl,
            adShadow = binding.adShadow
        )
    }

    override fun initViews() {
        binding.warningDetailComposeView.apply {
            // Disposes the composition with the view lifecycle, not the fragment's, so a recreated
            // view gets a fresh composition instead of one holding the old view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WarningDetailFilter(
                    viewModel = viewModel,
                    trackEvent = ::trackEvent,
                    trackInteraction = ::trackInteraction,
                    onSelectDay = ::selectDay
                )
            }
        }
    }

    /**
     * A host activity that is not a MainListener is left untouched.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.showMapFeature(null)
    }

    override fun getToolbar(): BaseToolbar = binding.warningDetailToolbar
    override fun getAdLayout(): AdManagerAdViewLayout = binding.adView
}
