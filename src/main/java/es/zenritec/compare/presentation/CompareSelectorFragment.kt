/*
 * Hosts the Compose comparator selector inside a fragment layout and forwards search results to
 * its view model. Once the binding is ready it sets the ads flag and installs the composable
 * content. On view creation it watches the navigation back stack for a search result, parses the
 * serialized JSON into a selected point and passes it to the view model's addPoi.
 */
package es.zenritec.compare.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.extensions.clearLiveData
import es.zenritec.core.presentation.extensions.isCompactWidth
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.backStackLiveData
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel

@AndroidEntryPoint
@Suppress("DEPRECATION")
class CompareSelectorFragment : Hilt_CompareSelectorFragment<CompareSelectorViewModel, ComposeContentNoadsFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
        ComposeContentNoadsFragmentBinding::inflate

    override val analyticsStructure: AnalyticsAppStructure = AnalyticsAppStructure.MeteoComparatorHome

    override val adsConfig: ConfigAdsView = ConfigAdsView("")

    var adsEnabled: Boolean = false

    override fun onBindingReady() {
        // Recomputed on each binding, so the flag follows the window width at that moment.
        adsEnabled = isCompactWidth()
        binding.content.run {
            // Disposing on the view lifecycle rather than the fragment's releases the composition
            // when the view is torn down, even though the fragment may stay on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent(CompareSelectorLambda(this@CompareSelectorFragment, 1).screen)
        }
    }

    override val toolbar: BaseToolbar get() = binding.toolbar

    override fun notifyMainListener() {
        // A hidden toolbar hides the navigation bar. A visible one means normal up navigation.
        if (!viewModel.isToolbarVisible) (activity as? MainListener)?.hideNavigationBar(null) else (activity as? MainListener)?.onToolbarNavigateUp()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same key names the back-stack entry here and the bundle value read in
        // handleSearchResult. A null result means there is nothing to observe, and no observer is
        // registered.
        findNavController().backStackLiveData<Bundle?>("searchResultBundle")
            ?.let { data ->
                // The result is consumed once, then the live data is cleared and no longer observed
                data.observeData(this) { bundle ->
                    handleSearchResult(bundle)
                    data.clearLiveData()
                    removeObservers(listOf(data))
                }
            }
    }

    @Suppress("DEPRECATION")
    private fun handleSearchResult(bundle: Bundle?) {
        // A null bundle is ignored. Any failure below, such as a missing value hitting !!, a
        // non-String value or JSON that fails to parse, is sent to Crashlytics and the result is
        // dropped.
        if (bundle == null) return
        try {
            // From Android 13 the typed getSerializable overload is used. Older versions use the
            // untyped call plus a cast.
            val poiCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("searchResultBundle", String::class.java)!!
            } else {
                bundle.getSerializable("searchResultBundle") as String
            }
            val poiModel =
                gson.fromJson(poiCode, SelectedPoiDisplayModel::class.java)
            viewModel.addPoi(poiModel)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }
}
