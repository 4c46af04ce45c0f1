/*
 * Shows an animated weather map inside a shared web view and keeps the native controls in step
 * with it: the timeline slider, play button, legend, particles switch and poi button.
 * onBindingReady creates the map under a tag, wires each control to the view model, and starts one
 * collector for each uiState field it reacts to. Handlers push state into the page through
 * evaluateMapScript, which calls a named entry of the page's mapControllers object. Scripts need a
 * loaded page, so the web view client replays the current state when a page finishes loading.
 * Navigation out of the page resets pageLoaded, so the next load replays state again.
 */
package es.zenritec.maps.presentation.feature.type

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.slider.LabelFormatter
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.GsonBuilder
import com.huawei.hms.pay.R
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.extensions.clearLiveData
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.applyCornerSizes
import es.zenritec.coretemp.presentation.extensions.backStackLiveData
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.extensions.makeInvisible
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.extensions.setAttributionLinks
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.filter.LayerInfoDisplayModel
import es.zenritec.coretemp.presentation.model.filter.LegendDisplayModel
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.model.map.PoiMapDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseFragment
import es.zenritec.coretemp.presentation.view.feature.filter.FilterLayerHandler
import es.zenritec.coretemp.presentation.view.feature.maps.MapComponentView
import es.zenritec.coretemp.presentation.view.feature.maps.MeteoMap
import es.zenritec.maps.databinding.MapFragmentBinding
import es.zenritec.maps.domain.model.MapEntryBundleModel
import es.zenritec.maps.presentation.feature.type.composable.MultiLegendView
import es.zenritec.maps.presentation.feature.type.composable.SimpleLegendView
import es.zenritec.maps.presentation.feature.type.model.PlayerDisplayModel
import timber.log.Timber

