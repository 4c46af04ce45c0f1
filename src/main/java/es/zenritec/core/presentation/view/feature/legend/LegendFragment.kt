/*
 * Shows the legend for whatever LegendType the view model emits. Each emission swaps a matching
 * layout into frameLayout. Collection is tied to viewLifecycleOwner, started in startObserving and
 * removed in stopObserving. The toolbar, back navigation and analytics screen are delegated to the
 * binding, the host MainListener and the view model.
 */
package es.zenritec.core.presentation.view.feature.legend

import android.view.LayoutInflater
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.R
import es.zenritec.core.databinding.LegendFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.analytics.AnalyticsAppStructure
import es.zenritec.core.presentation.extensions.observeFlow
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.core.presentation.listener.MainListener
import es.zenritec.core.presentation.model.display.common.LegendType
import es.zenritec.core.presentation.viewmodel.feature.legend.LegendViewModel

@AndroidEntryPoint
class LegendFragment : BaseFragment<LegendViewModel, LegendFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.legend_fragment

    override fun startObserving() {
        super.startObserving()
        // Each emission replaces the previous legend view. Only layouts that contain
        // disclaimerTextView get their text formatted from theToC with the app name.
        viewModel.legendState.observeFlow(viewLifecycleOwner) {
            when (it) {
                LegendType.Meteogram -> R.layout.states_legend_meteogram
                LegendType.Wind -> R.layout.states_legend_wind
                LegendType.Sea -> R.layout.states_legend_sea
                LegendType.AirQuality -> R.layout.states_legend_air
                LegendType.Wave -> R.layout.states_legend_wave
                LegendType.Warning -> R.layout.states_legend_warnings
                LegendType.Flu -> R.layout.states_legend_flu
                // Unknown maps to null, so the let block is skipped and the legend already shown
                // stays on screen.
                LegendType.Unknown -> null
            }?.let { layoutResId ->
                // Clear previous views
                binding.frameLayout.removeAllViews()
                // Inflate the layout
                val newView = LayoutInflater.from(binding.frameLayout.context)
                    .inflate(layoutResId, null)
                // Add the inflated view to FrameLayout
                binding.frameLayout.addView(newView)
                // Update text programmatically
                binding.frameLayout.findViewById<TextView>(R.id.disclaimerTextView)?.let { textView ->
                    textView.text = String.format(
                        getString(R.string.theToC), viewModel.appName
                    )
                }
            }
        }
    }

    override fun stopObserving() {
        super.stopObserving()
        // Stops collecting legendState for the view lifecycle, matching the observeFlow call in
        // startObserving.
        removeObservers(viewLifecycleOwner, listOf(viewModel.legendState))
    }

    override fun getToolbar(): BaseToolbar {
        return binding.legendToolbar
    }

    override fun onNavigateBack() {
        (activity as? MainListener)?.runWithPermission(null)
    }

    /**
     * The screen argument is the "legendType" string argument, or null when the fragment has no
     * arguments.
     */
    override fun getScreenArgument(): Any? {
        return arguments?.getString("legendType")
    }

    /**
     * The analytics screen is chosen by the view model, not by this fragment.
     */
    override fun getAnalyticsScreen(): AnalyticsAppStructure = viewModel.getAnalyticsStructure()

    override fun getAdsConfig(): ConfigAdsView {
        return ConfigAdsView("", "")
    }
}
