/*
 * Runs the home screen: a RecyclerView of weather boxes fed by HomeViewModel, a pull-to-refresh
 * layout and a sticky ad bar that slides in and out. observeViewModel pushes LiveData into the box
 * adapter, which updateHomeBoxView creates on the first observeAllStates emission. In-list ad
 * boxes load through loadAd, and BoxAdListener tries the next position when a load fails. The
 * sticky bar loads through loadStickyAd, and StickyAdListener moves the ad into sContainerSticky.
 * The refreshAds flag, set again by onPause and showInterstitialAd, decides whether the next
 * expansion starts refresh jobs or loads the sticky directly.
 */
package es.zenritec.weatherapp.presentation.view

import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.extensions.computeLayoutOffsets
import es.zenritec.core.presentation.extensions.getAvailableWidth
import es.zenritec.core.presentation.extensions.isCompactWidth
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.ScrollBehaviorListener
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.extensions.setupPullToRefresh
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.databinding.HomeFragmentBinding
import es.zenritec.weatherapp.presentation.adapter.BoxDisplayModelAdapter
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragment
import es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeViewModel, HomeFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> HomeFragmentBinding = HomeFragmentBinding::inflate
    override fun createBindingInflater() = bindingInflater

    override val pagerIndex: Int = PAGER_INDEX
    override val analyticsStructure: AnalyticsAppStructure? = null

    /**
     * Null until updateHomeBoxView has built an adapter, and null again after onDestroyView. Every
     * adapter call below goes through this safe cast, so updates that arrive earlier are dropped.
     */
    val boxAdapter: BoxDisplayModelAdapter? get() = adapter as? BoxDisplayModelAdapter

    // Si es true, al expandir la barra se arrancan los trabajos de refresco
    // en lugar de cargar directamente la sticky.
    var refreshAds = true

    /**
     * Built again on each access, so contentUrl follows the view model's POI at the time of the
     * call.
     */
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView(
            screenName = "home",
            contentUrl = viewModel.buildPoiHtmlUrl(null)
        )

    override fun onPreLoad() {
        // Puts the box list back at its first item before a load.
        binding.rvHome.smoothScrollToPosition(0)
    }

    /**
     * Error and loader states are handled here. HideLoader is also passed to the base class after
     * the loader view is hidden, and every other state goes straight to the base class.
     */
    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.ErrorFlow.ErrorInfo -> {
                requestInvertedStatusBar()

                // Ending the error screen finishes the whole task through finishAffinity, not just
                // this fragment.
                screenFlowStatus.onEndAction = {
                    requireActivity().finishAffinity()
                }

                // Analítica de error en función del tipo de error
                when (screenFlowStatus.actionInfoType) {
                    is ActionInfoType.GpsError -> trackAnalyticsStructure(
                        AnalyticsAppStructure.Error(
                            screenName = "home",
                            errorType = AnalyticsAppStructure.ErrorType.Gps
                        )
                    )

                    is ActionInfoType.LocationPermissionError -> trackAnalyticsStructure(
                        AnalyticsAppStructure.Error(
                            screenName = "home",
                            errorType = AnalyticsAppStructure.ErrorType.Permissions
                        )
                    )

                    is ActionInfoType.ConnectionError -> trackAnalyticsStructure(
                        AnalyticsAppStructure.Error(
                            screenName = "home",
                            errorType = AnalyticsAppStructure.ErrorType.Connection
                        )
                    )

                    is ActionInfoType.DefaultError -> trackAnalyticsStructure(
                        AnalyticsAppStructure.Error(
                            screenName = "home",
                            errorType = AnalyticsAppStructure.ErrorType.External
                        )
                    )

                    else -> Unit
                }

                // The error model is shown only when the host activity implements MainListener.
                // The refresh spinner is stopped and the pull-to-refresh layout is hidden behind
                // the error.
                with(binding) {
                    // layoutInfo is core's ActionImageInfoLayout (the binding's type); the host shows the model.
                    (activity as? MainListener)?.showActionImage(screenFlowStatus.actionInfoType.toDisplayModel(screenFlowStatus, root.context))
                    pullToRefreshLayout.isRefreshing = false
                    pullToRefreshLayout.hide()
                }
            }

            is ScreenFlowStatus.CommonFlow.ShowLoader -> {
                Timber.tag("act").d("showLoader")
                binding.loadingCompose.show()
                binding.loadingCompose.apply {
                    // The composition is disposed when the view lifecycle is destroyed, not when
                    // the view detaches.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                    )
                    setContent {
                    }
                }
            }

            ScreenFlowStatus.CommonFlow.HideLoader -> {
                binding.loadingCompose.hide()
                super.handleScreenFlowStatus(screenFlowStatus)
            }

            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun onBindingReady() {
        with(binding.rvHome) {
            val onScrollChanged: (Boolean) -> Unit = { expanded: Boolean ->
                animateBottomBar(expanded)
            }
            // Clearing first stops a recreated view from stacking a second scroll handler on the
            // list.
            clearOnScrollListeners()
            // As in showInterstitialAd: on phones with ad boxes the bar slides in past the first
            // two items and out at the top, animated only when that changes.
            var scrollExpanded: Boolean? = null
            // scrollExpanded starts as null, so the first scroll that passes the checks always
            // animates. After that only a flip between true and false animates.
            addOnScrollListener(ScrollBehaviorListener({
                // For example, a first visible item of 2 or more gives true, and 0 or 1 gives
                // false. With a layout manager that is not linear the position falls back to 0,
                // which means collapsed.
                val expanded = ((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0) > 1
                // Tablets and screens whose initial box count is 0 never move the bar from
                // scrolling.
                if (!context.isTablet() && viewModel.getInitialBoxCount() != 0 && expanded != scrollExpanded) {
                    scrollExpanded = expanded
                    onScrollChanged(expanded)
                }
            }, true))
        }

        // Tapping the sticky header collapses the bar.
        binding.stickyHeaderLayout.setOnClickListener {
            animateBottomBar(false)
        }

        binding.pullToRefreshLayout.setupPullToRefresh {
            viewModel.onPullToRefresh(onHomeScroll = true, isAppResumed = false)
        }

        // This compose view draws nothing of its own. It only hosts the two effect handlers: one
        // animates the bar or cancels jobs when isExpanded changes, the other clears refreshAd and
        // loads the sticky ad.
        binding.chevronCompose.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // collectAsStateWithLifecycle collects only while the view lifecycle is at least
                // STARTED, so the effects react to state changes once the view is visible again.
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                ExpandedStateHandler(state = uiState, fragment = this@HomeFragment)
                ChevronResetHandler(state = uiState, fragment = this@HomeFragment)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The emitted value is ignored. Each emission pushes the whole current box list and
        // configuration again.
        viewModel.observeAllStates.observeData(viewLifecycleOwner) {
            updateHomeBoxView()
        }

        // Per-box data goes straight into the adapter. Data that arrives before the adapter exists
        // is dropped by the null-safe call.
        viewModel.moonBoxData.observeData(viewLifecycleOwner) { boxAdapter?.loadMoon(it) }

        viewModel.historicBoxData.observeData(viewLifecycleOwner) { boxAdapter?.loadHistoric(it) }

        viewModel.hourBoxData.observeData(viewLifecycleOwner) { boxAdapter?.loadHours(it) }

        viewModel.dayBoxData.observeData(viewLifecycleOwner) { boxAdapter?.loadDays(it) }

        // A null code is stored as "-1".
        viewModel.homeUiState.observeData(viewLifecycleOwner) { code ->
            viewModel.lastCode = "${code ?: -1}"
        }

        viewModel.loadingState.observeData(viewLifecycleOwner) { isLoading ->
            if (isAdded) {
                viewModel.dataLoaded(isLoading)
            }
        }

        viewModel.uiAdsState.observeData(viewLifecycleOwner) { adParam ->
            if (isAdded) {
                adParam?.let {
                    // For a non-premium user, an expanded ad state fades ads in, starts the time
                    // job with zero cycles and then sets isExpanded to false. The bar's effect
                    // handler turns that false into a collapse animation.
                    if (adParam.expanded && !billingProvider.isPremium()) {
                        viewModel.fadeAds(fadeOut = false, isResumed = false)
                        viewModel.startTimeJob(cycles = 0)
                        viewModel.mutableUiState.update { it.copy(isExpanded = false) }
                    }
                }
            }
        }

        // Only the first two components of the weather value are used: the POI name and the
        // current conditions.
        viewModel.weather.observeData(viewLifecycleOwner) { it?.let { (currentConditions, currentPoi, _) ->
            viewModel.updateUiState(currentPoi?.name, currentConditions)
        } }

        viewModel.onShowInterstitialAd.observeData(viewLifecycleOwner) { doShow ->
            if (doShow == true && !viewModel.billingProvider.isPremium()) {
                showInterstitialAd()
            }
        }

        viewModel.onCategoryChange.observeData(viewLifecycleOwner) { category ->
            if (category != null && !billingProvider.isPremium()) {
                // For non-premium users, odd categories scroll to position 2 and even ones to
                // position 1. For example, category 3 goes to 2 and category 4 goes to 1.
                binding.rvHome.scrollToPosition(if (category % 2 == 1) 2 else 1)
            }
        }

        viewModel.accessibilityEvent.observeData(viewLifecycleOwner) {
            viewModel.sendAccessibilityEvent(view = binding.root)
        }

        // Null flows are ignored. Any other value is navigated to as a uri.
        viewModel.onRequestedFlow.observeData(viewLifecycleOwner) { flow ->
            if (flow != null) {
                viewModel.navigateToUri(flow, false)
            }
        }

        viewModel.newsBox.observeData(viewLifecycleOwner) { boxAdapter?.loadEditorial(it) }

        viewModel.onGenderPersonalization.observeData(viewLifecycleOwner) { shouldSet ->
            if (shouldSet == true && !billingProvider.isPremium()) {
                // Despliega el BottomSheet de personalización de anuncios por género
            }
        }

        // A null state is ignored. Pause takes priority: when both flags are true, only the
        // scheduled jobs are cancelled. Register marks ad refresh as active and starts the refresh
        // jobs only on the first register after refreshAds was set.
        viewModel.fadeAdsState.observeData(viewLifecycleOwner) { state -> val (shouldPause, shouldRegister) = state ?: return@observeData
            if (shouldPause) {
                viewModel.cancelScheduledJobs()
            } else if (shouldRegister) {
                viewModel.adRefreshActive = true
                if (refreshAds) {
                    refreshAds = false
                    viewModel.startRefreshJobs()
                }
            }
        }
    }

    /**
     * The base class removes its own observers first. Then the view lifecycle owner is detached
     * from the listed view model streams.
     */
    override fun removeObservers() {
        super.removeObservers()
        viewLifecycleOwner.removeObservers(
            listOf(
                viewModel.observeAllStates,
                viewModel.moonBoxData,
                viewModel.historicBoxData,
                viewModel.hourBoxData,
                viewModel.dayBoxData,
                viewModel.homeUiState,
                viewModel.loadingState,
                viewModel.weather,
                viewModel.onRequestedFlow,
                viewModel.onShowInterstitialAd,
                viewModel.onCategoryChange,
                viewModel.fadeAdsState,
                viewModel.uiAdsState,
                viewModel.onGenderPersonalization,
                viewModel.accessibilityEvent
            )
        )
    }

    // Crea el adapter de cajas la primera vez y le pasa la lista actual
    private fun updateHomeBoxView() {
        // The adapter is built once per view. onDestroyView sets it to null, so a recreated view
        // gets a new adapter bound to the new RecyclerView.
        if (adapter == null) {
            // Header clicks go through BoxClickHandler and ad position requests go back into
            // loadAd. Data-change callbacks reset the view model's on-demand map. colorTriple uses
            // the layout offsets for the available width and replaces a null third value with 1.
            adapter = BoxDisplayModelAdapter(
                recyclerView = binding.rvHome,
                items = viewModel.boxList,
                reservoirKey = viewModel.currentPoi?.code.orEmpty(),
                onHeaderClick = { BoxClickHandler(viewModel)(it as BoxDisplayModel) },
                onAdPositionRequest = BoxAdPositionHandler(this),
                onDemandData = viewModel.onDemandMap as Map<String, Any>,
                onDataChanged = BoxLoaderHandler(viewModel),
                lifecycleOwner = viewLifecycleOwner,
                colorTriple = requireContext().computeLayoutOffsets(getAvailableWidth()).let { (h, t, s) -> Triple(h, t, s ?: 1) },
                onItemClick = null,
                onCtaClick = null
            )
            // Set at once, as updateData of the same list sets nothing.
            boxAdapter?.boxConfiguration = viewModel.buildBoxConfiguration(false, false)
            // The lambda reads the location triple from the view model on each call, not once at
            // creation.
            boxAdapter?.ambientProvider = { viewModel.getLocationTriple() }
            binding.rvHome.adapter = adapter
        }
        // This runs on every emission, including the one that just built the adapter.
        boxAdapter?.updateData(viewModel.boxList, viewModel.buildBoxConfiguration(false, false))
    }

    /**
     * Expanding eases the bar to translation 0, showing the sticky container when the animation
     * starts and calling dataLoaded(false) when it ends. Collapsing cancels the scheduled jobs and
     * accelerates the bar down by a dimension offset, hiding the container when the animation
     * starts.
     */
    fun animateBottomBar(expanded: Boolean) {
        val interpolator: BaseInterpolator = if (expanded) DecelerateInterpolator(2f) else AccelerateInterpolator(2f)
        if (expanded) {
            // Hace visible la sticky
            viewModel.adRefreshActive = true
            // Only the first expansion after refreshAds was set starts the refresh jobs. Later
            // expansions load the sticky ad directly.
            if (refreshAds) {
                refreshAds = false
                viewModel.startRefreshJobs()
            } else {
                loadStickyAd()
            }
            binding.adLayout.animate()
                .translationY(0f)
                .setInterpolator(interpolator)
                .withStartAction {
                    binding.sContainerSticky.isVisible = true
                }.withEndAction {
                    viewModel.dataLoaded(false)
                }.start()
        } else {
            viewModel.cancelScheduledJobs()
            // Hace invisible la sticky
            val font =
                if (viewModel.isWarningOrDanger) {
                    // isWarningOrDanger chooses which of two dimension resources gives the
                    // collapsed offset.
                    resources.getDimension(2131165270)
                } else {
                    resources.getDimension(2131165271)
                }
            val animator = binding.adLayout.animate()
                .translationY(font)
                .setInterpolator(interpolator)
            animator.withStartAction {
                binding.sContainerSticky.isVisible = false
            }
            animator.start()
        }
    }

    /**
     * Parsed from the HOME_CONFIG_BUNDLE JSON argument on each access. Missing arguments, a
     * missing key, a JSON null, or malformed JSON (which is recorded to Crashlytics) all fall back
     * to a default HomePagerDisplayModel, so this never returns null.
     */
    override val screenArgs: HomePagerDisplayModel
        get() = arguments?.getString(HOME_CONFIG_BUNDLE)?.let { configString ->
            val config: HomePagerDisplayModel? = try {
                gson.fromJson(configString, HomePagerDisplayModel::class.java)
            } catch (ex: JsonSyntaxException) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                null
            }

            config ?: HomePagerDisplayModel()
        } ?: HomePagerDisplayModel()

    /**
     * Does nothing unless the fragment is attached, the position is inside boxList, the host's
     * current fragment is this screen or the home pager, and the box at that position is an Ad
     * box. A position past the end therefore ends the chain of retries that BoxAdListener starts
     * after failed loads.
     */
    fun loadAd(position: Int) {
        if (isAdded && position in viewModel.boxList.indices) {
            // Solo se cargan anuncios si la pantalla visible es la home o su pager
            val fragmentTags = listOf(screenName, HomePagerFragment::class.simpleName)
            val currentFragment = (activity as MainListener).getFragment()
            if (fragmentTags.contains(currentFragment?.screenName)) {
                viewModel.boxList[position].let { box ->
                    if (box is BoxDisplayModel.Ad) {
                        val adView = AdCardView(binding.rvHome)
                        // The ad layout is stored in the adapter under its position before the
                        // request is made. BoxAdListener's notifyItemChanged then lets the adapter
                        // redraw that item.
                        boxAdapter?.adViews?.put(position, adView.adManagerAdViewLayout)

                        val adListener = BoxAdListener(this, position)
                        val adSize = getAdSizeAndSlot()

                        // The request goes to the inherited loadAd overload, with the box's own ad
                        // unit and size heights.
                        loadAd(
                            adView.adManagerAdViewLayout,
                            AdsParamDisplayModel(
                                adUnit = box.adUnit,
                                screen = adsConfig.screenName,
                                adSizesRequest = viewModel.filterOutStatus400(box.size.map { it.height }),
                                adPosition = box.adPosition.toString(),
                                contentUrl = viewModel.buildPoiHtmlUrl(box.adUnit),
                                adTargeting = viewModel.currentConditions?.adTargeting as Map<String, String>?,
                                homeOrigin = viewModel.locationType,
                                stickyLayout = if (viewModel.getInitialBoxCount() == 0) {
                                    // With no initial boxes the sticky layout slot is null.
                                    // Otherwise it is the slot name from getAdSizeAndSlot.
                                    null
                                } else {
                                    adSize.first
                                }
                            ),
                            adListener
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the slot name and the list of ad heights. Wide screens get heights 50 and 100 with
     * the suffix large; compact ones get 50 with small. A slot name exists only when the initial
     * box count is 1. For example, one box on a compact screen gives ("footer_small", [50]), and
     * any other count gives (null, [50]).
     */
    fun getAdSizeAndSlot(): Pair<String?, List<Int>> {
        val adSize = if (!isCompactWidth) {
            Pair(listOf(50, 100), "large")
        } else {
            Pair(listOf(50), "small")
        }

        val gridSlot = when (viewModel.getInitialBoxCount()) {
            1 -> "footer_"
            else -> null
        }

        // The safe call keeps a null grid slot null instead of concatenating the suffix.
        return Pair(gridSlot?.plus(adSize.second), adSize.first)
    }

    @Suppress("MagicNumber")
    fun loadStickyAd() {
        Timber.tag("ADS_TEST").d("request loadStickyAd")

        val adComponent = AdCardView(binding.rvHome)
        val adView = adComponent.adManagerAdViewLayout
        val adListener = StickyAdListener(adView, this)
        val adSize = getAdSizeAndSlot()

        // pendingCount numbers the sticky requests made since the last pause. Null gives "sticky"
        // and sets the count to 2. A count of 3 or less gives sticky_<count> and adds one. A count
        // above 3 gives sticky_multi and is not increased. Starting from null, the sequence is
        // sticky, sticky_2, sticky_3, sticky_multi, sticky_multi.
        val counter = viewModel.pendingCount?.toInt()
        val slot = counter?.let {
            when {
                it > 3 -> "sticky_multi"
                else -> {
                    viewModel.pendingCount = counter + 1
                    "sticky_$counter"
                }
            }
        } ?: run {
            viewModel.pendingCount = 2
            "sticky"
        }

        // The slot name is used as the ad unit here, unlike box ads, which use the box's own unit.
        loadAd(
            adView,
            AdsParamDisplayModel(
                adUnit = slot,
                screen = adsConfig.screenName,
                adSizesRequest = adSize.second,
                adPosition = "sticky",
                contentUrl = viewModel.buildPoiHtmlUrl(null),
                adTargeting = viewModel.currentConditions?.adTargeting as Map<String, String>?,
                homeOrigin = viewModel.locationType,
                stickyLayout = adSize.first
            ),
            adListener
        )
    }

    fun removeAdViews() {
        // Premium users skip this step, since no ad views are created for them.
        if (!billingProvider.isPremium()) {
            // Eliminamos todas las vistas de anuncios almacenadas en el mapa
            boxAdapter?.adViews?.let { adsMap ->
                adsMap.forEach { (_, adView) ->
                    adView?.invalidate()
                    // Removemos la vista del RecyclerView
                    binding.rvHome.removeView(adView)

                    // Destruimos el AdManagerAdView asociado
                    adView?.children?.forEach {
                        // Each AdManagerAdView child is destroyed after its holder is removed from
                        // the list.
                        if (it is AdManagerAdView) {
                            it.destroy()
                        }
                    }
                }
            }

            // The sticky container is emptied as well, and the adapter gets a new empty map so
            // that stale positions are not reused.
            binding.sContainerSticky.removeAllViews()
            // Limpia el map tras eliminar las vistas
            boxAdapter?.adViews = linkedMapOf()
        }
    }

    fun showInterstitialAd() {
        // Runs only when the fragment is attached, initPss() returns true and ads are not
        // disabled.
        if (isAdded && viewModel.initPss() && !adsDisabled) {
            val adSize = getAdSizeAndSlot()
            adsConfig.let { config ->
                showInterstitial(
                    AdsParamDisplayModel(
                        adUnit = "inter",
                        screen = config.screenName,
                        adSizesRequest = emptyList(),
                        adPosition = "0",
                        contentUrl = config.contentUrl,
                        adTargeting = viewModel.currentConditions?.adTargeting as Map<String, String>?,
                        homeOrigin = viewModel.locationType,
                        stickyLayout = adSize.first
                    )
                )
            }

            val context = context
            // On phones with initial boxes, refreshAds is set again so the next expansion starts
            // the refresh jobs. If the bar is collapsed and the first visible item is 0 or 1, the
            // sticky loads now. If it is collapsed further down, updateUiState(true, false) is
            // called. If isExpanded is true or null, the sticky loads now. In any other case the
            // ad layout is hidden.
            if (context != null && !context.isTablet() && viewModel.getInitialBoxCount() != 0) {
                viewModel.isWarningOrDanger = false
                refreshAds = true

                (binding.rvHome.layoutManager as LinearLayoutManager).apply {
                    val firstVisibleItemPosition = findFirstVisibleItemPosition()
                    // Ad refresh counts as active only when isExpanded is exactly true.
                    viewModel.adRefreshActive = viewModel.uiState.value.isExpanded == true
                    if (viewModel.uiState.value.isExpanded == false) {
                        if (firstVisibleItemPosition <= 1) {
                            loadStickyAd()
                        } else {
                            viewModel.updateUiState(true, false)
                        }
                    } else {
                        loadStickyAd()
                    }
                }
            } else {
                binding.adLayout.hide()
            }

            viewModel.isDataLoaded = false
            adsDisabled = false
        }
    }

    /**
     * Does nothing once the binding is gone. Dark mode asks for the inverted status bar; otherwise
     * the themed one.
     */
    fun updateStatusBar() {
        if (bindingOrNull != null) {
            val context = binding.layoutDarkMode.context
            if (context.isDarkMode()) {
                requestInvertedStatusBar()
                return
            }
            requestThemedStatusBar()
        }
    }

    /**
     * The refresh listener and the adapter are dropped before the base class tears the view down,
     * so the next view builds a new adapter in updateHomeBoxView.
     */
    override fun onDestroyView() {
        binding.pullToRefreshLayout.setOnRefreshListener(null)
        adapter = null
        super.onDestroyView()
    }

    /**
     * Sticky slot numbering and refreshAds are reset for the next visit. For non-premium users
     * this also removes the ad views, hides the chevron and cancels its job and the scheduled
     * jobs. pssRequested is cleared for all users.
     */
    override fun onPause() {
        super.onPause()
        viewModel.pendingCount = null
        refreshAds = true
        if (!billingProvider.isPremium()) {
            removeAdViews()
            viewModel.hideChevron()
            viewModel.chevronJob?.cancel()
            viewModel.chevronJob = null

            viewModel.cancelScheduledJobs()
        }
        viewModel.pssRequested = false
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onResume() {
        // Any exception, including one from super.onResume, is logged under the tag home and does
        // not propagate.
        try {
            super.onResume()
            viewModel.adRefreshActive = viewModel.uiState.value.isExpanded == true
            // A true result turns ads back on. A false result leaves adsDisabled as it was.
            viewModel.shouldForceInterstitialDelay().let {
                if (it) {
                    adsDisabled = false
                }
            }
            if (binding.layoutDarkMode.isVisible) {
                requestInvertedStatusBar()
            } else {
                updateStatusBar()
            }
            // Each Ad box item is rebound, so the adapter can redraw ad slots that onPause
            // removed.
            viewModel.boxList.forEachIndexed { position, item ->
                if (item is BoxDisplayModel.Ad) {
                    adapter?.notifyItemChanged(position)
                }
            }
        } catch (e: Exception) {
            Timber.tag("home").e(e)
        }
    }

    companion object {
        /**
         * The argument key that screenArgs reads its JSON from.
         */
        const val HOME_CONFIG_BUNDLE = "HOME_CONFIG_BUNDLE"
        private const val PAGER_INDEX = -1
    }
}
