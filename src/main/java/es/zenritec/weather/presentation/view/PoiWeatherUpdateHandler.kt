/*
 * Turns values emitted to a PoiWeatherFragment into view, map and analytics updates. Each time the
 * object is invoked with a value, handlerId picks one of fifteen branches: ids 0 to 13, plus any
 * other id for zoom. The branches read state from the fragment's PoiWeatherViewModel and binding,
 * and several write back to the fragment (adapters, analyticsStructure, isFirstLoad) or to the
 * view model (poiSelected, lastAdIndex, adPosition, mutableUiState). Branch 5 loads the map URL
 * only while pageFinished is false, and the centre, pois and zoom commands are sent only once it
 * is true, so map loading must finish before those commands take effect. The list and tab branches
 * create new handlers with ids 9 and 10 and hand them to the adapters they build, so what those
 * adapters report is routed back into this class.
 */
package es.zenritec.weather.presentation.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.coretemp.databinding.PoiWeatherFragmentBinding
import es.zenritec.coretemp.presentation.adapter.TabComponentAdapter
import es.zenritec.coretemp.presentation.adapter.poiweather.PoiWeatherAdapter
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.makeInvisible
import es.zenritec.coretemp.presentation.extensions.setupRecyclerView
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.SelectedSortTypeDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherListPoiDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.coretemp.presentation.model.customview.ImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TabComponentDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TabTypeDisplayModel
import es.zenritec.coretemp.presentation.model.filter.SelectedFilterDisplayModel
import es.zenritec.coretemp.presentation.model.filter.SelectedOptionDisplayModel
import es.zenritec.coretemp.presentation.model.map.PoiCoords
import es.zenritec.coretemp.presentation.model.map.PoiMapDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.customview.GridDivider
import es.zenritec.coretemp.presentation.view.feature.maps.PoiMap
import es.zenritec.weather.R
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel
import kotlinx.coroutines.flow.update

/**
 * Observer callbacks of [PoiWeatherFragment]; [handlerId] selects which one runs.
 */
