/*
 * Shows a search screen whose content is centred and width-capped, and which mirrors the view
 * model's uiState: a location-permission request, a search field, a results list and an info
 * panel. On first composition it sends one initial event to the view model. After that, user input
 * goes one way into view-model methods: typing, reaching the end of the list, and picking a POI or
 * the location item. The collected state decides what is drawn. Callbacks from the caller handle
 * leaving the screen, clearing and analytics, and each is skipped when it is null.
 */
package es.zenritec.search.presentation

import android.Manifest
import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import androidx.core.app.ActivityCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.composable.PermissionRequestEffect
import es.zenritec.core.presentation.composable.component.VerticalAnimation
import es.zenritec.core.presentation.extensions.findActivity
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.ImageInfoComponent
import es.zenritec.coretemp.presentation.compose.component.SearchEditableView
import es.zenritec.coretemp.presentation.model.customview.ImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.search.presentation.composable.SearchList

/**
 * pois only reaches the view model through the initial event. onBack, onClear and onTrackEvent are
 * all called with ?.invoke, so passing null turns that reaction off without any other effect.
 */
@Composable
fun MinimalSearchScreen(
    onBack: (() -> Unit)?,
    onClear: (() -> Unit)?,
    pois: List<PoiDisplayModel> = emptyList(),
    onTrackEvent: ((EventTrackDisplayModel) -> Unit)?,
    viewModel: SearchViewModel = hiltViewModel()
) {
    // This dimension's value is the upper bound for the content width in the constraint below,
    // whatever its resource name suggests.
    val maxContentWidth = dimensionResource(R.dimen.search_top_bar_margin)
    // When no Activity can be found, the rationale check below is skipped and showRationale stays
    // false, so a full permission denial goes straight to onBack.
    val activity: Activity? = findActivity()

    // remember keeps this flag across recompositions, so the initial event is sent once each time
    // the screen enters composition. Because remember does not survive Activity recreation, a
    // configuration change sends the event again to the same view model.
    var hasRequestedLocation by remember { mutableStateOf(false) }
    // The controller can be null, which is why the scroll handler hides the keyboard through ?.
    val keyboardController = LocalSoftwareKeyboardController.current

    VerticalAnimation {
        ConstraintLayout {
            val contentRef = createRef()

            // Content fills the width between the parent edges, capped at maxContentWidth
            Box(
                Modifier.constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking both start and end centres the box, and its width is the smaller of
                    // the parent width and the cap. For example, an 800dp parent with a 600dp cap
                    // gives 600dp, while a 360dp parent gives 360dp.
                    width = Dimension.fillToConstraints.atMost(maxContentWidth)
                }
            ) {
                // Writing the flag before calling onEvent guards against a resend: the
                // recomposition that this state write triggers sees true and skips the block.
                if (!hasRequestedLocation) {
                    hasRequestedLocation = true
                    // The third slot carries the caller's pois; the first two arguments are fixed
                    // values.
                    viewModel.onEvent(Triple(true, "", pois))
                }

                // collectAsStateWithLifecycle only collects while the lifecycle is at least
                // STARTED, so state updates pause while the screen is in the background.
                val state by viewModel.uiState.collectAsStateWithLifecycle()

                // Only whether requestLocationPermission is null matters here; its value is never
                // read.
                if (state.requestLocationPermission != null) {
                    PermissionRequestEffect(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) { response ->
                        if (response.values.none { granted -> granted }) {
                            // This branch runs only when no permission in the response was
                            // granted, so granting either fine or coarse location skips it. An
                            // empty response also counts as none granted, which leads to onBack.
                            var showRationale = false
                            // showRationale becomes true if any denied permission still allows a
                            // rationale, and the loop checks every key without stopping early.
                            response.keys.forEach { permission ->
                                if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                    showRationale = true
                                }
                            }
                            viewModel.onLocationPermissionResult(showRationale)
                            // The view model hears about the result first. Only when no rationale
                            // can be shown does the screen close through onBack.
                            if (!showRationale) onBack?.invoke()
                        }
                    }
                }

                // Search
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(vertical = dimensionResource(R.dimen.base_margin)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Every text change is forwarded to onSearchQueryChanged; the results come
                    // back through uiState rather than from this call.
                    SearchEditableView(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                top = dimensionResource(R.dimen.search_bar_top_margin),
                                start = dimensionResource(R.dimen.base_margin),
                                end = dimensionResource(R.dimen.base_margin)
                            ),
                        R.string.search_inputhint,
                        null,
                        true,
                        onValueChange = {
                            viewModel.onSearchQueryChanged(it)
                        }
                    )

                    // The list always runs with editing and the location item turned off, and
                    // removal and clearing do nothing. The tracking event is built before
                    // onPoiSelected, so it records viewModel.searchQuery as it stands at the
                    // moment of selection. onClear runs last.
                    SearchList(
                        isSearching = state.isSearching,
                        isEditing = false,
                        showLocationItem = false,
                        isLoading = state.isLoading,
                        pois = state.suggestionData,
                        recentPois = state.recentSearches,
                        onLastItemReached = viewModel::onLastItemReached,
                        onPoiSelected = { poi ->
                            onTrackEvent?.invoke(
                                EventTrackDisplayModel(
                                    key = "search",
                                    action = "search",
                                    value = "search_bar",
                                    name = "search_onboarding",
                                    searchTerm = viewModel.searchQuery,
                                    typeItem = poi.name
                                )
                            )
                            viewModel.onPoiSelected(poi)
                            onClear?.invoke()
                        },
                        onLocationClick = {
                            onTrackEvent?.invoke(
                                EventTrackDisplayModel(
                                    key = "click",
                                    action = "select",
                                    value = "select_settings",
                                    name = "search_onboarding",
                                    typeItem = "geoposition_permission"
                                )
                            )
                            viewModel.onLocationItemSelected(it)
                        },
                        onPoiRemoved = {},
                        onClear = {},
                        onScroll = { keyboardController?.hide() }
                    )

                    // infoType picks the panel shown under the list; any value not matched below
                    // shows no panel.
                    when (state.infoType) {
                        ImageInfoType.IntroInfo -> {
                            // The title is made by String.format placing the app_name string into
                            // search_intro_title, and the image comes from the current flavor's
                            // branding.
                            ImageInfoComponent(
                                data = ImageInfoDisplayModel(
                                    image = viewModel.flavorProvider.getFlavor().branding().introImage,
                                    imageSize = R.dimen.search_intro_image_size,
                                    title = String.format(
                                        stringResource(id = R.string.search_intro_title),
                                        stringResource(id = R.string.app_name)
                                    ),
                                    subtitle = stringResource(id = R.string.search_intro_subtitle)
                                )
                            )
                        }

                        // The error panel has no button, so there is no action from this state.
                        ImageInfoType.ErrorData -> {
                            ImageInfoComponent(
                                data = ImageInfoDisplayModel(
                                    image = R.drawable.ic_location_not_found,
                                    imageSize = R.dimen.search_info_image_size,
                                    title = stringResource(R.string.search_error_title),
                                    subtitle = stringResource(R.string.search_error_desc)
                                )
                            )
                        }

                        // Only the empty-results panel has a button, and pressing it calls
                        // openWebViewUrl on the view model.
                        ImageInfoType.EmptyData -> {
                            ImageInfoComponent(
                                data = ImageInfoDisplayModel(
                                    image = R.drawable.icon_search_no_result,
                                    imageSize = R.dimen.search_info_image_size,
                                    title = stringResource(R.string.search_no_result_title),
                                    subtitle = stringResource(R.string.search_no_result_desc),
                                    buttonText = stringResource(R.string.search_no_result_button),
                                    onButtonAction = viewModel::openWebViewUrl
                                )
                            )
                        }

                        else -> {
                            // no-op case
                        }
                    }
                }
            }
        }
    }
}
