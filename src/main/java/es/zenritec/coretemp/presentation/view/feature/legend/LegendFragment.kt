/*
 * Hosts the legend screen: a toolbar plus a ComposeView showing the legend. The legend type and
 * two flags come from string arguments. The arguments, the analytics structure and the toolbar
 * reach the base fragment through overrides, and notifyMainListener asks the host activity to hide
 * its navigation bar.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.LegendFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.viewmodel.feature.legend.LegendViewModel

@AndroidEntryPoint
class LegendFragment :
    Hilt_LegendFragment<LegendViewModel, LegendFragmentBinding>() {

    /**
     * Both flags arrive as strings. toBoolean gives false for a missing value and for anything
     * other than "true", ignoring case.
     */
    override val screenArgs
        get() = Triple(
            arguments?.getString("legendType"),
            arguments?.getString("european").toBoolean(),
            arguments?.getString("old").toBoolean(),
        )

    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("")

    /**
     * The getter asks the view model on every read, so nothing is cached here.
     */
    override val analyticsStructure
        get() = viewModel.findAnalyticsStructure()

    override val bindingInflater: (LayoutInflater) -> LegendFragmentBinding =
        LegendFragmentBinding::inflate

    override fun onBindingReady() {
        val data = binding.composeView
        // The composition is disposed with the view lifecycle rather than the fragment's. It is
        // torn down when the view is destroyed, even while the fragment stays on the back stack.
        data.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        // The content is the screen's compiled composable: EltScreen around the legend of the
        // type the view model maps from the arguments.
        data.setContent(
            composableLambdaInstance(-1136969656, true, LegendFragmentComposable(this, 0))
                as @Composable () -> Unit
        )
    }

    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(
            null
        )
    }

    override val toolbar: BaseToolbar
        get() = binding.legendToolbar
}
