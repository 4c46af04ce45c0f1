/*
 * Implements a single-argument function whose behaviour is picked by the integer kind, covering
 * unrelated callbacks: Compose lazy-list item builders, fragment and dialog result handlers, ad
 * view reuse, bitmap sharing, a gradient draw, Room inserts, deletes and queries, and view-model
 * updates for the pollen and tide screens. Each instance holds the kind plus two captured values,
 * and invoke casts those and its argument to the types that kind expects, so whoever builds the
 * instance must pair kind, first and second correctly or a ClassCastException follows. The class
 * keeps no mutable state of its own; every effect lands on the objects passed in.
 */
package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.room.util.getColumnIndexOrThrow
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.compose.BalloonWindow

import es.zenritec.airquality.presentation.view.AirQualitySelectorBottomSheetDialog
import es.zenritec.airquality.presentation.view.`AirQualitySelectorBottomSheetDialog$AirQualitySelectorDialog$lambda$0$1$0$$inlined$items$default$3` as AirQualitySelectorItems3
import es.zenritec.airquality.presentation.view.`AirQualitySelectorBottomSheetDialog$AirQualitySelectorDialog$lambda$0$1$0$$inlined$items$default$4` as AirQualitySelectorItems4
import es.zenritec.compare.presentation.CompareSelectorFragment
import es.zenritec.core.domain.extensions.lastRegion
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.extensions.refresh
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.FullDualOptionDialogLayoutBinding
import es.zenritec.coretemp.presentation.adapter.holder.BackClickAction
import es.zenritec.coretemp.presentation.compose.component.`DragDropListKt$DragDropList$lambda$1$0$$inlined$itemsIndexed$default$2` as DragDropListItems2
import es.zenritec.coretemp.presentation.compose.component.`DragDropListKt$DragDropList$lambda$1$0$$inlined$itemsIndexed$default$3` as DragDropListItems3
import es.zenritec.coretemp.presentation.extensions.closeFragment
import es.zenritec.coretemp.presentation.helpers.SafeLiveData
import es.zenritec.coretemp.presentation.helpers.ShareHelper
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.display.map.MapTypeDisplayModel
import es.zenritec.coretemp.presentation.model.filter.SelectedRegionDisplayModel
import es.zenritec.coretemp.presentation.view.customview.ShareImageFunction
import es.zenritec.coretemp.presentation.view.customview.ShareWeatherLayout
import es.zenritec.coretemp.presentation.view.feature.filter.FilterLayerHandler
import es.zenritec.coretemp.presentation.view.feature.sortdialog.RoundButtonBottomSheetDialog
import es.zenritec.coretemp.presentation.view.feature.sortdialog.`RoundButtonBottomSheetDialog$ComposeContent$lambda$0$1$1$0$$inlined$items$default$3` as RoundButtonItems3
import es.zenritec.coretemp.presentation.view.feature.sortdialog.`RoundButtonBottomSheetDialog$ComposeContent$lambda$0$1$1$0$$inlined$items$default$4` as RoundButtonItems4
import es.zenritec.coretemp.presentation.view.feature.tutorial.TutorialFragment
import es.zenritec.coretemp.presentation.viewmodel.RoundButtonBottomSheetViewModel
import es.zenritec.db.data.Converters
import es.zenritec.db.data.dao.SponsorDao_Impl
import es.zenritec.db.data.dao.TabBarDao_Impl
import es.zenritec.db.data.dao.WarningDao_Impl
import es.zenritec.db.data.model.TabBarDB
import es.zenritec.db.data.model.WarningShowedDB
import es.zenritec.filters.presentation.view.FilterFragment
import es.zenritec.filters.presentation.viewmodel.FilterViewModel
import es.zenritec.maps.presentation.feature.detail.MapDetailNavBackAction
import es.zenritec.maps.presentation.feature.detail.MapDetailViewModel
import es.zenritec.pollen.domain.model.PollenDetailsData
import es.zenritec.pollen.presentation.model.PollenDisplayModel
import es.zenritec.pollen.presentation.viewmodel.PollenRegionDetailsViewModel
import es.zenritec.storage.data.dao.BeachMapDao_Impl
import es.zenritec.storage.data.dao.EditorialContentDao_Impl
import es.zenritec.storage.data.dao.MapLayerDao_Impl
import es.zenritec.storage.data.dao.RecentDao_Impl
import es.zenritec.storage.data.model.EditorialContentDB
import es.zenritec.storage.data.model.RecentDB
import es.zenritec.tide.domain.model.TideDetailsAllInfo
import es.zenritec.tide.presentation.TidesViewModel
import es.zenritec.tide.presentation.TidesViewModelAction
import es.zenritec.video.presentation.CallbackDispatcher as VideoCallbackDispatcher
import es.zenritec.weatherapp.presentation.viewmodel.ShareResultHandler