@AndroidEntryPoint
class MapFragment :
    Hilt_MapFragment<MapViewModel, MapFragmentBinding>() {

    /**
     * Delegates to MapFragmentBindingInflater, which calls MapFragmentBinding.inflate with the
     * given inflater and no parent.
     */
    override val bindingInflater: (LayoutInflater) -> MapFragmentBinding = MapFragmentBindingInflater
    /**
     * Returned as adPosition. It does not bound the slider, whose range comes from the player's
     * totalSteps.
     */
    private val maxFrames = 50

    /**
     * Non-null only while the layer panel is open: openLayers sets it and closeFilterLayer clears
     * it. updateFrame and isAdsListEnabled test it to learn whether the panel is open.
     */
    private var filterLayerHandler: FilterLayerHandler? = null
    /**
     * Stays null until updateLayerInfo first runs with a layer. While it is null, refreshMap shows
     * no ads and tracks nothing.
     */
    var analyticsMaps: AnalyticsAppStructure.Maps? = null
    /**
     * Makes onPageFinished replay state once per page. handleUrlNavigation sets it back to false
     * before the next load.
     */
    private var pageLoaded = false
    /**
     * Label mode to restore when the layer panel closes. notifyMainListener, openLayers and
     * onPause store the current mode here before they override it.
     */
    private var savedLabelBehavior = LabelFormatter.LABEL_FLOATING
    /**
     * Set to false in onStop. The first refreshMap afterwards, from onResume, only sets it back to
     * true instead of showing ads again.
     */
    private var isActive = true

    init {
        gson = GsonBuilder().run {
            disableHtmlEscaping()
            create()
        }
    }

    /**
     * Key under which MeteoMap keeps this screen's web view. It is set in onBindingReady before
     * any getWebView call that uses it.
     */
    private var mapTag = ""

    /**
     * Rebuilt from the fragment arguments on each read, and null when there are no arguments. The
     * same value is handed to onEvent when the user retries after a connection error.
     */
    override val screenArgs: Any?
        get() = arguments?.run {
            MapEntryBundleModel(
                getString("poiId"),
                getString("latitude"),
                getString("longitude"),
                getString("layerId"),
            )
        }

    override val adPosition: Int
        get() = maxFrames

    /**
     * Returns null. Screen tracking here goes through analyticsMaps in refreshMap instead.
     */
    override val analyticsStructure: AnalyticsAppStructure?
        get() = null

    /**
     * Evaluated on every access, so the content url follows the layer selected at that moment.
     * With no layer selected it is null.
     */
    override val adsConfig: ConfigAdsView
        get() {
            // Known layers are reported to the ads with their Spanish content name
            val url = when (viewModel.uiState.value.selectedLayer?.id) {
                "radar" -> "radar"
                "cloud" -> "nubes"
                "temperature" -> "temperatura"
                "wind_speed" -> "viento"
                "precipitation" -> "lluvia"
                else -> viewModel.uiState.value.selectedLayer?.id
            }
            // For example, a selected layer id "cloud" yields contentUrl "nubes", and an id not
            // listed passes through unchanged.
            return ConfigAdsView(screenName = "maps_map", contentUrl = url)
        }

    override fun onBindingReady() {
        binding.cardView.applyCornerSizes(120, 0, 120, 0)

        // Attribution taps post an external-navigation status to the view model's screen flow
        // rather than opening anything directly.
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

        // The texts and spans are passed in matching order: Leaflet goes with the first span and
        // OpenStreetMap with the second.
        binding.attributionText.setAttributionLinks(
            links = arrayOf("Leaflet", "OpenStreetMap"),
            clickableSpans = arrayOf(leafLetClick, openStreetMapClick)
        )
        // The cast has no safe call, so the host activity must implement MainListener. The
        // tab-root screen and the standalone screen get different map tags.
        mapTag = if ((activity as MainListener).isAtTabRoot()) "maps_map_from_tab" else "maps_map"
        context?.let {
            // Creates the map for this tag before the web view is read below. The two callbacks
            // toggle playback and re-apply the frame currently held in onSliderMoved.
            MapComponentView.createMap(
                MeteoMap, mapTag, it.applicationContext, true,
                viewModel::onMapResponse,
                {
                    viewModel.playOrPause()
                },
                {
                    updateFrame(viewModel.uiState.value.onSliderMoved)
                }
            )
        }

        binding.mapContainer.addView(MeteoMap.getWebView(mapTag))
        binding.locationButton.setOnClickListener { trackAccessLocation() }

        binding.poiButton.run {
            // Taps open the layer panel unless layerDialogShown is set. handleUrlNavigation sets
            // it, and the page replay in onPageFinished clears it.
            binding.mainView.setOnClickListener {
                if (viewModel.layerDialogShown.not()) {
                    openLayers()
                }
            }
            // The end icon only toggles the expanded state. The icon set below reflects the state
            // at bind time.
            setEndIconClicked {
                animateExpanded(!expanded)
            }
            setEndIcon(if (expanded) R.drawable.ic_fab_legend_close_map else 2131231634, null)
        }

        binding.playButton.setOnClickListener { viewModel.playOrPause() }
        binding.legendButton.run {
            setIcons()
            setEndIcon(R.drawable.ic_footer_legend, null)
            setEndIconClicked {
                animateExpanded(!expanded)
            }
        }
        binding.sliderLockButton.setOnClickListener { viewModel.lockSlider() }

        // Both icons get the same drawable. The switch starts with its state off, and
        // updateLayerInfo enables it only for layers that have particles.
        binding.particlesSwitch.run {
            dataBinding.firstIcon.setImageResource(R.drawable.ic_particles_icon)
            dataBinding.secondIcon.setImageResource(R.drawable.ic_particles_icon)
            setEnabledState(false)
            setOnClickListener(ParticlesSwitchClickListener(binding, this@MapFragment))
        }

        binding.timelineSlider.run {
            // Only user drags report progress. Values set in code through setSliderValue arrive
            // with fromUser false, so they are not echoed back to the view model.
            addOnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    viewModel.updateProgress(value.toInt())
                }
            }

            // Any touch unlocks the slider. Returning false leaves the touch to the slider's own
            // handling.
            setOnTouchListener { _, _ ->
                viewModel.unlockSlider()
                false
            }
        }

        // Each collector below maps uiState to one field and reacts with one handler, all tied to
        // the view lifecycle owner.
        val uiState = viewModel.uiState
        launchAndCollect(
            flow = uiState,
            owner = viewLifecycleOwner,
            map = { it.reloadUrl }
        ) { (reload, url) ->
            // The viewer page goes into the map's web view, which this screen's client follows.
            if (reload && url != null) MeteoMap.getWebView(mapTag)?.run {
                webViewClient = ElTiempoWebViewClient()
                loadUrl(url)
                // Reported as soon as loadUrl is issued, not when the page finishes. The state
                // replay happens later, in onPageFinished.
                viewModel.mapUrlLoaded()
            }
            // Runs for every emission of the reloadUrl pair, including emissions with no reload.
            refreshMap()
        }
        // A layer error hides the web view. Only updateVisibilityMap, with mapLoaded true, shows
        // it again.
        launchAndCollect(
            flow = uiState,
            owner = viewLifecycleOwner,
            map = { it.onLayerError }
        ) { if (it) MeteoMap.getWebView(mapTag)?.hide() }
        launchAndCollect(
            flow = uiState,
            owner = viewLifecycleOwner,
            map = { it.showLayer }
        ) { if (it) openLayers() }
        // reloadSlider only acts as a trigger. The frame applied is whatever onSliderMoved holds
        // at that moment.
        launchAndCollect(
            flow = uiState,
            owner = viewLifecycleOwner,
            map = { it.reloadSlider }
        ) { updateFrame(uiState.value.onSliderMoved) }
        // A layer without a legend maps to an empty list, which makes the legend button invisible.
        launchAndCollect(
            flow = uiState,
            owner = viewLifecycleOwner,
            map = { it.selectedLayer?.legend.orEmpty() }
        ) { showLegend(it) }
        launchAndCollect(
            flow = uiState,
            owner = viewLifecycleOwner,
            map = { it.onLoadPlayer }
        ) { updatePlayerUi(it) }
        launchAndCollect(
            flow = uiState,
            owner = viewLifecycleOwner,
            map = { it.onPlayerChanged }
        ) { updatePlayButton(it) }
        launchAndCollect(
            flow = uiState,
            owner = viewLifecycleOwner,
            map = { it.poisDisplayModel }
        ) { updatePoiSelection(it) }
        launchAndCollect(
            flow = uiState,
            owner = viewLifecycleOwner,
            map = { it.selectedLayer }
        ) { updateLayerInfo(it) }
        launchAndCollect(
            flow = uiState,
            owner = viewLifecycleOwner,
            map = { it.onSliderMoved }
        ) { updateFrame(it) }
        launchAndCollect(
            flow = uiState,
            owner = viewLifecycleOwner,
            map = { it.mapLoaded }
        ) { updateVisibilityMap(it) }
    }

    /**
     * When the layer panel is open, this invokes its callback with false, so the panel closes
     * without a map refresh, and returns true. Otherwise it returns false.
     */
    override fun isAdsListEnabled() = if (filterLayerHandler.isNotNull()) {
        filterLayerHandler?.layerCallback?.invoke(false)
        true
    } else {
        false
    }

    /**
     * The slide animation runs on the handler before the handler is dropped, and the saved slider
     * label mode is restored last.
     */
    private fun closeFilterLayer(reloadMap: Boolean) {
        if (reloadMap) refreshMap()
        filterLayerHandler?.slideAnimation?.invoke()
        // Undoes requestInvertedStatusBar from openLayers.
        requestThemedStatusBar()
        filterLayerHandler = null
        binding.timelineSlider.labelBehavior = savedLabelBehavior
    }

    /**
     * Hides the slider label while the navigation bar is hidden. A pauseState of false refreshes; any
     * other value pauses the view model.
     */
    override fun notifyMainListener() {
        savedLabelBehavior = binding.timelineSlider.labelBehavior
        binding.timelineSlider.labelBehavior = LabelFormatter.LABEL_GONE
        (activity as? MainListener)?.hideNavigationBar { refreshMap() }
    }

    /**
     * The list is untyped, and only its LegendDisplayModel entries are drawn.
     */
    private fun showLegend(legendList: List<*>) {
        binding.legendButton.run {
            if (legendList.isNotEmpty()) {
                // Composes into the legend button's own content. The composition is disposed when
                // the view lifecycle is destroyed, so a recreated view composes afresh.
                getContent().findViewById<ComposeView>(R.id.compose_legend)?.run {
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                    )
                    setContent {
                        // One legend draws its steps; more than one stand side by side.
                        EltScreen {
                            val legends = legendList.filterIsInstance<LegendDisplayModel>()
                            if (legends.size > 1) MultiLegendView(list = legends) else SimpleLegendView(Modifier, legends.first())
                        }
                    }
                }
                // A new legend collapses an open legend panel before the button is shown.
                if (expanded) {
                    animateExpanded(false)
                }
                show()
            } else {
                makeInvisible()
            }
        }
    }

    /**
     * startString and endString are (isToday, text) pairs. When the flag is true, the localized
     * today label, uppercased, is put before the text; for example (true, "14:00") shows the today
     * label, then 14:00.
     */
    private fun updatePlayerUi(playerModel: PlayerDisplayModel?) = playerModel?.let {
        binding.timelineSlider.run {
            val startDate = it.startString
            val endDate = it.endString
            val today = binding.startDateText.context.getString(R.string.maps_map_today).uppercase(DateHelper.locale)

            binding.startDateText.text = if (startDate.first) "$today ${startDate.second}" else startDate.second
            binding.endDateText.text = if (endDate.first) "$today ${endDate.second}" else endDate.second
            valueFrom = 0f
            // The slider holds a frame index from 0 to totalSteps - 1 in steps of 1; for example,
            // 12 steps give values 0 to 11.
            valueTo = (it.totalSteps - 1).toFloat()
            stepSize = 1f

            // The tooltip text for each index comes from the player's step list.
            setLabelFormatter(TooltipFormatter(context, it.steps))

            // After a return from page navigation, the current frame is re-applied with animation
            // instead of the slider going back to 0.
            if (viewModel.layerDialogShown) {
                viewModel.uiState.value.onSliderMoved?.first?.let { position ->
                    updateFrame(position to true)
                }
            } else {
                value = 0f
                // An assignment is not an expression in Kotlin, so Unit gives this branch a
                // non-null value and keeps the ?: fallback below from running.
                Unit
            }
        }
    } ?: run {
        // With no player, both dates show a dash and the slider gets the range 0..1 at value 0.
        binding.startDateText.text = "-"
        binding.endDateText.text = "-"
        binding.timelineSlider.run {
            valueFrom = 0f
            valueTo = 1f
            value = 0f
        }
    }

    private fun updatePlayButton(playerChanged: Boolean) {
        binding.playButton.run {
            // true shows the play icon and starts the page animation; false shows the pause icon
            // and stops it.
            if (playerChanged) {
                setImageResource(R.drawable.ic_play)
                evaluateMapScript("playAnimation", "")
            } else {
                setImageResource(R.drawable.ic_pause)
                evaluateMapScript("stopAnimation", "")
            }
        }
    }

    /**
     * The first poi of the pair gets the add-location popup and turns the poi button into an
     * add-location action. The second poi is named on the button and centered. Both go to the page
     * in a single pois call with the flag false.
     */
    private fun updatePoiSelection(
        poiSelected: Pair<MapPoiDisplayModel?, MapPoiDisplayModel?>?
    ) = binding.mapContainer.run {
        poiSelected?.let { (poiToRemove, poiToAdd) ->
            val poiList = mutableListOf<MapPoiDisplayModel>()
            // The placeholder in the popup HTML is replaced by the localized add-location text
            // before the poi is sent to the page.
            poiToRemove?.let {
                poiList.add(
                    it.copy(
                        contentPopupHTML = it.contentPopupHTML.replace(
                            oldValue = "__texto_a_cambiar__",
                            newValue = context.getString(R.string.maps_map_add_location)
                        )
                    )
                )
                // The add-location start icon passes this first poi to updateSelectedPoi, and the
                // button's plain click listener is cleared.
                binding.poiButton.run {
                    setIcons(iconStart = R.drawable.ic_map_pin_add, iconTintStartInt = context.resolveThemeAttribute(R.attr.colorPrimary))
                    setOnClickListener(null)
                    setStartIconClicked {
                        viewModel.updateSelectedPoi(it)
                    }
                }
            }
            poiToAdd?.let { displayModel ->
                binding.poiButton.getContent().findViewById<TextView>(R.id.txt_center)?.text = displayModel.name
                poiList.add(
                    displayModel.copy(
                        contentPopupHTML = displayModel.contentPopupHTML.replace(
                            oldValue = "__texto_a_cambiar__",
                            newValue = context.getString(R.string.maps_map_add_location)
                        )
                    )
                )
                // The coordinates are serialized with the Gson built in init, so the argument is a
                // JSON literal the page receives as is.
                val jsonPosition = gson.toJson(displayModel.coords)
                evaluateMapScript("center", jsonPosition)
                // Puts back the center icon, replacing the add-location icon set above when both
                // pois are present. So the add-location icon stays only when the second poi is
                // null.
                resetPoiButton()
            }
            if (poiList.isNotEmpty()) {
                // With only the first poi in the list, the map centers on it. With only the
                // second, poiToRemove is null and the center call above has already run.
                if (poiList.size == 1) {
                    poiToRemove?.coords?.run {
                        evaluateMapScript("center", gson.toJson(this))
                    }
                }
                val json = gson.toJson(PoiMapDisplayModel(false, poiList))
                evaluateMapScript("pois", json)
            } else {
                resetPoiButton()
            }
        } ?: run {
            // A null pair leaves the start icon with an empty action and puts back the center
            // icon.
            binding.poiButton.setStartIconClicked { }
            resetPoiButton()
        }
    }

    /**
     * Sends the layer urls. The particle layers are sent only when PARTICLES_CONFIGURATION_ENABLED
     * is on; otherwise an empty JSON array goes in their place.
     */
    private fun updateLayerInfo(layerToDisplay: LayerInfoDisplayModel?) =
        layerToDisplay?.let { layerInfo ->
            val particlesList = layerInfo.particles
            val configuration =
                viewModel.configurationUseCase.isFeatureEnabled("PARTICLES_CONFIGURATION_ENABLED")
            val mapsList = layerInfo.layers
            val mapsListJson = gson.toJson(mapsList)
            evaluateMapScript("urlLayers", mapsListJson)
            if (configuration) {
                evaluateMapScript("urlWebGLLayers", gson.toJson(particlesList))
            } else {
                evaluateMapScript("urlWebGLLayers", "[]")
            }
            // The switch is enabled whenever the layer has particles, but setEnabledState receives
            // the feature flag. For example, particles with the flag off give an enabled switch
            // whose state is set to false.
            if (particlesList.isNotEmpty()) {
                binding.particlesSwitch.run {
                    isEnabled = true
                    updateBackground(true)
                    setEnabledState(configuration)
                }
            } else {
                binding.particlesSwitch.run {
                    isEnabled = false
                    updateBackground(false)
                    setEnabledState(false)
                }
            }
            // Setting analyticsMaps is what lets refreshMap show ads and track the screen, so
            // refreshMap has to follow it.
            if (analyticsMaps != null) {
                analyticsMaps = AnalyticsAppStructure.Maps
                refreshMap()
            } else {
                analyticsMaps = AnalyticsAppStructure.Maps
                refreshMap()
            }
            // The legend is refreshed here as well, because onPageFinished replays through this
            // method and not through the legend collector.
            showLegend(layerInfo.legend)
        }

    /**
     * Only shows the web view. A false value leaves it as it is; hiding happens on the layer-error
     * and connection-error paths.
     */
    private fun updateVisibilityMap(visibility: Boolean) = binding.mapContainer.run {
        MeteoMap.getWebView(mapTag)?.run {
            if (visibility) show()
        }
    }

    override fun onDestroy() {
        // The shared map for this tag is removed only once the view model has been initialized.
        if (viewModel.initialized) {
            MeteoMap.removeMap(mapTag)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen unlocks the slider, saves the current label mode and forces the
        // floating label.
        viewModel.unlockSlider()
        savedLabelBehavior = binding.timelineSlider.labelBehavior
        binding.timelineSlider.labelBehavior = LabelFormatter.LABEL_FLOATING
    }

    override fun onResume() {
        super.onResume()
        // After onStop, this call only sets isActive back to true (see refreshMap).
        refreshMap()
    }

    override fun onStop() {
        super.onStop()
        isActive = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the search result left on the back stack under searchResultBundle, a JSON string
        // for a SelectedPoiDisplayModel.
        findNavController().backStackLiveData<Bundle?>("searchResultBundle")?.run {
            // After each delivery, null or not, the stored value is cleared and this observer is
            // removed, so one search result is handled once.
            observeData(parent = this@MapFragment, onReceived = { bundle: Bundle? ->
                bundle?.let {
                    try {
                        // From API 33 the typed getSerializable is used, and older versions cast
                        // the untyped result. A missing value, a non-string value or bad JSON
                        // throws, and the exception is recorded to Crashlytics instead.
                        val json = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializable("searchResultBundle", String::class.java)!!
                        } else {
                            it.getSerializable("searchResultBundle") as String
                        }
                        val selectedPoi = gson.fromJson(json, SelectedPoiDisplayModel::class.java)
                        viewModel.onPoiSelected(selectedPoi)
                    } catch (ex: Exception) {
                        Firebase.crashlytics.recordException(ex)
                    }
                }
                clearLiveData()
                this@MapFragment.removeObservers(listOf(this))
            })
        }
    }

    /**
     * The pair is (frame, animate), and nothing happens unless the fragment is resumed. Reaching
     * the last index marks the timeline visible and unlocks the slider; for example, with valueTo
     * 11, frame 11 sets timelineVisible to true.
     */
    fun updateFrame(timelineUpdate: Pair<Int?, Boolean?>?) {
        if (timelineUpdate != null && isResumed) {
            binding.timelineSlider.run {
                val (newFrame, animate) = timelineUpdate
                newFrame?.let { frame ->
                    if (animate == true) {
                        // The page gets the frame index as a bare number, for example
                        // mapControllers['goToFrame'](5).
                        evaluateMapScript("goToFrame", frame.toString())
                        setSliderValue(frame.toFloat())
                        binding.timelineSlider.run {
                            // At either end the label floats. In between it is shown, or if the
                            // layer panel is open, the visible mode is saved for closeFilterLayer
                            // to restore.
                            if (value == 0f || value == valueTo) {
                                labelBehavior = LabelFormatter.LABEL_FLOATING
                            } else if (filterLayerHandler == null) {
                                labelBehavior = LabelFormatter.LABEL_VISIBLE
                            } else {
                                savedLabelBehavior = LabelFormatter.LABEL_VISIBLE
                            }
                        }
                    } else {
                        setSliderValue(frame.toFloat())
                    }
                    binding.timelineSlider.run {
                        if (value == 0f || value == valueTo) {
                            labelBehavior = LabelFormatter.LABEL_FLOATING
                        } else if (filterLayerHandler == null) {
                            labelBehavior = LabelFormatter.LABEL_VISIBLE
                        } else {
                            savedLabelBehavior = LabelFormatter.LABEL_VISIBLE
                        }
                    }
                    viewModel.timelineVisible = (value == valueTo)
                    if (value == valueTo) viewModel.unlockSlider()
                }
            }
        }
    }

    private fun trackAccessLocation() = trackEvent(
        EventTrackDisplayModel(
            event = "click",
            name = "access",
            interactionAction = "access_location",
            interactionLocation = "maps_map"
        )
    )

    /**
     * Builds mapControllers['name'](argument) with no escaping, so the argument must already be a
     * JavaScript expression such as Gson output. An empty argument gives a call with no arguments.
     * The result is ignored, and the call does nothing when there is no web view.
     */
    fun evaluateMapScript(mapJavaScriptFunction: String, argument: String) {
        val script = "mapControllers['$mapJavaScriptFunction']($argument)"
        MeteoMap.getWebView(mapTag)?.evaluateJavascript(script, null)
    }

    /**
     * Attached for each reloadUrl load. It replays view model state once the page is ready and
     * sends all link navigation back to the fragment.
     */
    inner class ElTiempoWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Later finish events for the same page return here until handleUrlNavigation clears
            // pageLoaded.
            if (pageLoaded) return

            try {
                // Set before the replay, so an exception partway through still leaves the page
                // counted as loaded.
                pageLoaded = true
                binding.mapContainer.run {
                    evaluateMapScript("attribution", "[\"\"]")
                    viewModel.uiState.value.let { uiState ->
                        with(this@MapFragment) {
                            updateVisibilityMap(uiState.mapLoaded)
                            updateLayerInfo(uiState.selectedLayer)
                            updatePlayerUi(uiState.onLoadPlayer)
                            updatePlayButton(uiState.onPlayerChanged)
                            // Frame replay is skipped after a return from page navigation, because
                            // updatePlayerUi above already re-applies the frame in that case.
                            if (!viewModel.layerDialogShown) {
                                updateFrame(uiState.onSliderMoved)
                            }
                            updatePoiSelection(uiState.poisDisplayModel)
                        }
                    }
                    // Cleared only after the replay, because updatePlayerUi and the frame check
                    // above read it.
                    viewModel.layerDialogShown = false
                }
            } catch (ex: Exception) {
                Timber.tag("WebView").e(ex)
                Firebase.crashlytics.recordException(ex)
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (error != null) {
                // Only ERROR_HOST_LOOKUP before the map has loaded becomes a no-connection error with a
                // retry. The WebView is hidden in either path.
                if (!viewModel.uiState.value.mapLoaded && error.errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    try {
                        viewModel.run {
                            showError(
                                screenName = "maps_map",
                                error = BaseError.NoConnectionError(),
                                mainAction = { onEvent(screenArgs) }
                            )
                        }
                        MeteoMap.getWebView(mapTag)?.hide()
                    } catch (ex: Exception) {
                        Timber.tag("WebView").e(ex)
                        Firebase.crashlytics.recordException(ex)
                        viewModel.run {
                            showError(
                                screenName = "maps_map",
                                error = BaseError.NoConnectionError(),
                                mainAction = { onEvent(screenArgs) }
                            )
                        }
                        MeteoMap.getWebView(mapTag)?.hide()
                    }
                }
            }
        }

        /**
         * Both overloads return true, so the web view never follows a link itself; each url goes
         * to handleUrlNavigation.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                handleUrlNavigation(it)
            }
            return true
        }

        /**
         * A null request passes a null url, which handleUrlNavigation ignores.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            handleUrlNavigation(request?.url?.toString())
            return true
        }
    }

    /**
     * The first path segment of the url is taken as a poi id and looked up in the current poi
     * pair. For example, a url with path /123 looks for the poi with id 123.
     */
    private fun handleUrlNavigation(url: String?) {
        url?.let {
            val poiId = Uri.parse(it).pathSegments.firstOrNull()
            val selectedPoi = poiId?.let {
                viewModel.uiState.value.poisDisplayModel?.run {
                    // Falls back to the second poi when the first one does not match
                    if (first?.id == poiId) first else second
                }
            }
            selectedPoi?.run {
                trackEvent(
                    EventTrackDisplayModel(
                        event = "click",
                        name = "select_location",
                        interactionAction = name,
                        interactionLocation = analyticsMaps?.screenViewModel?.screenName,
                        interactionActionName = ""
                    )
                )
            }
            // Any non-null url, matched or not, counts as navigation. It sets layerDialogShown,
            // pauses the player, hands the url to the view model, and resets pageLoaded so the
            // next page replays state.
            viewModel.layerDialogShown = true
            viewModel.pausePlayer()
            viewModel.navigateToUri(it)
            pageLoaded = false
        }
    }

    /**
     * A chosen layer is selected in the view model and the panel closes without a refresh. The
     * panel's own close callback decides on a refresh through the Boolean it passes.
     */
    private fun openLayers() {
        filterLayerHandler = FilterLayerHandler(
            context = binding.root.context,
            container = binding.rootLayout,
            lifecycleOwner = viewLifecycleOwner,
            layerCallback = { reload ->
                closeFilterLayer(reload as Boolean)
            },
            layers = viewModel.layerFlow.value,
            onLayerSelected = { layer ->
                viewModel.selectLayer(layer as LayerInfoDisplayModel)
                closeFilterLayer(false)
            }
        ).apply { slideAnimation() }
        savedLabelBehavior = binding.timelineSlider.labelBehavior
        binding.timelineSlider.labelBehavior = LabelFormatter.LABEL_FLOATING
        viewModel.run {
            lockSlider()
            mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.CloseFeedback
            unlockSlider()
        }
        // Reverted by requestThemedStatusBar in closeFilterLayer.
        requestInvertedStatusBar()
        trackEvent(
            EventTrackDisplayModel(
                event = "click",
                name = "maps_layers",
                interactionAction = "layers",
                interactionLocation = analyticsMaps?.screenViewModel?.screenName,
                interactionActionName = "maps_layers"
            )
        )
        trackAnalyticsStructure(AnalyticsAppStructure.MapsLayers)
    }

    /**
     * Called from onResume, from the reloadUrl collector, from updateLayerInfo, from the
     * hidden-navigation-bar callback and from closeFilterLayer(true). When active and
     * analyticsMaps is set, it shows an interstitial, loads the banner with no model and tracks
     * the screen.
     */
    private fun refreshMap() {
        if (isActive) {
            analyticsMaps?.let {
                showInterstitialAd()
                loadAdWithModel(binding.adView, null)
                trackAnalyticsStructure(it)
            }
        } else {
            isActive = true
        }
    }

    /**
     * The screen and content url come from adsConfig, so the interstitial is tagged with the layer
     * selected at that moment.
     */
    private fun showInterstitialAd() {
        showInterstitial(
            AdsParamDisplayModel(
                adUnit = "inter",
                screen = adsConfig.screenName,
                adSizesRequest = emptyList(),
                adPosition = "0",
                contentUrl = adsConfig.contentUrl
            )
        )
    }

    /**
     * Values outside 0..valueTo are dropped rather than clamped, because the material Slider
     * rejects out-of-range values. For example, frame 12 with valueTo 11 leaves the slider where
     * it was.
     */
    private fun setSliderValue(value: Float) {
        if (value in 0f..binding.timelineSlider.valueTo) {
            binding.timelineSlider.value = value
        }
    }

    /**
     * Puts back the center icon tinted with the theme's colorOnSurface, replacing the colorPrimary
     * add-location icon.
     */
    private fun resetPoiButton() {
        binding.poiButton.run {
            setIcons(
                iconStart = R.drawable.ic_map_center,
                iconTintStartInt = context.resolveThemeAttribute(R.attr.colorOnSurface)
            )
        }
    }
}
