/*
 * An abstract screen that shows places with their weather either as a scrolling list or as pins on
 * a map page in a WebView held by PoiMap, switching between the two by the view model's showMap
 * flag. onBindingReady builds or fetches the map under mapId and subscribes to slices of
 * uiStateFlow; each slice drives one part of the screen: map commands, the list adapter, tabs, the
 * selected place card and the empty-state image. ElTiempoWebViewClient reports when the map page
 * has loaded, and the pageFinished flag then gates which updates reach the map. All map commands
 * go out as JavaScript through callMapController. Filter and sort results come back as JSON
 * strings on the navigation back stack and are parsed with gson2.
 */
package es.zenritec.weather.presentation.view

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.extensions.clearLiveData
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedFilterGsonDisplayModel
import es.zenritec.coretemp.databinding.PoiWeatherFragmentBinding
import es.zenritec.coretemp.presentation.adapter.TabComponentAdapter
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.adapter.poiweather.PoiWeatherAdapter
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.backStackLiveData
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.extensions.makeInvisible
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.setAttributionLinks
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.boxes.WeatherListPoiDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.model.filter.SelectedOptionDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.coretemp.presentation.view.feature.maps.MapComponentView
import es.zenritec.coretemp.presentation.view.feature.maps.PoiMap
import es.zenritec.coretemp.presentation.adapter.poiweather.PoiView
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.dimensionResource
import es.zenritec.weather.R
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel
import kotlinx.coroutines.flow.update

/**
 * Subclasses supply the concrete view model and mapKey; the view model owns all screen state, and
 * this class only renders it and forwards user actions.
 */