import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Date

import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.flow.update
import kotlinx.serialization.KSerializer

import timber.log.Timber

/**
 * Single-argument callback shared by several screens: [kind] selects which body runs,
 * [first] and [second] carry the values it works on.
 */
class CallbackDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Casts to generic types such as MutableState<String> or List<Any?> only check the raw type at
     * runtime, so a wrong element type is not caught here and fails later, where the value is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val s = ""
        // Branches that only cause side effects return Unit; kinds 0, 5, 15, 16, 17, 23, 24, 25
        // and 26 return the value their call produces.
        val unit = Unit
        // There is no range check on kind: 0 to 28 have their own branches and every other value,
        // negative ones included, falls into the tide error branch at the end.
        when (kind) {
            // Returns whatever that call yields; first must be a KSerializer, second a
            // SavedStateConfiguration and arg a Bundle.
            0 -> return SerializableSaverKt.a(first as KSerializer<Any>, second as SavedStateConfiguration, arg as Bundle)
            1 -> {
                val items = first as List<*>
                val dialog = second as AirQualitySelectorBottomSheetDialog
                arg as LazyListScope
                // With key set to null the lazy list keys items by position, so reordering the
                // list recreates item state rather than moving it; contentType and itemContent
                // both capture the same list, so their indices line up.
                arg.items(
                    count = items.size,
                    key = null,
                    contentType = AirQualitySelectorItems3(items),
                    itemContent = composableLambdaInstance(802480018, true, AirQualitySelectorItems4(items, dialog))
                        as (@Composable LazyItemScope.(Int) -> Unit),
                )
                return unit
            }
            2 -> {
                val liveData = first as MutableLiveData<Bundle?>
                val fragment = second as CompareSelectorFragment
                val bundle = arg as Bundle?
                CompareSelectorFragment.handleSearchResult(liveData, fragment, bundle)
                return unit
            }
            3 -> {
                val balloonWindowState = first as MutableState<BalloonWindow?>
                val arrowOrientation = second as ArrowOrientation
                // The balloon is read from the state at call time; if it has not been created yet
                // the call does nothing rather than failing.
                val unsafeBalloon = balloonWindowState.value
                if (unsafeBalloon != null) {
                    // The balloon is shown on the side opposite the arrow, so the arrow points at
                    // the anchor: an arrow at the bottom means the balloon sits above the anchor.
                    when (arrowOrientation) {
                        ArrowOrientation.BOTTOM -> unsafeBalloon.showAlignTop()
                        ArrowOrientation.TOP -> unsafeBalloon.showAlignBottom()
                        ArrowOrientation.START -> unsafeBalloon.showAlignEnd()
                        ArrowOrientation.END -> unsafeBalloon.showAlignStart()
                    }
                }
                return unit
            }
            4 -> {
                val currentPlaceholder = first as Ref.ObjectRef<Triple<*, *, *>?>
                val onBackAction = second as BackClickAction
                val placeholder = arg as Triple<*, *, *>?
                currentPlaceholder.element = placeholder
                // The placeholder is stored in the shared ref before the back action runs, so
                // anything reading that ref during or after the action sees the new value; a null
                // placeholder clears it.
                onBackAction.invoke()
                return unit
            }
            5 -> {
                // Every path in this branch returns a new AdManagerAdViewLayout built on the
                // application context, so the returned layout does not hold the context passed in;
                // the only difference is whether the old ad view is moved into it.
                val adManagerLayout = first as AdManagerAdViewLayout?
                val placement = second as String
                val context = arg as Context
                if (adManagerLayout != null) {
                    // Logs the old layout's height in pixels under the ADS_TEST tag before any
                    // reuse decision is made.
                    Timber.tag("ADS_TEST").d("AdManagerAdViewLayout adSize ${adManagerLayout.height}")
                    val id1 = adManagerLayout.adView?.adUnitId
                    // Reuse is decided only when both the current ad unit id and the requested
                    // placement are non-empty; otherwise the existing ad view is carried over
                    // unchanged.
                    return if (!id1.isNullOrEmpty() && placement.isNotEmpty()) {
                        val id2 = adManagerLayout.adView?.adUnitId?.firstOrNull()
                        // Only the first characters are compared: an ad unit id "abc" and a
                        // placement "axy" both start with 'a', so the existing ad view is moved;
                        // "abc" against "bxy" releases it and returns an empty layout.
                        if (id2 == placement.firstOrNull()) {
                            // Same ad unit: move the existing ad view into the new layout
                            (adManagerLayout.adView?.parent as? ViewGroup)?.removeView(adManagerLayout.adView)
                            // The ad view was detached from its old parent on the line above;
                            // adding a view that still has a parent makes addView throw
                            // IllegalStateException.
                            val view = AdManagerAdViewLayout(context.applicationContext)
                            view.addView(adManagerLayout.adView)
                            view
                        } else {
                            // Releases the old ad view before an empty layout is returned, so the
                            // caller must load a new ad into it.
                            adManagerLayout.releaseAdView()
                            val view = AdManagerAdViewLayout(context.applicationContext)
                            view
                        }
                    } else {
                        (adManagerLayout.adView?.parent as? ViewGroup)?.removeView(adManagerLayout.adView)
                        // Same detach-then-add order as above; when the old layout has no ad view,
                        // the new layout is returned empty.
                        val view = AdManagerAdViewLayout(context.applicationContext)
                        val adView = adManagerLayout.adView
                        if (adView != null) {
                            view.addView(adView)
                        }
                        view
                    }
                }
                // Reached only when no previous layout was passed, giving a fresh empty layout.
                val view = AdManagerAdViewLayout(context.applicationContext)
                return view
            }
            6 -> {
                val list = first as List<Any?>
                val itemView = second as Function4<*, *, *, *, *>
                arg as LazyListScope
                // Same item builder pattern as the air quality list, with a four-argument item
                // view function rendering each position of the list.
                arg.items(
                    count = list.size,
                    key = null,
                    contentType = DragDropListItems2(list),
                    itemContent = composableLambdaInstance(2039820996, true, DragDropListItems3(itemView, list))
                        as (@Composable LazyItemScope.(Int) -> Unit),
                )
                return unit
            }
            7 -> {
                val searchQuery = first as ((String) -> Unit)?
                val queryState = second as MutableState<String>
                val query = arg as String
                // The state is updated before the optional search callback runs, so the field
                // shows the new text even when no callback was supplied.
                queryState.value = query
                searchQuery?.invoke(query)
                return unit
            }
            8 -> {
                val safeLiveData = first as SafeLiveData<Any>
                val observer = second as Observer<Any?>
                val value = arg
                val valueSet = safeLiveData.valueSet
                // The atomic swap from true to false both tests and clears the flag, so a value
                // set once reaches the observer once even if this runs again or from another
                // thread; later calls are dropped until the flag is set to true again.
                val flag = valueSet.compareAndSet(true, false)
                if (flag) {
                    observer.onChanged(value)
                }
                return unit
            }
            9 -> {
                val callbackDispatcher = first as VideoCallbackDispatcher
                val shareHelper = second as ShareHelper
                // A null bitmap is forwarded as null, so the receiver is always called and can
                // report a failed capture; otherwise it gets whatever saveBitmap returns.
                val bitmap = arg as Bitmap?
                if (bitmap != null) {
                    callbackDispatcher.invoke(shareHelper.saveBitmap(bitmap))
                } else {
                    callbackDispatcher.invoke(null)
                }
                return unit
            }
            10 -> {
                // Same null handling as the previous branch, with a ShareResultHandler as the
                // receiver.
                val shareResultHandler = first as ShareResultHandler
                val shareHelper = second as ShareHelper
                val bitmap = arg as Bitmap?
                if (bitmap != null) {
                    shareResultHandler.invoke(shareHelper.saveBitmap(bitmap))
                } else {
                    shareResultHandler.invoke(null)
                }
                return unit
            }
            11 -> {
                val shareWeatherLayout = first as ShareWeatherLayout
                val shareImageFunction = second as ShareImageFunction
                // The preview image is set before shareImageFunction runs, so the share sees the
                // captured bitmap or, when capture returned null, the black gradient drawable
                // instead.
                val bitmap = arg as Bitmap?
                if (bitmap != null) {
                    shareWeatherLayout.view.findViewById<ImageView>(R.id.dialogShareImageView).setImageBitmap(bitmap)
                } else {
                    shareWeatherLayout.view.findViewById<ImageView>(R.id.dialogShareImageView).setImageDrawable(ContextCompat.getDrawable(shareWeatherLayout.context, R.drawable.bg_gradient_black))
                }
                shareImageFunction.invoke()
                return unit
            }
            12 -> {
                val containerSurface = first as ConstraintLayout
                val filterLayerState = second as FilterLayerHandler
                val isAnimated = arg as Boolean
                // Slides the container down by the filter container's current height over 300 ms;
                // the end action receives filterLayerState, isAnimated and the container, and a
                // ViewPropertyAnimator end action runs only when the animation finishes normally.
                containerSurface.animate().translationY(filterLayerState.filterContainer.height.toFloat()).setDuration(300L).setInterpolator(FastOutSlowInInterpolator()).withEndAction(androidx.work.impl.a_2(2, filterLayerState, isAnimated, containerSurface)).start()
                return unit
            }
            13 -> {
                val state = first as State<RoundButtonBottomSheetViewModel.RoundButtonUiState>
                val itemView = second as RoundButtonBottomSheetDialog
                arg as LazyListScope
                // The list is read once from the state's current value, so the count and the item
                // content below come from the same dataList.
                val items = state.value.dataList
                arg.items(
                    count = items.size,
                    key = null,
                    contentType = RoundButtonItems3(items),
                    itemContent = composableLambdaInstance(802480018, true, RoundButtonItems4(items, itemView))
                        as (@Composable LazyItemScope.(Int) -> Unit),
                )
                return unit
            }
            14 -> {
                val list = first as List<Any>
                val fragment = second as TutorialFragment
                val currentPosition = arg as Int
                // Only the last page changes the button: with three pages, position 2 matches size
                // - 1 = 2 and the text becomes the finish label; an empty list gives -1, which no
                // position matches.
                if (currentPosition == list.size - 1) {
                    // getText is called on a nullable context, so a detached fragment sets the
                    // button text to null.
                    val builder = (fragment.getBinding() as FullDualOptionDialogLayoutBinding).button.getBinding()
                    builder.buttonText.text = fragment.context?.getText(R.string.tutorial_btn_finish)
                }
                return unit
            }
            15 -> {
                val daoSponsor_Impl = first as SponsorDao_Impl
                val list = second as List<Any?>
                val connection = arg as SQLiteConnection
                // Returns the list of row ids produced by inserting every element of the list on
                // the given connection.
                val const = daoSponsor_Impl.insertAdapter.insertAndReturnIdsList(connection, list)
                return const
            }
            16 -> {
                val daoTabBar_Impl = first as TabBarDao_Impl
                val tabBarDB = second as TabBarDB
                val connection = arg as SQLiteConnection
                // Returns the adapter's result for a single-row insert, without a row id.
                return daoTabBar_Impl.insertAdapter.insert(connection, tabBarDB)
            }
            17 -> {
                val warningDao_Impl = first as WarningDao_Impl
                val warningShowed = second as WarningShowedDB
                val connection = arg as SQLiteConnection
                // Returns the row id assigned to the inserted warning record.
                val const = warningDao_Impl.insertAdapter.insertAndReturnId(connection, warningShowed)
                return const
            }
            18 -> {
                val mutableLiveData = first as MutableLiveData<Boolean>
                val filterFragment = second as FilterFragment
                val bundle = arg as Bundle?
                if (bundle != null) {
                    try {
                        // A missing or malformed regionType entry makes parsing or selectRegion
                        // throw; the exception is sent to Crashlytics and the branch carries on.
                        val model = filterFragment.gson.fromJson(bundle.getString("regionType", ""), SelectedRegionDisplayModel::class.java)
                        (filterFragment.getViewModel() as FilterViewModel).selectRegion(model, true)
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
                // Refresh and close run whether the bundle was null, parsed or failed, so the
                // filter screen always closes after a result.
                mutableLiveData.refresh()
                // The refreshed live data is passed to closeFragment, so refresh must come first.
                filterFragment.closeFragment(listOf(mutableLiveData))
                return unit
            }
            19 -> {
                val mapDetailViewModel = first as MapDetailViewModel
                val region = second as MapTypeDisplayModel
                val sponsorInfo = arg as SponsorDisplayModel
                // The toolbar shows the region's name, a back action built from the view model, an
                // info icon and the sponsor data just received, with the filters layout type fixed
                // to "coasts".
                mapDetailViewModel.updateToolbar(
                    toolbarType = ToolbarType.Custom(region.name),
                    backAction = ToolbarIconType.Back(MapDetailNavBackAction(mapDetailViewModel, 3)),
                    infoIconAction = ToolbarIconType.Info(null, androidx.sqlite.db.framework.b_2(14)),
                    sponsorInfo = sponsorInfo,
                    filtersLayoutType = "coasts",
                )
                return unit
            }
            20 -> {
                val colorsList = first as ArrayList<Int>
                val positionsList = second as ArrayList<Float>
                val drawScope = arg as DrawScope
                val drawContext = drawScope.drawContext
                val canvas = drawContext.canvas
                // A new Paint and gradient are built on every draw, sized to the current draw
                // area, so a resize is picked up on the next frame.
                val nativePaint = Paint()
                val width = drawScope.size.width
                val height = drawScope.size.height
                // The gradient runs diagonally from the top-left to the bottom-right corner;
                // LinearGradient needs at least two colours and, since positions are given, a
                // positions array of the same length, otherwise the constructor throws.
                val shader = LinearGradient(0F, 0F, width, height, colorsList.toIntArray(), positionsList.toFloatArray(), Shader.TileMode.CLAMP)
                nativePaint.shader = shader
                // Corner radii are 20 pixels, not dp, so the visible rounding changes with screen
                // density.
                canvas.drawRoundRect(
                    left = 0F,
                    top = 0F,
                    right = drawScope.size.width,
                    bottom = drawScope.size.height,
                    radiusX = 20F,
                    radiusY = 20F,
                    paint = nativePaint,
                )
                return unit
            }
            21 -> {
                val viewModel1 = first as PollenRegionDetailsViewModel
                val locationId = second as String
                val data = arg as PollenDetailsData
                val pollenList = data.pollenData
                val regionName = data.regionName
                // A region is selected only when there is pollen data and a non-null, non-empty
                // region name; otherwise selectedRegion becomes null and the state below keeps its
                // previous pollenInfoRegion.
                viewModel1.selectedRegion = if (pollenList.isNotEmpty() && regionName != null && regionName.isNotEmpty()) Pair(regionName, data.regionUrlized ?: s) else null
                // The two lists grow in step, one entry per day, so index i in tabItemInfo and
                // tabItems describes the same day: three days give indices 0, 1 and 2 in both.
                val tabItemInfo = ArrayList<Any?>()
                val tabItems = ArrayList<Any?>()
                for ((day, dayPollenList) in data.pollenData.withIndex()) {
                    viewModel1.addTabItem(dayPollenList.date, day, tabItemInfo, locationId)
                    tabItems.add(viewModel1.poiInfoUseCase.map(dayPollenList.pollen))
                }
                // The returned pair holds the selected tab position first and that tab's items
                // second; both are cast below, and a second value that is not a list yields empty
                // itemsUi.
                val selectedTab = viewModel1.findSelectedTabIndex(tabItemInfo, tabItems)
                // update applies the copy atomically against the latest state, so fields not named
                // here keep their current values.
                viewModel1.uiState.update { state ->
                    val itemsUi = (selectedTab.second as? List<*>)?.filterIsInstance<PollenDisplayModel>() ?: emptyList()
                    state.copy(
                        allDaysItemsUi = tabItems,
                        itemsUi = itemsUi,
                        tabItemsUi = tabItemInfo,
                        positionTabItemInfo = (selectedTab.first as Number).toInt(),
                        lastUpdate = data.lastUpdate,
                        pollenInfoRegion = viewModel1.selectedRegion ?: state.pollenInfoRegion,
                    )
                }
                // The loader is hidden only after the state holds the new data, so the screen
                // never shows an empty list without a loader.
                viewModel1.hideLoader()
                return unit
            }
            22 -> {
                val daoBeachMap_Impl = this.first as BeachMapDao_Impl
                val time = second as ZonedDateTime
                val connection = arg as SQLiteConnection
                // Deletes every beach map row whose updateTime is earlier than the given time; the
                // comparison runs on the text that formatDateTime produces.
                val const = connection.prepare("DELETE FROM BeachMapDB WHERE updateTime < ?")
                try {
                    daoBeachMap_Impl.converters
                    const.bindText(1, Converters.formatDateTime(time))
                    const.step()
                } finally {
                    // The statement is closed in finally, so it is released even when binding or
                    // stepping throws.
                    const.close()
                }
                return unit
            }
            23 -> {
                val daoEditorialContent_Impl = first as EditorialContentDao_Impl
                val editorialContentDB = second as EditorialContentDB
                val connection = arg as SQLiteConnection
                // Returns the adapter's single-row insert result for the editorial content record.
                return daoEditorialContent_Impl.insertAdapter.insert(connection, editorialContentDB)
            }
            24 -> {
                val daoLayer_Impl = first as MapLayerDao_Impl
                val list = second as ArrayList<Any?>
                val connection = arg as SQLiteConnection
                // Inserts every element of the list in one call on the given connection.
                return daoLayer_Impl.insertAdapter.insert(connection, list)
            }
            25 -> {
                val daoRecent_Impl = first as RecentDao_Impl
                val recentDB = second as RecentDB
                val connection = arg as SQLiteConnection
                // Returns the row id assigned to the inserted recent-search record.
                val const = daoRecent_Impl.insertAdapter.insertAndReturnId(connection, recentDB)
                return const
            }
            26 -> {
                val poiId = first as String
                val daoRecent_Impl = second as RecentDao_Impl
                val connection = arg as SQLiteConnection
                val const = connection.prepare("SELECT * FROM RecentDB WHERE poi_id = ?")
                val list: ArrayList<Any>
                try {
                    const.bindText(1, poiId)
                    // Column positions are looked up once before the loop; if any of the three
                    // names is absent from the result, getColumnIndexOrThrow throws before any row
                    // is read.
                    val idIndex = getColumnIndexOrThrow(const, "id")
                    val createdAtIndex = getColumnIndexOrThrow(const, "createdAt")
                    val poiIdIndex = getColumnIndexOrThrow(const, "poi_id")
                    list = ArrayList()
                    while (const.step()) {
                        val idValue = const.getLong(idIndex)
                        // createdAt is stored as epoch milliseconds; a NULL in any row throws
                        // IllegalStateException, which abandons the whole result, though finally
                        // still closes the statement.
                        val createdAtMillis = if (const.isNull(createdAtIndex)) null else const.getLong(createdAtIndex)
                        val createdAt = createdAtMillis?.let { Date(it) }
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        val poiIdValue = const.getText(poiIdIndex)
                        list.add(RecentDB(idValue, createdAt, poiIdValue))
                    }
                } finally {
                    const.close()
                }
                // No matching rows give an empty list, never null.
                return list
            }
            27 -> {
                val viewModel2 = first as TidesViewModel
                val onLocationSuccess = second as TidesViewModelAction
                // Either half of the pair may be null; each field below falls back on its own
                // instead of failing.
                val pair = arg as Pair<CurrentConditions?, Poi?>
                val currentConditions = pair.first
                val poi = pair.second
                // The ad targeting value from current conditions is stored under the toilets field
                // as it stands, and is null when conditions are missing.
                viewModel2.toilets = currentConditions?.adTargeting
                val poiName = poi?.name
                viewModel2.beachName = poiName ?: ""
                val region = poi?.regionList
                val lastRegion = region?.lastRegion()
                viewModel2.beachRegionName = lastRegion?.name ?: s
                // The service header is visible for any type other than "beach", including when no
                // poi was returned, since null differs from "beach".
                viewModel2.uiState.update {
                    it.copy(isServiceHeaderVisible = poi?.type != "beach")
                }
                // The success callback runs last, after names and UI state are already set.
                onLocationSuccess.invoke()
                return unit
            }
            28 -> {
                val viewModel2 = first as TidesViewModel
                val upcomingInfo = second as Pair<*, *>
                val tideDetailsRegionInfo = arg as TideDetailsAllInfo
                // Both extremes start at zero, so minHeight is never above 0 and maxHeight never
                // below 0: heights 0.5, 2.1 and 1.3 give 0 and 2.1, while -0.4 and -1.2 give -1.2
                // and 0.
                var maxHeight = 0F
                var minHeight = 0F
                for (tide in tideDetailsRegionInfo.lineData) {
                    minHeight = min(minHeight, tide.height)
                }
                viewModel2.minHeight = minHeight
                for (tide in tideDetailsRegionInfo.lineData) {
                    maxHeight = max(maxHeight, tide.height)
                }
                viewModel2.maxHeight = maxHeight
                // The mapper receives the tide data together with the second value of the upcoming
                // pair; its result is stored before the UI state copies its first part.
                val data = viewModel2.tideDetailsMapper.toDisplayModel(Pair(tideDetailsRegionInfo, upcomingInfo.second))
                viewModel2.itemDataResponse = data
                viewModel2.uiState.update {
                    it.copy(listAnimatedTabItem = data.first)
                }
                // Picks the first tab flagged as selected; when none is flagged, -1 is passed to
                // selectTab.
                var selectedIndex = -1
                for ((index, item) in viewModel2.itemDataResponse.first.withIndex()) {
                    if (item.isSelected) {
                        selectedIndex = index
                        break
                    }
                }
                viewModel2.selectTab(selectedIndex)
                // The loader is hidden only after the tab list and the selected tab are both in
                // place.
                viewModel2.hideLoader()
                return unit
            }
            else -> {
                // Reached for any kind not handled above; arg must be a BaseError and second
                // becomes part of the retry action.
                val viewModel3 = first as TidesViewModel
                val error = arg as BaseError
                viewModel3.hideLoader()
                // The loader is hidden first, then the error is shown under the "beach_tides" key
                // with a retry action built from the view model, the second value and 1.
                viewModel3.showError("beach_tides", error, true, retryFunction = TidesViewModelAction(viewModel3, second, 1))
                return unit
            }
        }
    }
}
