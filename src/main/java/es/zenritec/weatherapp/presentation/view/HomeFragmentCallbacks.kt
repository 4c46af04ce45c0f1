/*
 * Routes callbacks from the home screen to a HomeFragment using a case index fixed when the
 * instance is built. Each invoke casts its single argument to the type that case expects. Case 0
 * builds or refreshes the box list adapter and hands it new instances of this class with cases 2
 * and 4, so module views and tracking events from the adapter come back here. The other cases
 * update the place name, animate the toolbar, track events, or ask the attached adapter to load
 * one box's data. Most cases check or require the fragment's binding and record caught exceptions
 * in Crashlytics.
 */
package es.zenritec.weatherapp.presentation.view

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.core.presentation.extensions.computeLayoutOffsets
import es.zenritec.core.presentation.extensions.getAvailableWidth
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventType
import es.zenritec.coretemp.presentation.analytics.model.IntelligentEventDisplayModel
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.setupRecyclerView
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.adapter.BoxDisplayModelAdapter
import es.zenritec.weatherapp.presentation.model.HomeOnDemandData
import kotlin.jvm.functions.Function1

/**
 * The index picks one branch of invoke for the whole life of the instance; any index with no
 * matching case falls to the editorial on-demand branch at the end.
 */
class HomeFragmentCallbacks(val fragment: HomeFragment, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The triple carries the box list, the box configuration and the background image
                // URL, in that order; a null triple hides the list instead.
                val bss = p1 as Triple<MutableList<WrapDisplayModel>?, BoxConfiguration, String?>?
                 try {
                    val binding = fragment.bindingRef
                    if (binding != null) {
                        // The refresh spinner stops whether or not data arrived, as long as the
                        // view still exists.
                        binding.swipeRefresh.isRefreshing = false
                        if (bss != null) {
                            val weatherUrlBg = bss.third
                            val itemList = bss.first
                            val boxConfiguration = bss.second
                            binding.swipeRefresh.show()
                            binding.recyclerView.show()
                            binding.loadingView.hide()
                            val recyclerView = binding.recyclerView
                            // An adapter is built or reused only while the RecyclerView has none
                            // attached; otherwise the attached adapter is updated in place in the
                            // else branch below.
                            if (recyclerView.hasNoAdapter()) {
                                val bindingAdapter = fragment.boxAdapter
                                if (bindingAdapter == null) {
                                    // When the view has no context, the layout offsets fall back
                                    // to Triple(1, 1, null).
                                    val layoutOffsets = recyclerView.context?.computeLayoutOffsets(
                                        fragment.getAvailableWidth()
                                    ) ?: Triple(1, 1, null)
                                    // Cases 2 and 4 are handed to the adapter so it can report
                                    // module views and tracking events back through this class.
                                    fragment.boxAdapter =
                                        BoxDisplayModelAdapter(
                                            recyclerView,
                                            itemList,
                                            weatherUrlBg,
                                            fragment.viewModel::onBoxSelectedAction,
                                            fragment::loadAd,
                                            fragment.viewModel.onDemandMap,
                                            fragment.viewModel::resetOnDemandMap,
                                            fragment.viewLifecycleOwner,
                                            layoutOffsets,
                                            HomeFragmentCallbacks(fragment, 2),
                                            HomeFragmentCallbacks(fragment, 4)
                                        ).apply {
                                            this.reservoirRegionKey = fragment.viewModel.pendingSource
                                        }

                                    // The configuration and banner flag are assigned after the
                                    // constructor runs; the reuse branch passes the configuration
                                    // through updateData instead.
                                    fragment.boxAdapter?.boxConfiguration = boxConfiguration
                                    fragment.boxAdapter?.replacingAds = fragment.viewModel.isBannerEnabled
                                } else {
                                    // An adapter kept from an earlier view gets the new list and
                                    // configuration, with restore set and no follow-up action.
                                    bindingAdapter?.updateData(itemList, boxConfiguration, weatherUrlBg, restore = true, action = null)
                                }

                                fragment.boxAdapter?.let {
                                    // This runs after either branch, so both a newly created and a
                                    // reused adapter get attached to this RecyclerView.
                                    recyclerView.setupRecyclerView(
                                        LinearLayoutManager(recyclerView.context),
                                        adapter = it,
                                        neverMoveToTop = true
                                    )
                                }
                                // When the configuration asks for a scroll, the fragment's preload
                                // step runs once the list is attached.
                                if (boxConfiguration.hasToScroll) {
                                    fragment.onPreLoad()
                                }
                            } else {
                                (recyclerView.adapter as? BoxDisplayModelAdapter)?.updateData(
                                    itemList, boxConfiguration, weatherUrlBg, restore = true,
                                    action = {
                                        fragment.updateBackground(bss.third)
                                    }
                                )
                            }
                            // Both the attach path and the in-place update path reach this call,
                            // so each non-null delivery that raises no exception ends with the
                            // interstitial request. The in-place path also refreshes the
                            // background from the triple's URL in its action.
                            fragment.showInterstitialAd()
                        } else {
                            binding.recyclerView.hide()
                        }
                    } else {
                        // Without a binding the view is gone, so only a breadcrumb is logged and
                        // no view is touched.
                        FirebaseCrashlytics.getInstance().log("updateHomeBoxView with binding null")
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            1 -> {
                // The entry is read from the adapter's on-demand map under the weather-segments
                // key. If the adapter or that entry is missing, or the entry is another type,
                // nothing is scheduled.
                val bean = p1 as WrapDisplayModel
                 try {
                    (fragment.requireBinding().recyclerView.adapter as? BoxDisplayModelAdapter)?.let { boxAdapter ->
                        (boxAdapter.onDemandData["WEATHER_SEGMENTS_BOX_KEY"] as? HomeOnDemandData.WeatherSegmentsOnDemand)?.let { onDemand ->
                            BoxDisplayModelAdapter.scheduleLoading(onDemand.delayInfo) {
                                // Loading is deferred through scheduleLoading with the entry's
                                // delayInfo rather than run inline.
                                boxAdapter.castAndLoadWeatherSegmentsOnDemand(bean, onDemand)
                            }
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            2 -> {
                val moduleId = p1 as String
                // The string is the module id the adapter reports through the case 2 instance
                // built in case 0; it is tracked as a module event on the home screen.
                fragment.trackIntelligentEvent(IntelligentEventDisplayModel("home", EventType.Module.MODULE, moduleId))
            }
            3 -> {
                // First is the text for the place name and second picks the icon: true shows the
                // location outline icon, false shows the plus icon.
                val nameData = p1 as Pair<CharSequence?, Boolean>
                try {
                    val binding = fragment.bindingRef
                    if (binding != null) {
                        FirebaseCrashlytics.getInstance().log("updatePoiName")
                        binding.poiName.text = nameData.first
                        binding.poiIcon.setImageDrawable(ContextCompat.getDrawable(binding.poiIcon.context, if (nameData.second) R.drawable.ic_location_outline else R.drawable.ic_plus_color))
                    } else {
                        FirebaseCrashlytics.getInstance().log("updatePoiName with binding null")
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            4 -> {
                val trackModel = p1 as EventTrackDisplayModel
                // These three fields are overwritten on every event, but the checks below read the
                // separate interaction fields, which this copy leaves as they came.
                var updatedModel = trackModel.copy(interactionAction = "home", productView = "forecast", profileType = "home")
                val action = updatedModel.name
                // Example: a name of "wind" matches none of these tests and becomes
                // "access_detail_info_wind". A null or empty name becomes "access_detail_info",
                // and "access_settings" keeps its name.
                if (action == "access_settings"
                    || action == "access_search_bar"
                    || action == "share_news"
                    || updatedModel.interactionProductView == "news"
                    || updatedModel.interactionProfileType == "ski") {
                    // A ski profile type cannot also be alerts, so this applies only when the
                    // match came from one of the three names or the news product view. In that
                    // case it clears the location and product view.
                    if (updatedModel.interactionProfileType == "alerts") {
                        updatedModel = updatedModel.copy(
                            interactionLocation = null,
                            interactionProductView = null)
                    }
                } else {
                    updatedModel = updatedModel.copy(
                        name = if (action.isNullOrEmpty())
                            "access_detail_info" else "access_detail_info_$action")
                }
                fragment.trackEvent(updatedModel)
            }
            5 -> {
                val toolbarExpanded = p1 as Boolean
                // The host activity must implement MainListener for this cast. The overlay is
                // updated before the binding check, so the activity is told even when the
                // fragment's view is gone.
                val context = fragment.activity
                (context as MainListener).setOverlayVisible(toolbarExpanded)
                try {
                    val binding = fragment.bindingRef
                    if (binding != null) {
                        if (toolbarExpanded) {
                            val toolbar = fragment.requireBinding().toolbar
                            // Expanding slides the toolbar back to offset zero with a decelerating
                            // curve and shows it as the animation starts.
                            toolbar.animate()
                                .translationY(0f)
                                .setInterpolator(DecelerateInterpolator(2F))
                                .withStartAction { fragment.showToolbar(toolbar) }
                                .start()
                        } else {
                            // Collapsing slides the toolbar up by the toolbar height with an
                            // accelerating curve. HomeFragmentRunnable case 3 updates the status
                            // bar at the start, and case 4 hides the toolbar at the end.
                            fragment.requireBinding().toolbar.animate()
                                .translationY(-fragment.resources.getDimension(R.dimen.toolbar_height))
                                .setInterpolator(AccelerateInterpolator(2F))
                                .withStartAction(HomeFragmentRunnable(fragment, 3))
                                .withEndAction(HomeFragmentRunnable(fragment, 4))
                                .start()
                        }
                    } else {
                        FirebaseCrashlytics.getInstance().log("isToolbarExpanded binding null")
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            6 -> {
                // Cases 6, 8, 9, 10 and 11 share one shape: the box goes to the attached adapter's
                // loader for hours, days, moon, historic data or ski stations. A null box makes !!
                // throw inside the try, so the exception is recorded and nothing loads.
                val boxToLoad = p1 as WrapDisplayModel?
                try {
                    (fragment.requireBinding().recyclerView.adapter as? BoxDisplayModelAdapter)?.loadHours(boxToLoad!!)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            7 -> {
                val granted = p1 as Boolean
                if (granted) {
                    // The reminder check runs only when permission was granted and the fragment is
                    // still attached to a context.
                    if (fragment.context != null) {
                        fragment.viewModel.checkPermissionReminder()
                    }
                }
            }
            8 -> {
                val boxToLoad = p1 as WrapDisplayModel?
                try {
                    (fragment.requireBinding().recyclerView.adapter as? BoxDisplayModelAdapter)?.loadDays(boxToLoad!!)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            9 -> {
                val boxToLoad = p1 as WrapDisplayModel?
                try {
                    (fragment.requireBinding().recyclerView.adapter as? BoxDisplayModelAdapter)?.loadMoon(boxToLoad!!)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            10 -> {
                val boxToLoad = p1 as WrapDisplayModel?
                try {
                    (fragment.requireBinding().recyclerView.adapter as? BoxDisplayModelAdapter)?.loadHistoric(boxToLoad!!)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            11 -> {
                val boxToLoad = p1 as WrapDisplayModel?
                try {
                    (fragment.requireBinding().recyclerView.adapter as? BoxDisplayModelAdapter)?.loadSkiStations(boxToLoad!!)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            else -> {
                // Every index not matched above lands here and loads the editorial box from its
                // on-demand entry, deferred through scheduleLoading the same way as case 1.
                val bean = p1 as WrapDisplayModel
                 try {
                    (fragment.requireBinding().recyclerView.adapter as? BoxDisplayModelAdapter)?.let { boxAdapter ->
                        (boxAdapter.onDemandData["EDITORIAL_BOX_KEY"] as? HomeOnDemandData.EditorialOnDemand)?.let { onDemand ->
                            BoxDisplayModelAdapter.scheduleLoading(onDemand.delayInfo) {
                                boxAdapter.castAndLoadEditorialOnDemand(bean, onDemand)
                            }
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