class PoiWeatherUpdateHandler(
    val fragment: PoiWeatherFragment,
    val handlerId: Int
) : (Any?) -> Unit {

    /**
     * The incoming value is cast inside each branch to the type that branch expects, and a
     * mismatched type throws ClassCastException. Branches 5, 6, 8, 9, 10, 12 and 13 cast to a
     * non-null type, so they also throw on null.
     */
    override fun invoke(obj: Any?) {
        when (handlerId) {
            // Branch 0 receives the POI list, and a null list is ignored entirely.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = obj as List<WeatherPoiContentType>?
                if (list != null) {
                    // A non-empty list hides the loading indicator. An empty one instead releases
                    // the ad views with false and leaves the loading indicator as it is.
                    if (list.isNotEmpty()) {
                        (fragment.binding as PoiWeatherFragmentBinding).loadingList.hide()
                    } else {
                        fragment.releaseAdViews(false)
                    }
                    val rvList = (fragment.binding as PoiWeatherFragmentBinding).rvList
                    // The adapter is built only for the first list and is stored in both
                    // poiAdapter and adapter on the fragment. Later lists reuse it.
                    if (rvList.hasNoAdapter()) {
                        // Handler id 9 is handed to the adapter, so whatever the adapter reports
                        // through it is handled by branch 9 below.
                        val poiWeatherAdapter = PoiWeatherAdapter(
                            rvList,
                            fragment::selectPoi,
                            fragment::loadAd,
                            PoiWeatherUpdateHandler(fragment, 9)
                        )
                        fragment.poiAdapter = poiWeatherAdapter
                        fragment.adapter = poiWeatherAdapter
                        rvList.adapter = poiWeatherAdapter
                    }
                    // The emitted list is copied with toMutableList before assignment. Branch 9
                    // later appends a Loading entry through dataList.
                    fragment.poiAdapter?.dataList = list.toMutableList()
                }
            }
            // Branch 1 centres the map on the coordinates, serialised with mapGson, only when
            // coordinates are present and the page has finished loading. Values that arrive
            // earlier are dropped, not queued.
            1 -> {
                val poiCoords = obj as PoiCoords?
                if ((fragment.viewModel as PoiWeatherViewModel).pageFinished && poiCoords != null) {
                    val json: String = fragment.mapGson.toJson(poiCoords)
                    fragment.callMapController("center", json)
                }
            }
            // Branch 2 receives the tab list, and a null list is ignored.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = obj as List<TabTypeDisplayModel>?
                if (list != null) {
                    val recyclerView = (fragment.binding as PoiWeatherFragmentBinding).componentTab
                    val size = list.size
                    // The small margin becomes the spacing of a horizontal GridDivider, which is
                    // also given the number of tabs.
                    val spacing: Int? = fragment.resources.getDimensionPixelSize(R.dimen.margin_small)
                    val orientation = GridDivider.Orientation.Horizontal(size, spacing)
                    val divider = ContextCompat.getDrawable(
                        (fragment.binding as PoiWeatherFragmentBinding).componentTab.context,
                        R.drawable.divider
                    )
                    // A GridDivider sized to the tab count replaces the previous one every time a
                    // tab list arrives.
                    for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
                        // Walking from the last index down keeps the indices still to be visited
                        // valid after a removal.
                        if (recyclerView.getItemDecorationAt(i) is GridDivider) recyclerView.removeItemDecorationAt(i)
                    }
                    recyclerView.addItemDecoration(GridDivider(orientation, divider))
                    // For the first tab list, the adapter is built with handler id 10, so the tab
                    // types it reports reach branch 10, and it is set up with a
                    // PoiWeatherLinearLayoutManager. Later lists only swap the items and install a
                    // new PoiWeatherTabLayoutManager built from the new list.
                    if ((fragment.binding as PoiWeatherFragmentBinding).componentTab.hasNoAdapter()) {
                        val tabComponentAdapter = TabComponentAdapter(PoiWeatherUpdateHandler(fragment, 10))
                        tabComponentAdapter.items = list
                        fragment.tabAdapter = tabComponentAdapter
                        val componentTab = (fragment.binding as PoiWeatherFragmentBinding).componentTab
                        val context = fragment.context
                        componentTab.setupRecyclerView(
                            PoiWeatherLinearLayoutManager(list, context),
                            tabComponentAdapter,
                            false
                        )
                    } else {
                        fragment.tabAdapter?.items = list
                        val componentTab = (fragment.binding as PoiWeatherFragmentBinding).componentTab
                        val context = fragment.context
                        componentTab.layoutManager = PoiWeatherTabLayoutManager(list, context)
                    }
                }
            }
            // Branch 3 reflects the list load result, and the home progress is hidden whatever the
            // value. EmptyData shows the error image with the loading-error texts and, in map
            // mode, hides the three ad views. Any other value, null included, reverses both.
            3 -> {
                val imageInfoType = obj as ImageInfoType?
                (fragment.binding as PoiWeatherFragmentBinding).progressHome.hide()
                if (imageInfoType == ImageInfoType.EmptyData) {
                    if ((fragment.viewModel as PoiWeatherViewModel).uiState.value.showMap) {
                        (fragment.binding as PoiWeatherFragmentBinding).adBoxView.hide()
                        (fragment.binding as PoiWeatherFragmentBinding).adSponsors.hide()
                        (fragment.binding as PoiWeatherFragmentBinding).adPromotionalBox.hide()
                    }
                    val title = fragment.getString(R.string.list_loading_error_message)
                    val description = fragment.getString(R.string.list_loading_error_description)
                    val imageInfoDisplayModel = ImageInfoDisplayModel(
                        R.drawable.noun_search_2745789,
                        R.dimen.image_weather_error_size,
                        title,
                        null,
                        description
                    )
                    val imageLoadError = (fragment.binding as PoiWeatherFragmentBinding).imageLoadError
                    imageLoadError.show()
                    imageLoadError.setImageInfoDisplayModel(imageInfoDisplayModel)
                } else {
                    if ((fragment.viewModel as PoiWeatherViewModel).uiState.value.showMap) {
                        (fragment.binding as PoiWeatherFragmentBinding).adBoxView.show()
                        (fragment.binding as PoiWeatherFragmentBinding).adSponsors.show()
                        (fragment.binding as PoiWeatherFragmentBinding).adPromotionalBox.show()
                    }
                    (fragment.binding as PoiWeatherFragmentBinding).imageLoadError.hide()
                }
            }
            // Branch 4 reads a JSON SelectedOptionDisplayModel from the bundle's sortInfo key and
            // forwards its sortType to the view model.
            4 -> {
                val bundle = obj as Bundle?
                if (bundle != null) {
                    // Any exception thrown while parsing or applying the option is recorded to
                    // Crashlytics instead of propagating.
                    try {
                        val selectedOption: SelectedOptionDisplayModel = fragment.gson.fromJson(
                            bundle.getString("sortInfo", ""),
                            SelectedOptionDisplayModel::class.java
                        )
                        (fragment.viewModel as PoiWeatherViewModel).onSortOptionSelected(selectedOption.sortType)
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
            }
            // Branch 5 loads the map page URL into the WebView registered under mapId. Empty URLs
            // are ignored, and once pageFinished is true further URLs are ignored too, so the page
            // is not reloaded after it has finished.
            5 -> {
                val url = obj as String
                if (url.length > 0) {
                    if (!(fragment.viewModel as PoiWeatherViewModel).pageFinished) {
                        PoiMap.getWebView(fragment.mapId)?.loadUrl(url)
                    }
                }
            }
            // Branch 6 switches between map mode (true) and list mode (false).
            6 -> {
                val booleanValue = obj as Boolean
                // Map mode loads the multi ad and shows the currently selected POI again. List
                // mode releases the ad views with true and loads an interstitial ad.
                if (booleanValue) {
                    fragment.loadMultiAd()
                    fragment.showPoi((fragment.viewModel as PoiWeatherViewModel).uiState.value.selectedPoi)
                } else {
                    fragment.releaseAdViews(true)
                    fragment.loadInterstitialAd()
                }
                val poiWeatherFragmentBinding = fragment.binding as PoiWeatherFragmentBinding
                val errorLayoutContainer = poiWeatherFragmentBinding.errorLayoutContainer
                val adPromotionalBox = poiWeatherFragmentBinding.adPromotionalBox
                val poiListSelected = poiWeatherFragmentBinding.poiListSelected
                val rvList = poiWeatherFragmentBinding.rvList
                val adBoxView = poiWeatherFragmentBinding.adBoxView
                val imageLoadError = poiWeatherFragmentBinding.imageLoadError
                // In map mode the error layout and error image follow the current uiState flags.
                // In list mode the error image is shown when poiData is null or empty and
                // otherwise left unchanged, and the map WebView uses makeInvisible while the other
                // map-only views are hidden.
                if (booleanValue) {
                    adBoxView.show()
                    rvList.hide()
                    PoiMap.getWebView(fragment.mapId)?.show()
                    poiListSelected.show()
                    adPromotionalBox.show()
                    if ((fragment.viewModel as PoiWeatherViewModel).uiState.value.showErrorMap) {
                        errorLayoutContainer.show()
                    }
                    if ((fragment.viewModel as PoiWeatherViewModel).uiState.value.infoType is ImageInfoType.EmptyData) {
                        imageLoadError.show()
                    } else {
                        imageLoadError.hide()
                    }
                } else {
                    adBoxView.hide()
                    rvList.show()
                    val poiData = (fragment.viewModel as PoiWeatherViewModel).uiState.value.poiData
                    if (poiData == null || poiData.isEmpty()) {
                        imageLoadError.show()
                    }
                    PoiMap.getWebView(fragment.mapId)?.makeInvisible()
                    errorLayoutContainer.hide()
                    poiListSelected.hide()
                    adPromotionalBox.hide()
                }
                // Analytics are sent again on a mode switch only if branch 11 has already stored a
                // structure. The new structure uses the current sponsor value and replaces the
                // stored one.
                if (fragment.analyticsStructure != null) {
                    val structure = (fragment.viewModel as PoiWeatherViewModel).buildAnalyticsEvent(
                        (fragment.viewModel as PoiWeatherViewModel).sponsor.value as SponsorDisplayModel?
                    )
                    fragment.trackAnalyticsStructure(structure)
                    fragment.analyticsStructure = structure
                }
            }
            // Branch 7 shows the POI, null included, only while the map is on screen.
            7 -> {
                val poi = obj as WeatherPoiContentType.Poi?
                if ((fragment.viewModel as PoiWeatherViewModel).uiState.value.showMap) {
                    fragment.showPoi(poi)
                }
            }
            // Branch 8 toggles the map loading overlay. True makes poiListSelected invisible and
            // shows the overlay, while false only hides the overlay.
            8 -> {
                val booleanValue = obj as Boolean
                if (booleanValue) {
                    val poiListSelected = (fragment.binding as PoiWeatherFragmentBinding).poiListSelected
                    poiListSelected.makeInvisible()
                    // For the SKI type the overlay's height is set to the ski map-controls
                    // dimension before it is shown. Other types keep whatever height it already
                    // had, including one set by an earlier SKI value.
                    if ((fragment.viewModel as PoiWeatherViewModel).poiType == "SKI") {
                        val dimensionPixelSize = fragment.resources.getDimensionPixelSize(R.dimen.height_map_controls_ski)
                        val layoutParams = (fragment.binding as PoiWeatherFragmentBinding).loadingMapContainer.layoutParams
                        layoutParams.height = dimensionPixelSize
                        (fragment.binding as PoiWeatherFragmentBinding).loadingMapContainer.layoutParams = layoutParams
                    }
                    val loadingMapContainer = (fragment.binding as PoiWeatherFragmentBinding).loadingMapContainer
                    loadingMapContainer.show()
                } else {
                    val loadingMapContainer = (fragment.binding as PoiWeatherFragmentBinding).loadingMapContainer
                    loadingMapContainer.hide()
                }
            }
            // Branch 9 asks for the next page unless isLastPage is set. It appends a Loading entry
            // to the adapter's list, then records where the last ad sits before calling
            // reloadPois.
            9 -> {
                obj as WeatherListPoiDisplayModel
                if (!(fragment.viewModel as PoiWeatherViewModel).isLastPage) {
                    fragment.poiAdapter?.dataList?.add(WeatherPoiContentType.Loading)
                    val poiWeatherViewModel = fragment.viewModel as PoiWeatherViewModel
                    if (!poiWeatherViewModel.isLastPage) {
                        val poiData = poiWeatherViewModel.uiState.value.poiData
                        val list: MutableList<WeatherPoiContentType> = poiData?.toMutableList() ?: ArrayList()
                        poiWeatherViewModel.lastAdIndex = list.indexOfLast { it is WeatherPoiContentType.Ad }
                        // lastAdIndex is -1 when the list holds no Ad. For example, ads at 4 and
                        // 11 give lastAdIndex 11 and adPosition 11 % 5 = 1, while a non-empty list
                        // without ads gives -1 % 5 = -1 in Kotlin. A null or empty poiData gives
                        // adPosition 1.
                        poiWeatherViewModel.adPosition =
                            if (list.isEmpty()) 1 else poiWeatherViewModel.lastAdIndex % 5
                        poiWeatherViewModel.reloadPois()
                    }
                }
            }
            // Branch 10 handles a tapped tab. It first sends a click event, then opens the filter
            // screen or the sort dialog, or switches between list and map.
            10 -> {
                val tabType = obj as TabTypeDisplayModel
                // For example, tapping Sort on a BEACHES screen sends action access_filter, detail
                // access_filter_order_order, no view type, content group forecast and activity
                // beach. Other POI types get content group activities, and types other than
                // BEACHES and SKI get activity waterSports.
                val action =
                    if (tabType != TabTypeDisplayModel.Filter && tabType != TabTypeDisplayModel.Sort) "access_view"
                    else "access_filter"
                val filterDetail = when (tabType) {
                    TabTypeDisplayModel.Filter -> "access_filter_options"
                    TabTypeDisplayModel.Sort -> "access_filter_order_order"
                    else -> null
                }
                val viewType = when (tabType) {
                    TabTypeDisplayModel.Map -> "map"
                    TabTypeDisplayModel.List -> "list"
                    else -> null
                }
                // An analytics event is built without a sponsor only to reuse its section name.
                val section = (fragment.viewModel as PoiWeatherViewModel).buildAnalyticsEvent(null).section.name
                val contentGroup =
                    if ((fragment.viewModel as PoiWeatherViewModel).poiType == "BEACHES") "forecast" else "activities"
                val poiType = (fragment.viewModel as PoiWeatherViewModel).poiType
                val activity = when (poiType) {
                    "BEACHES" -> "beach"
                    "SKI" -> "ski"
                    else -> "waterSports"
                }
                fragment.trackEvent(
                    EventTrackDisplayModel(
                        "click", "access", action, section, null, null, null, null,
                        contentGroup, "forecast", activity, "home", viewType, filterDetail
                    )
                )
                // isFirstLoad is cleared on every tab tap, whatever the tab.
                fragment.isFirstLoad = false
                val poiWeatherViewModel = fragment.viewModel as PoiWeatherViewModel
                val mutableUiState = poiWeatherViewModel.mutableUiState
                val screenFlowStatus = poiWeatherViewModel.screenFlowStatus
                when (tabType) {
                    TabTypeDisplayModel.Filter -> {
                        // Without a stored filter, a new SelectedFilterDisplayModel for the
                        // current POI type is shown. Likewise, without a stored sort type,
                        // alphabetical_order is the preselected key.
                        val selectedFilter = poiWeatherViewModel.selectedFilter
                            ?: SelectedFilterDisplayModel(poiWeatherViewModel.poiType)
                        screenFlowStatus.setValue(ScreenFlowStatus.FilterFlow.ShowFilter(selectedFilter))
                    }
                    TabTypeDisplayModel.Sort -> {
                        val sortKey = poiWeatherViewModel.selectedSortType?.key ?: "alphabetical_order"
                        val sortTypeDisplayModel = SelectedSortTypeDisplayModel(poiWeatherViewModel.poiType, sortKey)
                        screenFlowStatus.setValue(ScreenFlowStatus.SortFlow.ShowDialogFlow(sortTypeDisplayModel))
                    }
                    TabTypeDisplayModel.List -> {
                        val tabs = when (poiWeatherViewModel.poiType) {
                            "SKI" -> TabComponentDisplayModel.SkiList.tabs
                            "BEACHES" -> TabComponentDisplayModel.BeachList.tabs
                            else -> TabComponentDisplayModel.SeaSportsList.tabs
                        }
                        // Switching to the list sets showMap to false and the list tab set for the
                        // POI type in one update.
                        mutableUiState.update { it.copy(showMap = false, tabs = tabs) }
                    }
                    TabTypeDisplayModel.Map -> {
                        val uiState = poiWeatherViewModel.uiState
                        val tabs = when (poiWeatherViewModel.poiType) {
                            "SKI" -> TabComponentDisplayModel.SkiMap.tabs
                            "BEACHES" -> TabComponentDisplayModel.BeachMap.tabs
                            else -> TabComponentDisplayModel.SeaSportsMap.tabs
                        }
                        // The map tab set is applied at once, but showMap turns true only when
                        // infoType is null or EmptyData. Otherwise showMap keeps its current
                        // value.
                        mutableUiState.update { it.copy(tabs = tabs) }
                        if (uiState.value.infoType == null || uiState.value.infoType is ImageInfoType.EmptyData) {
                            mutableUiState.update { it.copy(showMap = true) }
                        }
                    }
                }
            }
            // Branch 11 builds the first analytics structure from the emitted sponsor, sends it
            // and stores it. Once analyticsStructure is set, later sponsors are ignored here, and
            // only branch 6 sends the structure again.
            11 -> {
                val sponsorDisplayModel = obj as SponsorDisplayModel?
                if (fragment.analyticsStructure == null) {
                    val structure = (fragment.viewModel as PoiWeatherViewModel).buildAnalyticsEvent(sponsorDisplayModel)
                    fragment.trackAnalyticsStructure(structure)
                    fragment.analyticsStructure = structure
                }
            }
            // Branch 12 shows the map error layout for true and hides it for false.
            12 -> {
                val booleanValue = obj as Boolean
                if (booleanValue) {
                    val errorLayoutContainer = (fragment.binding as PoiWeatherFragmentBinding).errorLayoutContainer
                    errorLayoutContainer.show()
                } else {
                    val errorLayoutContainer = (fragment.binding as PoiWeatherFragmentBinding).errorLayoutContainer
                    errorLayoutContainer.hide()
                }
            }
            // Branch 13 pushes POI markers to the map once the page has finished. While
            // currentPositionLoaded is false, the current location is sent before the pois.
            13 -> {
                val poiMapDisplayModel = obj as PoiMapDisplayModel
                val viewModel = fragment.viewModel
                val mapGson = fragment.mapGson
                if ((viewModel as PoiWeatherViewModel).pageFinished) {
                    // When a POI has just been selected, this one update is skipped and
                    // poiSelected is reset, so the next emission sends the markers again.
                    if (!(fragment.viewModel as PoiWeatherViewModel).poiSelected) {
                        if (!(fragment.viewModel as PoiWeatherViewModel).currentPositionLoaded) {
                            val json: String =
                                mapGson.toJson((fragment.viewModel as PoiWeatherViewModel).currentLocationPoi)
                            fragment.callMapController("currentPosition", json)
                        }
                        val json: String = mapGson.toJson(poiMapDisplayModel)
                        fragment.callMapController("pois", json)
                    } else {
                        (fragment.viewModel as PoiWeatherViewModel).poiSelected = false
                    }
                }
            }
            else -> {
                // Any other id takes an Int zoom level and sends it as a decimal string once the
                // page has finished; for example, 12 is sent as "12".
                val zoom = obj as Int?
                if ((fragment.viewModel as PoiWeatherViewModel).pageFinished && zoom != null) {
                    fragment.callMapController("zoom", zoom.toString())
                }
            }
        }
    }
}
