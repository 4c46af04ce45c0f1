/*
 * Builds the Compose search screen from the SearchViewModel's UI state, which is reached by
 * casting the fragment's view model. The state is collected once, and separate LaunchedEffect
 * blocks, each keyed on one state field, turn changes into fragment calls such as navigation,
 * analytics, keyboard control and refreshing home data. The layout is a column with a search
 * field, a results list and an optional image and info panel. User callbacks go back to the
 * fragment or view model, mostly through handler objects built with a small integer argument.
 */
package es.zenritec.search.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.composable.PermissionRequestEffect
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.ImageInfoComponent
import es.zenritec.coretemp.presentation.compose.component.SearchEditableView
import es.zenritec.coretemp.presentation.model.customview.ImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.search.presentation.composable.SearchList

/**
 * Search screen content (Compose).
 */
class SearchScreenContent(
    val fragment: SearchFragment,
    val view: ComposeView,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Wraps the content in EltScreen and calls the overload with the stored fragment and view,
        // which that overload's parameters then shadow.
        EltScreen { invoke(fragment, view) }
    }

    @Composable
    fun invoke(fragment: SearchFragment, view: ComposeView) {
        val padding = dimensionResource(R.dimen.weather_map_legend_small_space)

        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // Reading `uiState.value` throughout the body makes this composable recompose on every new
        // state, and collection follows the owner's lifecycle instead of running while the screen
        // is hidden.
        val uiState = (fragment.viewModel as SearchViewModel).uiState.collectAsStateWithLifecycle()

        // The effect also runs on first composition, when the key may be null, so the null check
        // keeps the keyboard from opening on entry. It then calls `updateFocusState(false)` and
        // shows the keyboard through both the Compose controller, which may be null, and the
        // fragment.
        LaunchedEffect(uiState.value.updateFocus) {
            if (uiState.value.updateFocus != null) {
                (fragment.viewModel as SearchViewModel).updateFocusState(false)
                keyboardController?.show()
                fragment.showKeyboard()
            }
        }

        // Keys compare by equality, so the effect restarts only when the id changes. Selecting the
        // same id twice in a row does not navigate again unless the value changes in between.
        LaunchedEffect(uiState.value.selectedPoiId) {
            uiState.value.selectedPoiId?.let {
                val isFromDeepLink = (fragment.viewModel as SearchViewModel).isFromDeepLink
                fragment.navigateToWeather(it, isFromDeepLink)
                keyboardController?.hide()
            }
        }

        // Only the presence of the value matters here; its content is never read.
        LaunchedEffect(uiState.value.homeIncentiveAnalytic) {
            if (uiState.value.homeIncentiveAnalytic != null) {
                fragment.sendHomeAutomaticIncentiveToFirebase()
            }
        }

        // Passes the removed item's value to the same tracking call that bookmark analytics uses
        // below.
        LaunchedEffect(uiState.value.removeRecent) {
            uiState.value.removeRecent?.let {
                fragment.sendBookmarkFiamTracking(it)
            }
        }

        LaunchedEffect(uiState.value.bookmarkAnalytics) {
            uiState.value.bookmarkAnalytics?.let {
                fragment.sendBookmarkFiamTracking(it)
            }
        }

        LaunchedEffect(uiState.value.notificationAnalytics) {
            uiState.value.notificationAnalytics?.let {
                fragment.sendNotificationFiamAnalytics(it)
            }
        }

        // Restarts when either key changes. For example, if suggestions go from empty to three
        // items while infoType is null, the keyboard is hidden. If an info panel is showing, it
        // stays open.
        LaunchedEffect(key1 = uiState.value.suggestionData, key2 = uiState.value.infoType) {
            if (uiState.value.suggestionData.isNotEmpty() && uiState.value.infoType == null) {
                view.hideKeyboard()
            }
        }

        // forceUpdateHome is a nullable flag, so only an explicit true triggers the refresh. Both
        // false and null are ignored.
        LaunchedEffect(uiState.value.forceUpdateHome) {
            if (uiState.value.forceUpdateHome == true) {
                fragment.updateHomeData()
            }
        }

        // The permission effect stays in composition only while a request is pending and leaves it
        // once the state field returns to null.
        if (uiState.value.requestLocationPermission != null) {
            PermissionRequestEffect(
                permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                onPermissionResult = SearchEventHandler(fragment, 3),
            )
        }

        // The interaction source is remembered so it survives recompositions. With indication set
        // to null, tapping empty background space runs the focus action without a ripple.
        remember { MutableInteractionSource() }.let { interactionSource ->
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .fillMaxSize()
                    .clickable(interactionSource = interactionSource, indication = null, onClick = KeyboardFocusAction(focusManager, 1))
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SearchEditableView(
                    modifier = Modifier.padding(horizontal = padding),
                    textHint = 2132084443,
                    leftImage = null,
                    rightImage = true,
                    eventHandler = SearchEventHandler(fragment, 5),
                )

                // Any infoType that is not ErrorData, null included, shows the list. Only the
                // error case replaces it with the panel below.
                if (uiState.value.infoType == null || uiState.value.infoType !is ImageInfoType.ErrorData) {
                    val fromExternalSource = (fragment.viewModel as SearchViewModel).fromExternalSource
                    // isDefaultSearch is simply the negation of this value, so a search opened
                    // from the map or compare flow is never the default search.
                    val isFromMapCompare = (fragment.viewModel as SearchViewModel).fromMap || (fragment.viewModel as SearchViewModel).fromCompare
                    val isDefaultSearch = ((fragment.viewModel as SearchViewModel).fromMap || (fragment.viewModel as SearchViewModel).fromCompare).not()
                    // True only when the current suggestion has a POI with a non-empty code and
                    // the search was not opened from the map or compare flow. For example, a null
                    // POI gives a null code, so fetchWeather is false.
                    val fetchWeather = ((fragment.viewModel as SearchViewModel).currentSuggestion.poi?.code).isNullOrEmpty().not() && isFromMapCompare.not()
                    SearchList(
                        modifier = Modifier.fillMaxWidth(),

                        isSearching = uiState.value.isSearching,
                        fromExternalSource = fromExternalSource,
                        fetchWeather = fetchWeather,
                        isDefaultSearch = isDefaultSearch,
                        showTooltip = uiState.value.showTooltip,
                        goTopEvent = uiState.value.goTopEvent,
                        poiListDisplayModel = uiState.value.poiListDisplayModel,
                        suggestionData = uiState.value.suggestionData,

                        onSelectPoi = SearchEventHandler(fragment, 0),
                        onNavigateToUrl = SearchFragmentAction(fragment, 2),
                        onCloseTooltip = (fragment.viewModel as SearchViewModel)::onCloseTooltip,
                        onGoToSettings = SearchFragmentAction(fragment, 0),
                        onTabRecommendedSearch = SearchEventHandler(fragment, 1),
                        onNavigateToWeather = PoiSelectionListener(0, fragment, keyboardController),
                        onDeleteRecent = (fragment.viewModel as SearchViewModel)::onDeleteRecent,
                        onTabClear = SearchEventHandler(fragment, 2),
                        onHourlyForecast = SearchFragmentAction(fragment, 1),
                        onChangePrivacy = SearchEventHandler(fragment, 4),
                        onOpenPrivacyPolicy = KeyboardFocusAction(keyboardController, 0),
                        onLastItemReached = (fragment.viewModel as SearchViewModel)::onLastItemReached,
                    )
                }

                // Successful results show no info panel
                uiState.value.infoType?.takeIf { it !is ImageInfoType.SuccessData }?.let { infoTypeNotNull ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // This panel can show together with the list for EmptyData and IntroInfo,
                        // but it shows alone for ErrorData, which falls through to the
                        // no-connection model in the else branch.
                        infoTypeNotNull.let { info ->
                            ImageInfoComponent(
                                modifier = Modifier.fillMaxWidth(),
                                info = when (info) {
                                    // Only the empty-result model has a button, and that button
                                    // opens a web URL through the view model.
                                    ImageInfoType.EmptyData -> ImageInfoDisplayModel(
                                        drawable = 2131231636,
                                        imageSize = 2131165658,
                                        content = fragment.getString(2132083382),
                                        feedback = fragment.getString(2132083381),
                                        button = fragment.getString(2132083374),
                                        buttonAction = (fragment.viewModel as SearchViewModel)::openWebViewUrl,
                                    )

                                    // The image and the code inserted into the formatted text both
                                    // come from the current flavor's config, so this panel changes
                                    // with the build flavor.
                                    ImageInfoType.IntroInfo -> ImageInfoDisplayModel(
                                        drawable = (fragment.viewModel as SearchViewModel).flavorProvider.getFlavor().config().imageRes,
                                        imageSize = 2131165658,
                                        content = String.format(fragment.getString(2132083380), (fragment.viewModel as SearchViewModel).flavorProvider.getFlavor().config().code),
                                        feedback = fragment.getString(2132083379),
                                    )

                                    else -> ImageInfoDisplayModel(
                                        drawable = R.drawable.ic_no_connection,
                                        imageSize = 2131165658,
                                        content = fragment.getString(2132083042),
                                        feedback = fragment.getString(2132083364),
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
