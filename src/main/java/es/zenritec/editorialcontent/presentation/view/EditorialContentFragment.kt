/*
 * Hosts a Compose screen with a horizontal pager of editorial-content categories, where each page
 * is a lazy list of content cards, ad slots and loading placeholders. The view model's uiState
 * drives the pager. Each change of the settled page flows back into the view model
 * (updateSelectedTab, getEditorialContent), the interstitial request and analytics. Ad views are
 * cached in adsByPosition by page and ad position, and only the settled page hosts them while
 * other pages draw spacers of the same height. removeAds releases the views of pages left behind:
 * all but the current page on pause, and every page when the view is destroyed.
 */
package es.zenritec.editorialcontent.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnLayout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.helpers.OnBottomReached
import es.zenritec.core.presentation.model.AdsInfo
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.editorialcontent.R
import es.zenritec.editorialcontent.presentation.composable.EditorialContentItem
import es.zenritec.editorialcontent.presentation.composable.EditorialContentShimmer
import es.zenritec.editorialcontent.presentation.model.EditorialContentType
import es.zenritec.editorialcontent.presentation.viewmodel.EditorialContentViewModel
import timber.log.Timber

@AndroidEntryPoint
class EditorialContentFragment :
    Hilt_EditorialContentFragment<EditorialContentViewModel, ComposeContentNoadsFragmentBinding>() {

    /**
     * The last settled pager page, written by the settledPage collector; onPause keeps this page's
     * ads and releases every other page's.
     */
    private var currentPage: Int = 0
    /**
     * Screen name of AnalyticsAppStructure.News for the selected category, or empty when it has
     * none; it is used as the section of swipe and share events and is refreshed in onPostLoad and
     * after each settled page.
     */
    var analyticsSection = ""

    // Loaded ads per pager page, keyed by ad position inside that page
    private val adsByPosition = LinkedHashMap<Int, Map<String, AdsInfo?>>()

    override val bindingInflater: (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
        ComposeContentNoadsFragmentBinding::inflate

    /**
     * Yields the "category" argument paired with true whenever that key exists, and (null, false)
     * when there are no arguments or no such key.
     */
    override val screenArgs: Pair<String?, Boolean> get() {
        return arguments?.let { args ->
            if (args.containsKey("category")) {
                // The "prevision" default applies only when the key is present but holds a null
                // value.
                Pair(args.getString("category", "prevision"), true)
            } else null
        } ?: run {
            Pair(null, false)
        }
    }

    override val analyticsStructure: AnalyticsAppStructure? = null

    /**
     * A getter, so the content URL is rebuilt on each read and follows the currently selected
     * category, e.g. selectedCategoryId "x" gives "noticias/x".
     */
    override val adsConfig: ConfigAdsView get() {
        return ConfigAdsView("news", "noticias/${viewModel.selectedCategoryId}")
    }

    override fun onBindingReady() {
        binding.content.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed together with
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Collection pauses while the lifecycle is below STARTED, so no recomposition is
                // driven by state changes while the screen is stopped.
                val uiState by this@EditorialContentFragment.viewModel.uiState.collectAsStateWithLifecycle()
                // Nothing is composed until the categories list is non-null.
                uiState.editorialContentCategoriesList?.let { editorialContentCategoriesList ->
                    val pagerState = androidx.compose.foundation.pager.rememberPagerState(
                        initialPage = uiState.selectedTab,
                        pageCount = { editorialContentCategoriesList.size }
                    )
                    // Mirrors the settled page for EditorialContentScreenContent, starting from
                    // the pager's initial settled page.
                    val pageIndexState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableIntStateOf(pagerState.settledPage) }
                    // Marks whether the settledPage flow has emitted yet; its first value is the
                    // initial page, not a user swipe.
                    val hasEmittedState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }

                    // Clamps the requested tab into the pager's range: with 3 categories a
                    // selectedTab of 5 gives 2, and with none the bounds collapse to 0..0.
                    val targetPage = uiState.selectedTab.coerceIn(
                        0,
                        (editorialContentCategoriesList.size - 1).coerceAtLeast(0)
                    )
                    // Keyed on the tab and the list size, so it re-runs when either changes and
                    // jumps to the page without animation.
                    LaunchedEffect(uiState.selectedTab, editorialContentCategoriesList.size) {
                        pagerState.scrollToPage(targetPage)
                    }

                    // Keyed on pagerState, so one collector lives as long as that pager state.
                    LaunchedEffect(pagerState) {
                        // snapshotFlow emits only when settledPage changes, so each settled page
                        // is handled once. Ads of other pages are released first, before the new
                        // page hosts its own.
                        snapshotFlow { pagerState.settledPage }.collect { position ->
                            removeAds(position)
                            pageIndexState.intValue = position
                            currentPage = position
                            if (hasEmittedState.value) {
                                this@EditorialContentFragment.viewModel.updateSelectedTab(position)
                                val editorialUiState = this@EditorialContentFragment.viewModel.uiState.value
                                // Content is fetched only when the newly settled page has no items
                                // yet.
                                if (editorialUiState.editorialContentList[position].isNullOrEmpty()) {
                                    this@EditorialContentFragment.viewModel.getEditorialContent()
                                }
                                this@EditorialContentFragment.showInterstitialAd()
                                // Reports the swipe with the settled category's id; it is skipped
                                // if the categories list is null.
                                uiState.editorialContentCategoriesList?.get(position)?.let { categoryItem ->
                                    val idCategourySelected = categoryItem.id
                                    this@EditorialContentFragment.trackEvent(
                                        EventTrackDisplayModel(
                                            "swipe",
                                            "swipe",
                                            "swipe_tab",
                                            analyticsSection,
                                            null,
                                            null,
                                            null,
                                            null,
                                            "news",
                                            null,
                                            idCategourySelected,
                                            null,
                                            null,
                                            "swipe_tab_news",
                                            AnalyticsAppStructure.News(idCategourySelected).screenViewModel?.screenName,
                                            "swipe_newsCategory"
                                        )
                                    )
                                }
                            } else {
                                // The first emission only records that it happened and asks for
                                // the interstitial: no tab update, fetch or swipe event.
                                hasEmittedState.value = true
                                this@EditorialContentFragment.showInterstitialAd()
                            }
                            // Runs on every emission, including the first, rebuilding the section
                            // name and screen tracking from the view model's selected category id.
                            val analyticsStructure =
                                AnalyticsAppStructure.News(this@EditorialContentFragment.viewModel.selectedCategoryId)
                            analyticsSection = analyticsStructure.screenViewModel?.screenName ?: ""
                            this@EditorialContentFragment.trackAnalyticsStructure(analyticsStructure)
                        }
                    }

                    // Drawn in the app's theme, as its cards are on the Home: dark text on the light card.
                    EltScreen {
                        // Each page's content reads its own list from uiState and receives the
                        // settled page, so only the settled page composes real ad views.
                        EditorialContentScreenContent(
                            categoriesList = editorialContentCategoriesList,
                            pagerState = pagerState,
                            pageIndex = pageIndexState.intValue,
                            content = { page ->
                                EditorialContentList(
                                    list = uiState.editorialContentList[page] ?: emptyList(),
                                    fragmentPosition = page,
                                    selectedPosition = pagerState.settledPage
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Screen tracking runs only when a category id is set. Every stored ad is then requested again
     * with its stored parameters, and a null entry passes nulls to loadAdWithModel.
     */
    override fun onPostLoad() {
        if (viewModel.selectedCategoryId.isNotEmpty()) {
            val analyticsStructure =
                AnalyticsAppStructure.News(viewModel.selectedCategoryId)
            analyticsSection = analyticsStructure.screenViewModel?.screenName ?: ""
            trackAnalyticsStructure(analyticsStructure)
        }
        adsByPosition.forEach { (_, ads) ->
            ads.forEach { (_, adsInfo) ->
                loadAdWithModel(adsInfo?.adView, adsInfo?.params)
            }
        }
    }

    /**
     * adsDisabled is cleared only when the view model reports a forced interstitial delay;
     * otherwise it keeps its value.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.shouldForceInterstitialDelay()) {
            adsDisabled = false
        }
    }

    override val toolbar: BaseToolbar get() = binding.toolbar

    /** The screen's interstitial, asked for with each settled tab (as the other screens ask for theirs). */
    fun showInterstitialAd() {
        // Uses ad position "0" with no requested sizes, and reads screen and content URL from
        // adsConfig at call time, so they match the category selected then.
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

    @Composable
    fun EditorialContentList(
        list: List<EditorialContentType>,
        fragmentPosition: Int = 0,
        selectedPosition: Int = 0
    ) {
        // An empty list shows the shimmer in place of the list.
        if (list.isNotEmpty()) {
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.widthIn(
                    min = dimensionResource(id = R.dimen.compose_width_min),
                    max = dimensionResource(id = R.dimen.compose_width_max)
                ),
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Items are ad slots, content cards or a loading placeholder.
                items(items = list) { item ->
                    when (item) {
                        is EditorialContentType.Ad -> {
                            // Real ad views exist only on the settled page while the fragment is
                            // visible. Other pages take a Spacer of matching height, so their
                            // layout does not jump when they become settled.
                            if (fragmentPosition == selectedPosition && isVisible) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // adWidth is the first requested size, or 250, and is used as
                                    // the slot's minimum height in dp: a first size of 100 gives
                                    // heightIn(min = 100.dp).
                                    val adWidth = item.adParam.adSizesRequest.firstOrNull() ?: 250
                                    // Runs after the view is laid out, and only while the activity
                                    // reports this fragment as its current one. A new ad is
                                    // requested for the slot and the view is stored under this
                                    // page and ad position.
                                    val onAdViewReady = { adView: AdManagerAdViewLayout ->
                                            val adsByPositionMap = adsByPosition
                                            val adsPosition = fragmentPosition
                                            val adParam = item.adParam
                                            if ((activity as MainListener).getFragment() == this@EditorialContentFragment) {
                                                // Request a new ad only if the slot was discarded or has no view yet
                                                if (adsByPositionMap[adsPosition]?.get(adParam.adPosition)?.isDeleted == true ||
                                                    adsByPositionMap[adsPosition]?.get(adParam.adPosition)?.adView == null
                                                ) {
                                                    Timber.tag("ADS_TEST").d("get ad")
                                                    // Stored page maps are read-only, so a mutable copy
                                                    // gets the new entry and then replaces the page's
                                                    // map.
                                                    val ads = adsByPositionMap[adsPosition]?.toMutableMap() ?: mutableMapOf()
                                                    ads[adParam.adPosition] = AdsInfo(adView, adParam)
                                                    loadAd(adView, adParam)
                                                    adsByPositionMap[adsPosition] = ads
                                                }
                                            }
                                    }
                                    // The page's stored ad view is hosted again, detached from its
                                    // old parent; otherwise a new one is made. Once laid out it is
                                    // handed to onAdViewReady, which requests its ad.
                                    AndroidView(
                                        factory = { context ->
                                            adsByPosition[fragmentPosition]?.get(item.adParam.adPosition)?.adView
                                                ?.also { (it.parent as? ViewGroup)?.removeView(it) }
                                                ?: AdManagerAdViewLayout(context)
                                        },
                                        modifier = Modifier.padding(
                                            top = 21.dp,
                                            bottom = 21.dp
                                        ).heightIn(min = adWidth.dp),
                                        update = { view -> view.doOnLayout { onAdViewReady(view) } }
                                    )
                                }
                            } else {
                                // Prefers the first size of the stored ad's params, then the
                                // item's own first size, then 250, so the spacer keeps the height
                                // of a previously loaded ad.
                                val height =
                                    adsByPosition[fragmentPosition]?.get(item.adParam.adPosition)?.params?.adSizesRequest?.firstOrNull()
                                        ?: item.adParam.adSizesRequest.firstOrNull() ?: 250
                                Spacer(modifier = Modifier.height(height.dp))
                            }
                        }
                        is EditorialContentType.EditorialContent -> EditorialContentItem(
                            Modifier,
                            editorialContentDisplayModel = item.editorialContentDisplayModel,
                            onItemClick = { text ->
                                trackEvent(
                                    EventTrackDisplayModel(
                                        "share",
                                        "share",
                                        "share_news",
                                        analyticsSection,
                                        null,
                                        null,
                                        null,
                                        null,
                                        "news",
                                        null,
                                        viewModel.selectedCategoryId,
                                        null,
                                        "article",
                                        "share_news_header"
                                    )
                                )
                                viewModel.mutableScreenFlow.value =
                                    ScreenFlowStatus.CommonFlow.ShareString(
                                        viewModel.shareHelper.buildShareText(
                                            text
                                        )
                                    )
                            },
                            onSecondaryClick = { displayModel ->
                                val idNewsType = displayModel.category.id
                                trackEvent(
                                    EventTrackDisplayModel(
                                        "click",
                                        "access",
                                        "access_button",
                                        "news",
                                        null,
                                        null,
                                        null,
                                        null,
                                        "news",
                                        "news",
                                        idNewsType,
                                        idNewsType,
                                        "article",
                                        "access_button_${displayModel.category.id}",
                                        "news_article",
                                        null,
                                        displayModel.sponsor?.text
                                    )
                                )
                                viewModel.mutableScreenFlow.value =
                                    ScreenFlowStatus.ContentFlow.NavigateToContentDetails(displayModel.link)
                            }
                        )

                        // Loading placeholders use the full-view shimmer for premium users.
                        EditorialContentType.Loading -> {
                            EditorialContentShimmer(isFullView = billingProvider.isPremium())
                        }
                    }
                }
            }
            // The callback hands onLastItemReached this page's index rather than the settled page,
            // so each page reports for its own list.
            listState.OnBottomReached(0) {
                viewModel.onLastItemReached(fragmentPosition)
            }
        } else {
            EditorialContentShimmer(isFullView = billingProvider.isPremium())
        }
    }

    // Releases the ads of every page except the given one (all pages when null)
    private fun removeAds(integer: Int?) {
        // Replacing the value of an existing key is not a structural change to a LinkedHashMap, so
        // writing adsByPosition[position] inside this forEach does not break the iteration.
        adsByPosition.forEach { (position, ads) ->
            if (integer == null || position != integer) {
                ads.forEach { (_, adsInfo) ->
                    adsInfo?.let { info ->
                        val adView = info.adView?.adView
                        (adView?.parent as? ViewGroup)?.removeView(adView)
                        (info.adView?.parent as? ViewGroup)?.removeView(info.adView)
                        // Both the inner ad view and its layout are detached from their parents
                        // before the inner view is destroyed and the layout released, so no parent
                        // keeps a destroyed view.
                        adView?.invalidate()
                        adView?.destroy()
                        info.adView?.releaseAdView()
                    }
                }
                // The page keeps its key with an empty map, so later lookups find no view and
                // onAdViewReady requests a fresh ad.
                adsByPosition[position] = mapOf()
            }
        }
    }

    /**
     * A hidden toolbar hides the navigation bar; a visible one navigates up.
     */
    override fun notifyMainListener() {
        if (!viewModel.isToolbarVisible) {
            (activity as? MainListener)?.hideNavigationBar(null)
        } else {
            (activity as? MainListener)?.showMenu()
        }
    }


    /**
     * Passing null releases the ads of every page, since no view will host them afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeAds(null)
    }

    override fun onPause() {
        super.onPause()
        // The current page's ad views stay in adsByPosition and are not released here.
        removeAds(currentPage)
    }

}
