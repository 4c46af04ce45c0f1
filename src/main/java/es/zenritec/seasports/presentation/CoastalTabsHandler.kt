/*
 * Acts as three callbacks in one class, chosen by mode, that tie the coastal point screen's tab
 * bar, pager and view model together. Mode 0 takes the selected page index and builds or refreshes
 * the tab items for the page list. It gives the tab bar a mode-1 handler, which on a tab selection
 * updates the selected flag, the pager position and analytics. Other modes take a loaded location,
 * copy its poi into the view model, set the ready state and then run the given callback. owner and
 * payload are cast per mode, so each mode needs the matching types.
 */
package es.zenritec.seasports.presentation

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.core.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.core.presentation.model.customview.AnimatedTabItemDisplayModel.CoastalAnimatedTabItem
import es.zenritec.core.presentation.view.customview.AnimatedTabBarType
import es.zenritec.seasports.R
import es.zenritec.seasports.domain.model.SeaSpotLocation

// mode 0: builds the tabs, 1: handles a tab selection, otherwise: handles a loaded sea spot location
class CoastalTabsHandler(private val mode: Int, private val owner: Any?, private val payload: Any?) : (Any?) -> Unit {
    /**
     * Fixes mode 1, with the fragment as owner and the tab list as payload.
     */
    constructor(tabs: ArrayList<AnimatedTabItemDisplayModel>, fragment: CoastalPointFragment) : this(1, fragment, tabs)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                with(owner as CoastalPointFragment) {
                    val tabList = payload as List<String>
                    val position = value as Int

                    // Looks up the label by resource name at runtime. Any URL other than
                    // wind_waves gets the sea bottom wind string.
                    fun tabName(url: String): String =
                        try {
                            // A null context yields null here, and so the raw URL. An unknown
                            // resource name makes getIdentifier return 0, getString then throws,
                            // and the exception is recorded and becomes null, so the URL is again
                            // the label.
                            context?.getString(
                                context?.resources?.getIdentifier(
                                    if (url == "wind_waves") {
                                        "coast_spots_wind_swell"
                                    } else {
                                        "coast_spots_sea_bottom_wind"
                                    },
                                    "string",
                                    context?.packageName
                                ) ?: -1
                            )
                        } catch (e: Exception) {
                            Firebase.crashlytics.recordException(e)
                            null
                        } ?: url

                    // Only the item whose index equals the reported position is selected. With
                    // position 1 and the two URLs, the second item is selected.
                    val mapped = tabList.mapIndexed { index, url ->
                        CoastalAnimatedTabItem(
                            index,
                            url,
                            tabName(url),
                            index == position
                        )
                    }
                    // The first call sets up the bar with its selection handler. Later page
                    // changes only refresh the item state and keep that one handler.
                    if (binding.tabBar.dataBinding.tabsList.hasNoAdapter()) {
                        // The start index is that of the selected item, or 0 when the position
                        // matches no item.
                        binding.tabBar.initView(
                            mapped,
                            mapped.find { it.isSelected() }?.getIndex() ?: 0,
                            AnimatedTabBarType.SmallFont,
                            false,
                            CoastalTabsHandler(
                                mapped as ArrayList<AnimatedTabItemDisplayModel>,
                                this
                            )
                        )
                    } else {
                        binding.tabBar.refreshState(mapped)
                    }
                }
            }

            1 -> {
                val tabs = payload as ArrayList<AnimatedTabItemDisplayModel>
                with(owner as CoastalPointFragment) {
                    // The first element is the chosen index. The second is compared with the wind
                    // waves label to choose the event's tab value.
                    val pos = value as Pair<*, *>
                    // Rebuilds each coastal item, with the selected flag true only for the chosen
                    // index. Items of other types pass through unchanged.
                    binding.tabBar.refreshState(tabs.map { tabItem ->
                        if (tabItem is CoastalAnimatedTabItem) {
                            CoastalAnimatedTabItem(
                                tabItem.getIndex(),
                                tabItem.getId(),
                                tabItem.getText().orEmpty(),
                                (pos.first as Number).toInt() == tabItem.getIndex()
                            )
                        } else {
                            tabItem
                        }
                    })
                    // Index 0 maps to coasts_windWaves, and any other index maps to
                    // coasts_windSwell.
                    val details = AnalyticsAppStructure.SeaSportsDetails(
                        if ((pos.first as Number).toInt() == 0) {
                            "coasts_windWaves"
                        } else {
                            "coasts_windSwell"
                        },
                        null
                    )
                    trackSeaSportsDetails(details)
                    // Stored so that CoastalPointObserver reuses this choice instead of its
                    // default when sponsor data arrives later.
                    seaSportsDetails = details
                    // The pager is moved after the tab state is refreshed, so both show the same
                    // index.
                    binding.viewPager.currentItem = (pos.first as Number).toInt()
                    // The event carries the poi name that the location-loaded mode stored as
                    // lastSearchQuery.
                    trackEvent(
                        EventTrackDisplayModel(
                            "click",
                            "select",
                            "select_tab",
                            "waterSports_details",
                            viewModel.lastSearchQuery,
                            null,
                            null,
                            null,
                            "forecast",
                            null,
                            "14Days",
                            null,
                            "chart",
                            null,
                            null,
                            if (pos.second == getString(R.string.sea_sports_wind_waves_label)) "windSwell" else "windWaves",
                            null,
                            null,
                            null,
                            // The written call repeated this value in a 20th place, which this
                            // model does not have (its 20th is the error number).
                        )
                    )
                }
            }

            else -> {
                // Identifiers and UI state are set before the loader is hidden and the callback
                // runs, so the callback already sees the loaded poi.
                val viewModel = owner as CoastalPointViewModel
                val onLocationLoaded = payload as () -> Unit
                val poi = ((value as Pair<*, *>).first as SeaSpotLocation).poi
                viewModel.poiId = poi.id
                viewModel.lastSearchQuery = poi.name
                viewModel.mutableUiState.value = CoastalPointViewModel.UiState(true)
                viewModel.hideLoader()
                onLocationLoaded()
            }
        }
    }
}