abstract class PoiWeatherFragment<VM : PoiWeatherViewModel> :
    BaseToolbarFragment<VM, PoiWeatherFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> PoiWeatherFragmentBinding =
        PoiWeatherFragmentBinding::inflate

    /**
     * Base key under which the map is registered in PoiMap; onBindingReady may add a suffix to it.
     */
    abstract val mapKey: String
    override val toolbar: BaseToolbar get() = binding.poiWeatherToolbar
    /**
     * Created in the poiData collector whenever the list has no adapter, so it stays null until
     * the first poiData emission; its adsMap holds ad layouts keyed by list position.
     */
    var poiAdapter: PoiWeatherAdapter? = null
    internal var tabAdapter: TabComponentAdapter? = null
    /**
     * Kept so removeObservers can clear and detach it; it stays null when the back stack has no
     * "sortInfo" entry.
     */
    var sortInfoLiveData: MutableLiveData<Any?>? = null
    val gson2: Gson = GsonBuilder().disableHtmlEscaping().create()
    /**
     * Set in onBindingReady before any map lookup; every PoiMap call in this class uses it as the
     * key.
     */
    var mapId = ""

    override fun onBindingReady() {
        setupClickableTextView()

        // A different key is used at the root of a tab, so the two cases register separate
        // maps in PoiMap.
        val mapKeyId = if ((activity as MainListener).isAtTabRoot()) {
            "${mapKey}_from_tab"
        } else {
            mapKey
        }
        mapId = mapKeyId

        // With no context attached, no map is created here. The application context is passed in,
        // and onCreated installs this fragment's client on the new WebView.
        context?.let {
            MapComponentView.createMap(
                map = PoiMap,
                tag = mapId,
                context = it.applicationContext,
                zoomEnabled = true,
                onMessage = viewModel::onMapResponse,
                onCreated = { PoiMap.getWebView(mapId)?.webViewClient = ElTiempoWebViewClient() }
            )
        }
        // The WebView comes from PoiMap under mapId and is attached to this fragment's container.
        binding.mapContainer.addView(PoiMap.getWebView(mapId))
        // The client is also set here, whether or not onCreated runs, so page callbacks reach this
        // fragment's view model.
        PoiMap.getWebView(mapId)?.webViewClient = ElTiempoWebViewClient()
        binding.poiRecyclerView.setEdgeEffectFactory(AnimationHandler.createEdgeEffectFactory(false))
        binding.errorLayout.retryButton.setOnClickListener { viewModel.reloadPois() }


        val uiStateFlow = viewModel.uiStateFlow

        // The selector picks the selected place's id, which is wrapped in single quotes to form a
        // JavaScript string literal: id 42 becomes mapControllers['updateForTap']('42').
        uiStateFlow.launchAndCollect(viewLifecycleOwner, { it.selectedPoi?.weatherListPoiDisplayModel?.id }) {
            if (it != null) {
                callMapController("updateForTap", "'$it'")
            }
        }

        // A non-null centerMap sends updateForMarkup with no arguments, which evaluates as
        // mapControllers['updateForMarkup']().
        uiStateFlow.launchAndCollect(viewLifecycleOwner, { it.centerMap }) {
            if (it != null) {
                callMapController("updateForMarkup", "")
            }
        }

        // A null selection hides the card; see selectedPoiMap.
        uiStateFlow.launchAndCollect(viewLifecycleOwner, { it.selectedPoi }) {
            selectedPoiMap(it)
        }

        // The map page is loaded once; its pins are sent once it has finished loading.
        uiStateFlow.launchAndCollect(viewLifecycleOwner, { it.loadMap }) {
            // Empty URLs are skipped, and once pageFinished is true, later URLs are not loaded
            // again.
            if (it.isNotEmpty() && !viewModel.pageFinished) PoiMap.getWebView(mapId)?.loadUrl(it)
        }

        uiStateFlow.launchAndCollect(viewLifecycleOwner, { it.pois }) {
            // Pin lists emitted before the page has finished loading are dropped here rather than
            // queued.
            if (viewModel.pageFinished) callMapController("pois", gson2.toJson(it))
        }

        uiStateFlow.launchAndCollect(viewLifecycleOwner, { it.poiData.orEmpty() }) { poiList ->
            // A view made anew (back from a place's page) gets its adapters anew.
            if (binding.poiRecyclerView.hasNoAdapter()) {
                // Clicks go to handlePoiClick and ad slots to loadAdAtPosition; paging is not used
                // here.
                poiAdapter = PoiWeatherAdapter(
                    recyclerView = binding.poiRecyclerView,
                    onPoiClick = this::handlePoiClick,
                    onAdPositionReady = this::loadAdAtPosition,
                    onLoadMore = null
                )
                binding.poiRecyclerView.adapter = poiAdapter
            }
            // Each emission hands the adapter a fresh mutable copy of the list.
            poiAdapter?.dataList = poiList.toMutableList()
        }

        uiStateFlow.launchAndCollect(viewLifecycleOwner, { it.uiMode?.tabs.orEmpty() }) { tabs ->
            if (tabs.isNotEmpty()) {
                binding.tabsRecyclerView.show()
                val adapter = tabAdapter
                // A new adapter is built when none exists yet or when a recreated view lost the
                // old one; otherwise the existing adapter only receives the new tabs.
                if (adapter == null || binding.tabsRecyclerView.hasNoAdapter()) {
                    tabAdapter = TabComponentAdapter(viewModel::onTabSelected).also { it.tabComponentList = tabs }
                    // Every tab takes an equal share of the available width
                    binding.tabsRecyclerView.layoutManager =
                        object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
                            override fun checkLayoutParams(params: RecyclerView.LayoutParams?): Boolean {
                                val leftMargin: Int = params?.leftMargin ?: 0
                                val rightMargin: Int = params?.rightMargin ?: 0
                                // The captured tabs list is never empty here, because this branch
                                // runs only for a non-empty list. For example, a width of 1080
                                // with 3 tabs and margins of 8 and 8 gives (1080 - 3*16)/3 = 344
                                // by integer division. Returning true accepts the adjusted params
                                // every time.
                                params?.width = (width - tabs.size * (leftMargin + rightMargin)) / tabs.size
                                return true
                            }
                        }
                    binding.tabsRecyclerView.adapter = tabAdapter
                } else {
                    adapter.tabComponentList = tabs
                    // The layout manager is replaced even when the adapter is reused, so the width
                    // split uses the tab count of this emission.
                    binding.tabsRecyclerView.layoutManager =
                        object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
                            override fun checkLayoutParams(params: RecyclerView.LayoutParams?): Boolean {
                                val leftMargin: Int = params?.leftMargin ?: 0
                                val rightMargin: Int = params?.rightMargin ?: 0
                                params?.width = (width - tabs.size * (leftMargin + rightMargin)) / tabs.size
                                return true
                            }
                        }
                }
            } else {
                binding.tabsRecyclerView.hide()
            }
        }

        // Only one of the map and the list is visible at a time.
        uiStateFlow.launchAndCollect(viewLifecycleOwner, { it.showMap }) {
            if (it) {
                binding.mapContainer.show()
                binding.poiRecyclerView.hide()
            } else {
                binding.mapContainer.hide()
                binding.poiRecyclerView.show()
            }
        }

        // The selector reduces the state to a boolean that is true only for the EmptyData info
        // type.
        uiStateFlow.launchAndCollect(viewLifecycleOwner, { it.infoType == ImageInfoType.EmptyData }) {
            if (it) {
                binding.imageInfoLayout.setImageInfoDisplayModel(
                    ImageInfoDisplayModel(R.drawable.empty_icon, R.dimen.empty_side_margin, getString(R.string.search_no_result_title))
                )
                binding.imageInfoLayout.show()
            } else {
                binding.imageInfoLayout.hide()
            }
        }
    }

    /**
     * Wires two clickable spans to the attribution text; the words array and the spans array are
     * paired by index. A click emits NavigateToExternal into the screen flow, and this fragment
     * does not open the page itself.
     */
    private fun setupClickableTextView() {
        val leafLetClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.CommonFlow.NavigateToExternal("https://leafletjs.com/index.html")
            }
        }
        val openStreetMapClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.CommonFlow.NavigateToExternal("https://www.openstreetmap.org/copyright")
            }
        }
        binding.attributionText.setAttributionLinks(
            arrayOf("Leaflet", "OpenStreetMap"),
            arrayOf<ClickableSpan>(leafLetClick, openStreetMapClick)
        )
    }

    /**
     * Tracks the screen event first and then loads ads by mode. The map mode gets a banner plus an
     * interstitial. The list mode passes the adapter's current items back through its dataList
     * setter, because list ads are created per position through loadAdAtPosition, and then it
     * requests only the interstitial.
     */
    override fun onPostLoad() {
        viewModel.buildAnalyticsEvent(viewModel.sponsor.value).let {
            trackAnalyticsStructure(it)
        }
        if (viewModel.uiStateFlow.value.showMap) {
            loadMultiAd()
        } else {
            poiAdapter?.dataList = (poiAdapter?.dataList ?: listOf()).toMutableList()
            loadInterstitialAd()
        }
    }

    /**
     * Called by the adapter for a list position. It does nothing unless the fragment is added, the
     * position lies in 0 until poiList.size, and the activity's current fragment has this screen's
     * name, so a screen that is not in front does not load ads.
     */
    fun loadAdAtPosition(position: Int) {
        if (isAdded && position >= 0 && position < viewModel.poiList.size) {
            val currentFragment = (activity as MainListener).getFragment()
            if (currentFragment?.screenName == screenName) {
                val type = viewModel.poiList[position]
                if (type is WeatherPoiContentType.Ad) {
                    val adCardView = AdCardView(binding.poiRecyclerView)
                    // The layout is registered in adsMap before loading, so removeAdViews can find
                    // and destroy it later.
                    poiAdapter?.adsMap?.put(position, adCardView.adManagerAdViewLayout)
                    // Only Int entries of the ad's size list are kept as sizes.
                    loadListAd(adCardView, position, type.adPosition, type.size.filterIsInstance<Int>(), type.adUnit, emptyMap())
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
    }

    /**
     * Besides the base observers, this clears the sort result and detaches its observers, so a
     * stale sort choice is not applied again.
     */
    override fun removeObservers() {
        super.removeObservers()
        sortInfoLiveData?.let {
            it.clearLiveData()
            it.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * When the view model asks for a refresh, the map is removed from PoiMap. Otherwise it is kept
     * for reuse, and only its client is replaced by a plain one so page callbacks stop reaching
     * this fragment. Any failure is recorded to Crashlytics, and super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            if (viewModel.needsMapRefresh) {
                PoiMap.removeMap(mapId)
            } else {
                PoiMap.getWebView(mapId)?.webViewClient = WebViewClient()
            }
            binding.adViewLayout.releaseAdView()
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
        }
        super.onDestroy()
    }

    /**
     * Interstitial request with no sizes and position "0", using the screen's ads config.
     */
    fun loadInterstitialAd() {
        showInterstitial(
            AdsParamDisplayModel(
                "inter",
                adsConfig.screenName,
                emptyList(),
                "0",
                adsConfig.contentUrl
            )
        )
    }

    override fun notifyMainListener() {
        val isToolbarVisible = viewModel.isToolbarVisible
        // With the toolbar hidden, the navigation bar is hidden instead of navigating up.
        if (!isToolbarVisible) {
            (activity as? MainListener)?.hideNavigationBar(null)
        } else {
            (activity as? MainListener)?.onToolbarNavigateUp()
        }
    }

    /**
     * Map mode ads: a banner in adViewLayout with size 50 at position "1", followed by the
     * interstitial.
     */
    fun loadMultiAd() {
        loadAd(
            binding.adViewLayout,
            AdsParamDisplayModel(
                "multi_1",
                adsConfig.screenName,
                listOf(50),
                "1",
                adsConfig.contentUrl
            )
        )
        loadInterstitialAd()
    }

    /**
     * Ad views are released only while no interstitial is available. adsMap is then replaced by a
     * new empty map, so later positions register again. Failures are recorded rather than thrown.
     */
    fun releaseAdViews(removeFromAdapter: Boolean) {
        try {
            if (!interstitialInteractor.isAdAvailable()) {
                removeAdViews(removeFromAdapter)
                poiAdapter?.adsMap = LinkedHashMap()
            }
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
        }
    }

    fun removeAdViews(removeFromAdapter: Boolean) {
        // Iterate over a copy, entries may be removed from the map below
        poiAdapter?.adsMap?.entries?.toList()?.forEach { map ->
            val position = map.key
            val adview = map.value
            // When the adapter is also updated, the entry is dropped and its row is rebound so it
            // no longer refers to the removed view.
            if (removeFromAdapter) {
                poiAdapter?.adsMap?.remove(position)
                poiAdapter?.notifyItemChanged(position)
            }
            // The view is always detached from the list and invalidated, and every AdManagerAdView
            // directly inside it is destroyed; deeper descendants are not visited.
            binding.poiRecyclerView.removeView(adview)
            adview.invalidate()
            adview.children.forEach { view ->
                if (view is AdManagerAdView) {
                    view.destroy()
                }
            }
        }
    }

    /**
     * An inner class, so it reads this fragment's viewModel and mapId.
     */
    inner class ElTiempoWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            try {
                // Order matters: cluster options and attribution are sent before the view model is
                // told the page has finished. If either step throws, onPageFinishedSuccess is
                // skipped and the error is only recorded.
                val poiWeatherList = viewModel.uiStateFlow.value.cluster
                val jsonList = gson2.toJson(poiWeatherList)
                callMapController("poisClusterOptions", jsonList)
                // The attribution command gets a JSON array holding one empty string.
                callMapController("attribution", "[\"\"]")
                viewModel.onPageFinishedSuccess()
            } catch (ex: Exception) {
                Firebase.crashlytics.recordException(ex)
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only a host lookup failure before the page has finished hides the map; all other
            // errors, and errors after loading, leave it as it is.
            if (error != null && !viewModel.pageFinished && error.errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                try {
                    PoiMap.getWebView(mapId)?.makeInvisible()
                } catch (ex: Exception) {
                    Firebase.crashlytics.recordException(ex)
                }
            }
        }
    }

    /**
     * Shows the selected place as a Compose card over the map, or hides the card when there is no
     * selection. The click analytics for a selection are sent only while sendClickAnalytic is set.
     */
    fun selectedPoiMap(poiCardInfo: WeatherPoiContentType.Poi?) {
        with(binding.selectedPoiComposeView) {
            if (poiCardInfo != null) {
                if (viewModel.uiStateFlow.value.sendClickAnalytic) {
                    // The place type selects the analytics labels: "BEACHES" gives beach/forecast,
                    // "SKI" gives ski/activities, and any other value gives
                    // waterSports/activities; the third label is not used here.
                    val (accessEvent, access, _) = when (viewModel.poiType) {
                        "BEACHES" -> {
                            Triple("beach", "forecast", "beach_detail")
                        }

                        "SKI" -> {
                            Triple("ski", "activities", "ski_detail")
                        }

                        else -> {
                            Triple("waterSports", "activities", "waterSports_details")
                        }
                    }
                    // The analytics event is built only to read its screen name.
                    val screenName = viewModel.buildAnalyticsEvent(null).screenViewModel?.screenName.orEmpty()
                    val poiModel = poiCardInfo.weatherListPoiDisplayModel
                    trackEvent(
                        EventTrackDisplayModel(
                            "click",
                            "select",
                            "select_filter_option",
                            screenName,
                            null,
                            poiModel.province?.name,
                            poiModel.region?.name,
                            poiModel.name,
                            access,
                            null,
                            accessEvent,
                            null,
                            null,
                            "select_filter_option_$accessEvent",
                            screenName
                        )
                    )
                    // Clearing the flag means the event is tracked once, until the view model sets
                    // the flag again.
                    viewModel.mutableUiState.update { it.copy(sendClickAnalytic = false) }
                }
                show()
                // The composition is disposed with the view's lifecycle rather than the
                // fragment's, so it does not outlive a destroyed view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                setContent {
                    EltScreen {
                        PoiView(
                            contentPadding = PaddingValues(dimensionResource(R.dimen.weather_detail_margin), dimensionResource(R.dimen.weather_view_map_margin_bottom)),
                            weatherListPoiModel = poiCardInfo.weatherListPoiDisplayModel,
                            onClick = this@PoiWeatherFragment::handlePoiClick
                        )
                    }
                }
            } else {
                makeInvisible()
            }
        }
    }

    /**
     * Shared by list rows and the map card. It tracks an access event with the same type-to-label
     * mapping, where the detail label fills the last field, and then asks the view model to save
     * the place as recent.
     */
    fun handlePoiClick(poi: WeatherListPoiDisplayModel) {
        val (accessEvent, access, detail) = when (viewModel.poiType) {
            "BEACHES" -> {
                Triple("beach", "forecast", "beach_detail")
            }

            "SKI" -> {
                Triple("ski", "activities", "ski_detail")
            }

            else -> {
                Triple("waterSports", "activities", "waterSports_details")
            }
        }
        trackEvent(
            EventTrackDisplayModel(
                "click",
                "access",
                "access_button",
                viewModel.buildAnalyticsEvent(null).screenViewModel?.screenName.orEmpty(),
                null,
                null,
                null,
                null,
                access,
                "forecast",
                accessEvent,
                "home",
                "detail",
                "access_button_$accessEvent",
                detail
            )
        )
        viewModel.saveRecentPoi(poi)
    }

    /**
     * Params are inserted verbatim between the parentheses, so callers must pass valid JavaScript
     * argument text: a quoted string, JSON, or nothing. The result is ignored, and the call does
     * nothing when PoiMap has no WebView for mapId.
     */
    fun callMapController(controllerName: String, params: String) {
        PoiMap.getWebView(mapId)?.let {
            val controllerCodeInit = "mapControllers['$controllerName']($params)"
            it.evaluateJavascript(controllerCodeInit, null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Ad views are released on pause while adapter rows are left untouched.
        releaseAdViews(false)
    }

    override fun onResume() {
        // When the view model forces a delay, the last shown time is set to now before
        // super.onResume runs, which restarts the interstitial timer.
        if (viewModel.shouldForceInterstitialDelay()) {
            interstitialInteractor.setLastShownTime(System.currentTimeMillis())
        }
        super.onResume()
    }

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        // The custom loader is used only after the first load; during the first load both loader
        // states go to the base handling.
        if (!viewModel.firstLoad && screenFlowStatus is ScreenFlowStatus.CommonFlow.ShowLoader) {
            val flavorData = viewModel.flavorProvider.getFlavor()
            // The loader keeps its current animation when the flavor provides none.
            flavorData?.flavorInfo?.loaderAnimation?.let { binding.loaderAnimation.setAnimation(it) }
            binding.loaderContainer.show()
        } else if (!viewModel.firstLoad && screenFlowStatus is ScreenFlowStatus.CommonFlow.HideLoader) {
            binding.loaderContainer.hide()
            // A HideLoader status is also passed to the base handler after the container is
            // hidden.
            super.handleScreenFlowStatus(screenFlowStatus)
        } else if (screenFlowStatus is ScreenFlowStatus.ErrorFlow.ErrorInfo) {
            // The empty-data image is hidden so it does not sit under the error layout.
            binding.imageInfoLayout.hide()
            showErrorInfo(
                binding.errorInfoLayout,
                binding.errorInfoOverlay,
                screenFlowStatus,
                true
            )
        } else {
            super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter screen returns a Bundle whose "filterInfo" string is JSON; non-Bundle values
        // and missing strings are ignored.
        findNavController().backStackLiveData<Any?>("filterInfo")?.let { filterInfoLiveData ->
            filterInfoLiveData.observeData(this) { filterInfo ->
                (filterInfo as? Bundle)?.getString("filterInfo")?.let {
                    val filter = gson2.fromJson(it, SelectedFilterGsonDisplayModel::class.java)
                    val listType = object : TypeToken<Map<String, String>>() {}.type
                    // The filter screen's answer, whose options are a nested JSON object of string
                    // to string. Gson throws on malformed input.
                    val filters: Map<String, String>? = filter.config?.let { config -> gson2.fromJson(config, listType) }
                    viewModel.onFiltersSelected(SelectedFilterDisplayModel(filter.filterType, filters, filter.zones, filter.beachType))
                    // The result is cleared after it is applied, so observing again does not
                    // reapply the same filters.
                    filterInfoLiveData.clearLiveData()
                }
            }
        }
        // Kept in sortInfoLiveData so removeObservers can clear it later; it is not cleared here.
        findNavController().backStackLiveData<Any?>("sortInfo")?.let {
            sortInfoLiveData = it
            it.observeData(this) { sortInfo ->
                (sortInfo as? Bundle)?.getString("sortInfo")?.let {
                    // Only the sortType of the parsed option reaches the view model.
                    viewModel.onSortOptionSelected(gson2.fromJson(it, SelectedOptionDisplayModel::class.java).sortType)
                }
            }
        }
    }
}
