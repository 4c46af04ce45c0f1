/*
 * Runs the screen where a widget is configured: it sizes a preview from the widget's width and
 * height arguments, offers two tabs, and shows either a place-picking prompt or the preview.
 * onBindingReady wires everything once the binding exists. Two ComposeViews host the empty-state
 * and no-favorites content, and several collectors on the view model's uiState keep the empty
 * state, tab content, loading view and the activity's configDone flag in step.
 * setContentVisibility and setEmptyStateVisibility are the shared switches, and both read
 * uiState.value at call time. selectedTab carries the chosen tab into later state updates, and a
 * place picked on the search screen comes back through the back stack to the view model.
 */
package es.zenritec.weatherapp.presentation.view.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.core.presentation.tab.model.TabItemDisplayModel
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.backStackLiveData
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.databinding.WidgetConfigFragmentBinding
import es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel

@AndroidEntryPoint
class WidgetConfigFragment : Hilt_WidgetConfigFragment<WidgetConfigViewModel, WidgetConfigFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> WidgetConfigFragmentBinding =
        WidgetConfigFragmentBinding::inflate

    /**
     * getInt returns 0, not null, for a missing key, so -1 appears only when the fragment has no
     * arguments bundle at all.
     */
    override val screenArgs: Any?
        get() = arguments?.getInt("widgetId") ?: -1

    override val analyticsStructure: AnalyticsAppStructure = AnalyticsAppStructure.SettingsWidget

    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("")

    /**
     * Rebuilt in onBindingReady with the first item flagged as selected, which matches selectedTab
     * starting at 0.
     */
    private var tabItems = arrayListOf<TabItemDisplayModel>()

    /**
     * Position of the selected tab. The first tab starts selected.
     */
    private var selectedTab = 0

    /**
     * Order matters where later steps read values set earlier: radioIndex, set here, feeds both
     * the preview height and setContentVisibility.
     */
    override fun onBindingReady() {
        // Adjust layout for navigation bar
        val navigationBarConfigId: Int =
            resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // getIdentifier gives 0 when the system bool is absent, so the > 0 test keeps getBoolean
        // from throwing Resources.NotFoundException. With a navigation bar the progress view gets
        // the space_280 height, otherwise space_32.
        if (navigationBarConfigId > 0 && resources.getBoolean(navigationBarConfigId)) {
            binding.loadingProgressView.layoutParams.height =
                resources.getDimension(es.zenritec.coretemp.R.dimen.space_280).toInt()
        } else {
            binding.loadingProgressView.layoutParams.height =
                resources.getDimension(es.zenritec.coretemp.R.dimen.space_32).toInt()
        }

        // Get widget dimensions from arguments
        viewModel.tabIndex = arguments?.getInt("widgetWidth") ?: 0
        // Width is stored as tabIndex and height as radioIndex. getInt's default of 0 applies when
        // a key is missing.
        viewModel.radioIndex = arguments?.getInt("widgetHeight") ?: 0

        val density = binding.emptyFavoritesContainer.context.getDensity()
        // Sizes are dp values times density. At density 2.0, radioIndex 2 gives a height of 394 px
        // and any other value 180 px. tabIndex 5 gives a width of 670 px, 4 gives 536 px, and any
        // other value 394 px. toInt() below drops fractions.
        val height = if (viewModel.radioIndex == 2) {
            197 * density
        } else {
            90 * density
        }
        val width = when (viewModel.tabIndex) {
            4 -> 268 * density
            5 -> 335 * density
            else -> 197 * density
        }
        // The preview sits in the screen's vertical list: its size goes in that list's parameters.
        binding.emptyState.layoutParams = LinearLayout.LayoutParams(width.toInt(), height.toInt())

        // Setup tabs
        selectedTab = 0
        // The two tab labels. Only the first starts selected, and setTabs below receives this
        // list.
        tabItems = arrayListOf(
            TabItemDisplayModel(getString(es.zenritec.coretemp.R.string.widget_option_tab1), true),
            TabItemDisplayModel(getString(es.zenritec.coretemp.R.string.widget_option_tab2))
        )

        // Setup Compose views
        binding.frameBackgroundTemp.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        // With the dispose strategy set above, the composition ends with the view lifecycle.
        // collectAsState recomposes the preview on each uiState emission. Both callbacks show the
        // no-favorites card first, then either fetch the last location or ask for search
        // navigation.
        binding.frameBackgroundTemp.setContent {
            EmptyStatePreview(
                context = binding.frameBackgroundTemp.context,
                configuration = LocalConfiguration.current,
                uiState = viewModel.uiState.collectAsState().value,
                onLocationPermissionAction = {
                    setEmptyStateVisibility(true)
                    viewModel.getLastLocation(false)
                },
                onSearchAction = {
                    setEmptyStateVisibility(true)
                    viewModel.mutableScreenFlow.value =
                        ScreenFlowStatus.SearchFlow.NavigateToSearch("fromWidget")
                }
            )
        }

        binding.advertising.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        // Each LaunchedEffect here is keyed by one state field: it runs once when first composed
        // and is cancelled and relaunched whenever that value changes.
        binding.advertising.setContent {
            val uiState = viewModel.uiState.collectAsState()
            // Keep the clock view in sync with the state
            LaunchedEffect(uiState.value.showClock) {
                // The update reads uiState.value when it runs, so it applies the showClock value
                // that relaunched the effect.
                ContentVisibilityUpdate(this@WidgetConfigFragment, uiState).run()
            }
            // The preview of the place's weather, rebuilt as its weather arrives
            LaunchedEffect(uiState.value.widgetWeather) {
                // The object is built and invoked at once, given the fragment and the live State
                // rather than a snapshot.
                WidgetConfigFragmentInitViewsLambda(uiState, this@WidgetConfigFragment)()
            }
            // Its action repeats the search steps: show the no-favorites card, then set the screen
            // flow to NavigateToSearch("fromWidget").
            NoFavoritesStatePreview(
                context = binding.advertising.context,
                configuration = LocalConfiguration.current,
                onAction = {
                    setEmptyStateVisibility(true)
                    viewModel.mutableScreenFlow.value =
                        ScreenFlowStatus.SearchFlow.NavigateToSearch("fromWidget")
                }
            )
        }

        // Setup tab layout
        binding.nestedTabLayout.setTabs(tabItems) { position ->
            selectedTab = position.first
            // position.first is the tab index. Storing it lets the state collectors below reapply
            // the same tab later.
            setContentVisibility(position.first)
        }

        // Observe UI state changes
        val uiState = viewModel.uiState

        // A change to the weather or to the selected place first tries to hide the empty state,
        // then reapplies the current tab so the new content gets the right visibility.
        launchAndCollect(
            uiState,
            viewLifecycleOwner,
            map = { state -> state.widgetWeather to state.selectedPoi }
        ) { _ ->
            setEmptyStateVisibility(false)
            setContentVisibility(tabIndex = selectedTab)
        }

        // Clock changes reapply the tab, since setContentVisibility decides the locationClock
        // visibility per tab.
        launchAndCollect(
            uiState,
            viewLifecycleOwner,
            map = { state -> state.showClock },
            action = {
                setContentVisibility(tabIndex = selectedTab)
            }
        )

        // Nothing happens until weather exists. With a location, the empty state is hidden only
        // once the place has a non-empty name; without one, it is hidden only while the name is
        // null or empty.
        launchAndCollect(
            uiState,
            viewLifecycleOwner,
            map = { state ->
                Triple(
                    state.hasLocation,
                    state.selectedPoi?.name,
                    state.widgetWeather
                )
            },
            action = { stateData ->
                if (stateData.third == null) return@launchAndCollect
                if (stateData.first) {
                    if (!stateData.second.isNullOrEmpty()) {
                        setEmptyStateVisibility(false)
                    }
                } else {
                    if (stateData.second.isNullOrEmpty()) {
                        setEmptyStateVisibility(false)
                    }
                }
            }
        )
        // The mapped flag goes straight to visibility: true shows the progress view, and false
        // makes it GONE.
        launchAndCollect(
            uiState,
            viewLifecycleOwner,
            map = { state -> state.isLoading }
        ) { showContent ->
            // core's BaseToolbar has no progress of its own: the screen's progress view shows it.
            binding.loadingProgressView.isVisible = showContent
        }
        // A widget already saved (the screen shown again after its place was stored) makes
        // leaving the screen complete the configuration.
        launchAndCollect(
            uiState,
            viewLifecycleOwner,
            map = { state -> state.widgetSaved }
        ) { saved ->
            (activity as? WidgetConfigActivity)?.configDone = saved
        }
    }

    /**
     * Tab 0 shows the settings, background and main content and hides the two views with numeric
     * ids; any other tab reverses that. Every lookup goes through emptyFavoritesContainer with ?.,
     * so a view absent from that subtree is skipped.
     */
    fun setContentVisibility(tabIndex: Int) {
        if (tabIndex == 0) {
            binding.emptyFavoritesContainer.findViewById<View?>(es.zenritec.weather.R.id.contentSetting)
                ?.show()
            binding.emptyFavoritesContainer.findViewById<View?>(es.zenritec.weather.R.id.flBackground)
                ?.show()
            binding.emptyFavoritesContainer.findViewById<View?>(es.zenritec.weather.R.id.weatherMainContent)
                ?.show()
            binding.emptyFavoritesContainer.findViewById<View?>(2131429089)?.hide()
            binding.emptyFavoritesContainer.findViewById<View?>(2131429092)?.hide()
            // The clock is hidden on tab 0 only for radioIndex 2; for other heights it keeps
            // whatever visibility it had.
            if (viewModel.radioIndex == 2)
                binding.emptyFavoritesContainer.findViewById<View?>(es.zenritec.weather.R.id.locationClock)?.hide()
        } else {
            binding.emptyFavoritesContainer.findViewById<View?>(es.zenritec.weather.R.id.contentSetting)
                ?.hide()
            binding.emptyFavoritesContainer.findViewById<View?>(es.zenritec.weather.R.id.flBackground)
                ?.hide()
            binding.emptyFavoritesContainer.findViewById<View?>(es.zenritec.weather.R.id.weatherMainContent)
                ?.hide()
            binding.emptyFavoritesContainer.findViewById<View?>(2131429089)?.show()
            binding.emptyFavoritesContainer.findViewById<View?>(2131429092)?.show()
            val currentWidgetWeather =
                viewModel.uiState.value.widgetWeather
            // A warning with severity 0 returns before the clock is shown, which leaves the clock
            // as it was. Null weather or a null warning makes the comparison false, so the clock
            // is shown; severity 1 also shows it.
            if (currentWidgetWeather?.warning?.warningSeverity == 0) {
                return
            }
            binding.emptyFavoritesContainer.findViewById<View?>(es.zenritec.weather.R.id.locationClock)?.show()
        }
    }

    /**
     * true shows the no-favorites card and hides its container. false undoes that only while
     * uiState has no widgetWeather, so once weather exists a false call changes nothing.
     */
    fun setEmptyStateVisibility(show: Boolean) {
        if (show) {
            binding.noFavCv.show()
            binding.noFavContainer.hide()
        } else {
            val currentWidgetWeather =
                (viewModel.uiState.value).widgetWeather
            if (currentWidgetWeather == null) {
                binding.noFavCv.hide()
                binding.noFavContainer.show()
            }
        }
    }

    override val toolbar: BaseToolbar
        get() = binding.widgetToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handle the location picked on the search screen
        val navController = findNavController()
        // When this gives null, no observer is added. Otherwise the fragment itself is the
        // lifecycle owner for observeData, and each bundle is handed to viewModel.onSearchResult.
        val searchResult = navController.backStackLiveData<Bundle>("searchResultBundle")
        if (searchResult != null) {
            searchResult.observeData(this) { bundle ->
                viewModel.onSearchResult(bundle)
            }
        }
    }
}
