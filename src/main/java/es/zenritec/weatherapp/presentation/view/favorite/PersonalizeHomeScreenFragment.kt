/*
 * Hosts the personalize-home screen as Compose content inside a view-binding layout and feeds
 * search results back into its view model. onBindingReady installs the Compose content, and
 * onViewCreated subscribes to a back-stack live data entry keyed "searchResultBundle". Each bundle
 * it carries holds a JSON string that gson decodes into a SelectedPoiDisplayModel. The activity is
 * then told to reset its selected poi, and the model goes to viewModel.loadPoiInfo. After any
 * emission, including a null bundle or a failed decode, the live data is cleared and its observers
 * removed.
 */
package es.zenritec.weatherapp.presentation.view.favorite

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.extensions.clearLiveData
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.backStackLiveData
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel
import es.zenritec.weatherapp.presentation.viewmodel.PersonalizeHomeScreenViewModel

/**
 * With the Hilt Gradle plugin, this annotation generates the Hilt_ prefixed base class that the
 * fragment extends.
 */
@AndroidEntryPoint
class PersonalizeHomeScreenFragment :
    Hilt_PersonalizeHomeScreenFragment<PersonalizeHomeScreenViewModel, ComposeContentNoadsFragmentBinding>() {

    override val bindingInflater: (
        LayoutInflater,
    ) -> ComposeContentNoadsFragmentBinding = ComposeContentNoadsFragmentBinding::inflate

    override fun onBindingReady() {
        binding.content.apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment's,
            // so the composition is dropped whenever the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                PersonalizeHomeScreenComposable(
                    fragment = this@PersonalizeHomeScreenFragment,
                    section = 1,
                )()
            }
        }
    }

    override val adsConfig: ConfigAdsView get() = ConfigAdsView("")

    override val toolbar: BaseToolbar get() = binding.toolbar

    /**
     * When the hosting activity is not a MainListener, the call is skipped and Unit is returned
     * instead of failing on a cast.
     */
    override fun notifyMainListener() = (activity as? MainListener)?.hideNavigationBar(null) ?: Unit

    override val analyticsStructure: AnalyticsAppStructure
        get() = AnalyticsAppStructure.SettingsFavorite

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same key names both the back-stack entry and the bundle entry read in
        // handleSearchResult; a null live data means nothing is observed.
        findNavController().backStackLiveData<Bundle?>("searchResultBundle")
            ?.let { liveData ->
                liveData.observeData(this) {
                    // The live data itself is passed along so the handler can clear and unobserve
                    // it once the value is handled.
                    handleSearchResult(liveData, this@PersonalizeHomeScreenFragment, it)
                }
            }
    }

    private fun handleSearchResult(
        result: MutableLiveData<Bundle?>,
        fragment: PersonalizeHomeScreenFragment,
        searchResultBundle: Bundle?,
    ) {
        // A null bundle skips decoding but still falls through to the cleanup below.
        searchResultBundle?.let {
            try {
                // The search result arrives as a JSON string stored as a Serializable
                val json = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // A missing entry makes the non-null assertion throw, which the catch below
                    // records.
                    it.getSerializable("searchResultBundle", String::class.java)!!
                } else {
                    // Before API 33 only the untyped overload exists, so a value that is not a
                    // String fails the cast and is caught the same way.
                    it.getSerializable("searchResultBundle") as String
                }
                val selectedPoiDisplayModel = fragment.gson.fromJson<SelectedPoiDisplayModel>(
                    json,
                    SelectedPoiDisplayModel::class.java
                )
                // The home pager is rebuilt on its next show, so it lists the changed favourites.
                (fragment.activity as MainListener).onPoiSelected(null, null)
                // Runs only after decoding succeeded, so the view model never receives a partial
                // model.
                fragment.viewModel.loadPoiInfo(selectedPoiDisplayModel)
            } catch (e: Exception) {
                // Any decode or cast failure is reported to Crashlytics, and the screen keeps its
                // current state.
                Firebase.crashlytics.recordException(e)
            }
        }
        // Sits outside the try, so a bad result is also consumed and not delivered again.
        result.clearLiveData()
        fragment.removeObservers(listOf(result))
    }
}
