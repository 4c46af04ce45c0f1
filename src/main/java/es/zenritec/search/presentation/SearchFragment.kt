/*
 * Hosts the search screen in one compose view and passes UI state changes to the handler
 * extensions in this package. onBindingReady collects the view model's uiState and starts one
 * LaunchedEffect per state field, and each effect reruns its handler whenever that field changes.
 * Several of these handlers reset the state after they act. The fromSource argument decides both
 * whether the banner ad is shown and whether adsConfig supplies the ad view, so the two checks
 * must stay in step. Lifecycle overrides set the status bar style, the interstitial timing and the
 * host's navigation reset.
 */
package es.zenritec.search.presentation

import android.os.Build
import android.view.LayoutInflater
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.view.BaseFragment
import es.zenritec.coretemp.databinding.ComposeContentFragmentBinding

@AndroidEntryPoint
class SearchFragment :
    Hilt_SearchFragment<SearchViewModel, ComposeContentFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> ComposeContentFragmentBinding = ComposeContentFragmentBinding::inflate

    /**
     * Builds the screen arguments for the base class. The first value is a flag that is true when
     * neither a POI list nor suggestion data is loaded, the second is the fromSource argument, and
     * the third is the exclusion list.
     */
    override val screenArgs: Triple<Boolean, String?, List<String>> get() {
        // The exclusion argument is a JSON string array, for example ["a","b"] becomes listOf("a",
        // "b"). An absent argument gives an empty list.
        val exclusion = if (arguments?.getString("exclusion") != null) {
            this@SearchFragment.gson.fromJson<List<String>>(
                this@SearchFragment.arguments?.getString("exclusion"),
                object : TypeToken<List<String>>() {}.type
            )
        } else listOf<String>()

        return Triple(
            try {
                viewModel.uiState.value.poiListDisplayModel == null && viewModel.uiState.value.suggestionData == null
            } catch (exception: Exception) {
                // If reading the view model state throws, the exception is recorded and the flag
                // falls back to true, the same value as when no content is loaded.
                Firebase.crashlytics.recordException(exception)
                true
            }, arguments?.getString("fromSource"), exclusion
        )
    }

    override val analyticsStructure: AnalyticsAppStructure
        get() = viewModel.getSearchAnalytics()

    /**
     * Supplies the ad view only when fromSource is null, fromCompare or fromMap. Any exception is
     * recorded and yields no ad view.
     */
    override val adsConfig: ConfigAdsView get() {
        val adView: AdManagerAdViewLayout? = try {
            val fromSource = arguments?.getString("fromSource")

            if (fromSource == null || listOf("fromCompare", "fromMap").contains(fromSource)) {
                binding.adView
            } else null
        } catch (exception: Exception) {
            Firebase.crashlytics.recordException(exception)
            null
        }

        // The header view is passed as the ad shadow only when an ad view exists, so a screen
        // without an ad gets no shadow.
        return ConfigAdsView(
            screenName = "search",
            adView = adView,
            adShadow = if (adView.isNotNull()) binding.headerView else null
        )
    }

    override fun onBindingReady() {
        binding.composeView.apply {
            // Ties disposal to the view lifecycle, so state collection and effects stop when the
            // view is destroyed, even if the fragment itself lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                val uiState = viewModel.uiState.collectAsState()
                val keyboardController = LocalSoftwareKeyboardController.current

                // A change to a key cancels the running effect and starts it again. Each handler
                // first checks its field for null or false, so a rerun after that field is cleared
                // does nothing.
                LaunchedEffect(uiState.value.updateFocus) {
                    updateFocusAndKeyboard(uiState, keyboardController)
                }
                LaunchedEffect(uiState.value.selectedPoiId) {
                    handleSearchResult(uiState, keyboardController)
                }
                LaunchedEffect(uiState.value.homeIncentiveAnalytic) {
                    handleTutorialSwipe(uiState)
                }
                LaunchedEffect(uiState.value.removeRecent) {
                    handleRemoveSearch(uiState)
                }
                LaunchedEffect(uiState.value.bookmarkAnalytics) {
                    handleFavoriteChange(uiState)
                }
                LaunchedEffect(uiState.value.notificationAnalytics) {
                    handleAddNotification(uiState)
                }
                // This effect is keyed on the whole state, so it runs after every state change.
                LaunchedEffect(uiState.value) {
                    updateComposeVisibility(this@apply, uiState)
                }
                LaunchedEffect(uiState.value.forceUpdateHome) {
                    handleForceUpdate(uiState)
                }

                // The trailing lambda receives the chosen poi and logs a search event with the
                // poi's url as the search term.
                SearchScreenContent(
                    viewModel,
                    viewModel.getSearchAnalytics(),
                    onConfigSelected = viewModel::onConfigSelected,
                    onDeleteRecent = { viewModel.onDeleteRecent(it) },
                    onLoadMore = { viewModel.searchByName() },
                    onReportError = viewModel::onReportError,
                ) { poi ->
                    trackSearchBarEvent(poi.url)
                }
            }
        }
        val adview = binding.adView

        val fromSource = this@SearchFragment.arguments?.getString("fromSource")

        // This follows the same source rule as adsConfig. The banner shows for a null, fromCompare
        // or fromMap source and is hidden for any other source.
        if (fromSource == null || listOf("fromCompare", "fromMap").contains(fromSource))
            adview.show()
        else
            adview.hide()

        // The insets listener is installed only on API 30 and above. Below that, no bottom padding
        // is applied here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val imeBottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val systemBottomInset =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                // The padding uses the keyboard height while the keyboard is open and the system
                // bar height otherwise. For example, an IME inset of 800 with a bar of 48 gives
                // 800, and an IME inset of 0 gives 48.
                val requiredPadding =
                    imeBottomInset.takeIf { imeBottomInset > 0 } ?: systemBottomInset
                view.updatePadding(bottom = requiredPadding)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
    }

    /**
     * Sends a search event whose searchTerm is the given value and whose locationType is the view
     * model's current searchQuery.
     */
    fun trackSearchBarEvent(query: String?) {
        trackEvent(
            EventTrackDisplayModel(
                event = "search",
                name = "search",
                interactionAction = "search_bar",
                interactionLocation = viewModel.getSearchAnalytics().screenViewModel?.screenName,
                searchTerm = query,
                locationType = viewModel.searchQuery
            )
        )
    }

    /**
     * The safe cast means a host that is not a MainListener simply skips hiding the navigation
     * bar.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

    /**
     * This requires the host activity to implement MainListener, because the cast throws
     * otherwise. The reset runs before the base class tears down the view.
     */
    override fun onDestroyView() {
        val mainListener = activity as MainListener

        val shouldNotify =
            mainListener.isHomeTabSelected() && viewModel.fromCompare
        // applyPendingNavigationReset is skipped only when the home tab is selected and the screen was
        // opened from compare.
        if (viewModel.shouldShowBackButton() && shouldNotify.not()) {
            mainListener.applyPendingNavigationReset()
        }
        super.onDestroyView()
    }

    /**
     * The inverted status bar is used only in dark mode. Light mode or a null context gets the
     * themed one.
     */
    override fun onResume() {
        if (context?.isDarkMode == true) {
            this@SearchFragment.requestInvertedStatusBar()
        } else {
            this@SearchFragment.requestThemedStatusBar()
        }
        if (viewModel.shouldForceInterstitialDelay()) {
            InterstitialInteractorContract.markShownNow(interstitialInteractor)
        }
        super.onResume()
    }
}
