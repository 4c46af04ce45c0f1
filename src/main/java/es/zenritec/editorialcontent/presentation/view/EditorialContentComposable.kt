/*
 * Renders the editorial screen from the view model's UiState. While the category list is null it
 * shows tab and content shimmers. Once the list is present it shows an animated tab bar above a
 * horizontal pager, or a single content list when the list is empty. Tab taps scroll the pager in
 * the given scope and send an analytics event through the fragment. A coroutine keyed on the pager
 * state hands the pager, tab index, scroll flag and state to syncTabState. Tablets get centered
 * fixed-width pages, while phones fill the width.
 */
package es.zenritec.editorialcontent.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.AnimatedScrollTabBar
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType
import es.zenritec.editorialcontent.R
import es.zenritec.editorialcontent.presentation.composable.EditorialContentShimmer
import es.zenritec.editorialcontent.presentation.composable.EditorialTabsShimmer
import es.zenritec.editorialcontent.presentation.viewmodel.EditorialContentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun EditorialContentComposable(
    uiState: State<EditorialContentViewModel.UiState>,
    fragment: EditorialContentFragment,
    widthTabs: Dp,
    maxWidth: Dp,
    scope: CoroutineScope,
) {

    if (uiState.value.editorialContentCategoriesList.isNotNull()) {

        // The state's selectedTab is read only on first composition, because remember has no key;
        // later changes to uiState do not reset this index, which is instead passed on to
        // syncTabState.
        val selectedTabIndex = remember {
            mutableIntStateOf(uiState.value.selectedTab)
        }
        // rememberSaveable keeps this flag across activity recreation, unlike the plain remember
        // used for the tab index.
        val scrollTab = rememberSaveable { mutableStateOf(false) }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val items = uiState.value.editorialContentCategoriesList
            if (!items.isNullOrEmpty()) {
                val tabsContent = items
                // The lambda re-reads the state each time, so the page count follows list changes
                // and drops to 0 if the list becomes null.
                val pagerState = rememberPagerState(pageCount = { uiState.value.editorialContentCategoriesList?.size ?: 0 })

                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.surface),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AnimatedScrollTabBar(
                        Modifier.widthIn(widthTabs, maxWidth),
                        selectedTabIndex = selectedTabIndex.intValue,
                        tabs = tabsContent,
                        type = AnimatedTabBarType.TitleWithLongIndicator,
                        edgePadding = dimensionResource(id = R.dimen.layout_size_largewidget),
                        onTabSelected = { index: Int, tab: AnimatedTabItemDisplayModel ->
                            if (selectedTabIndex.intValue != index) {
                                // onTabSelected is a plain callback, so the suspending scroll must
                                // run in the scope passed in by the caller rather than in
                                // composition. Tapping the tab that is already selected neither
                                // scrolls nor tracks.
                                scope.launch {
                                    pagerState.animateScrollToPage(
                                        index
                                    )
                                }
                                // The event reads selectedCategoryId from the fragment's view
                                // model at tap time, and a null tab text is sent as an empty
                                // string.
                                fragment.trackEvent(
                                    EventTrackDisplayModel(
                                        "click", "select", "select_tab", fragment.analyticsSection,
                                        null, null, null, null, "news", null,
                                        (fragment.viewModel as EditorialContentViewModel).selectedCategoryId,
                                        null, "list", null, null, tab.text ?: ""
                                    )
                                )
                            }
                        },
                    )
                    HorizontalDivider(Modifier.fillMaxWidth(), false)
                }

                // Keyed on pagerState, so the sync coroutine starts once for this pager, restarts
                // only with a new pager state, and is cancelled when this branch leaves
                // composition.
                LaunchedEffect(pagerState) {
                    syncTabState(pagerState, fragment, selectedTabIndex, scrollTab, uiState)
                }

                val horizontalPadding: Dp
                val pageSize: PageSize

                if (isTablet(LocalContext.current)) {
                    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
                    // For example, a 1000dp screen with maxWidth 600dp gives 200dp; if widthTabs
                    // is 250dp, the larger 250dp is used as padding and page spacing.
                    val paddingHorizontalValue = (screenWidth - maxWidth) / 2
                    horizontalPadding = if (widthTabs < paddingHorizontalValue) paddingHorizontalValue else widthTabs
                    // Each page is as wide as the smaller of the screen width and maxWidth.
                    pageSize = PageSize.Fixed(if (screenWidth >= maxWidth) maxWidth else screenWidth)
                } else {
                    horizontalPadding = widthTabs
                    pageSize = PageSize.Fill
                }

                // Content pager
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = horizontalPadding),
                    pageSize = pageSize,
                    pageSpacing = horizontalPadding,
                ) { page ->
                    val value = uiState.value
                    // The content is looked up by page index, and a missing or null entry is shown
                    // as an empty list.
                    val editorialContentList = value.editorialContentList[page]

                    fragment.EditorialContentList(
                        editorialContentList ?: emptyList(), page, pagerState.currentPage
                    )
                }
            } else {
                // No tabs, just show the content list
                val value = uiState.value
                // With no tabs, the content stored under index 0 is shown, again falling back to
                // an empty list.
                val editorialContentList = value.editorialContentList[0]
                fragment.EditorialContentList(
                    editorialContentList ?: emptyList()
                )
            }
        }
    } else {

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            EditorialTabsShimmer()
            // The content placeholder depends on the user's premium status from the fragment's
            // billing provider.
            EditorialContentShimmer(fragment.billingProvider.isPremium())
        }
    }
}
