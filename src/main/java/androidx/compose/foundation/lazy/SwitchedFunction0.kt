/*
 * Packs many unrelated zero-argument callbacks into one Function0 class. Each instance holds three
 * untyped captured values and an integer selector, and invoke casts the values to the types that
 * selector's branch expects before running that branch. A caller must build an instance with
 * functionId and the three values in the positions the matching branch reads; a mismatch shows up
 * only when invoke runs, as a ClassCastException. Branches 0 to 8 and 22 return whatever their
 * delegated call returns, and every other branch ends in Unit. The class keeps no state beyond its
 * four fields, so shared state lives in the captured objects, such as the counter in ids 9 and 13
 * or the adapter-backed boxes in ids 15 to 20.
 */
package androidx.compose.foundation.lazy

import android.view.View
import android.widget.Space

import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.room.BaseRoomConnectionManager
import androidx.work.Data
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.WorkProgressUpdater

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenerNode

import es.zenritec.airquality.presentation.viewmodel.AirQualityMapViewModel
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.FullDualOptionDialogLayoutBinding
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.DefaultDialogDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseActivity
import es.zenritec.coretemp.presentation.view.customview.FullScreenIncentiveHandler
import es.zenritec.coretemp.presentation.view.feature.tutorial.TutorialFragment
import es.zenritec.coretemp.presentation.viewmodel.feature.tutorial.TutorialViewModel
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel
import es.zenritec.pollen.presentation.viewmodel.PollenMapViewModel
import es.zenritec.reservoir.presentation.composable.ActionRunner
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import es.zenritec.weather.presentation.adapter.holder.HoursBoxHolder
import es.zenritec.weather.presentation.model.DayComponentDisplayModel
import es.zenritec.weather.presentation.model.HourComponentDisplayModel
import es.zenritec.weatherapp.presentation.adapter.BoxDisplayModelAdapter
import es.zenritec.weatherapp.presentation.model.HomeOnDemandData
import es.zenritec.weatherapp.presentation.viewmodel.SplashEventHandler
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import androidx.media3.common.util.b_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

import timber.log.Timber

/**
 * A single [Function0] whose [invoke] runs one of several bodies, chosen by [functionId],
 * on the three captured values.
 */
class SwitchedFunction0(
    @JvmField val first: Any?,
    @JvmField val functionId: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function0<Any?> {
    /**
     * Casts to generic types such as State<LazyListItemProvider> or Function1<List<String>?, Unit>
     * check only the raw class at run time. A value with the wrong type arguments passes the cast
     * and fails later, at the point where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each id from 0 to 22 has its own branch. Any other value, including a negative one, runs
        // the else branch, which expects an hour wrapper, a HoursBoxHolder and a string callback.
        return when (functionId) {
            // Branches 0 to 8 only unpack the captured values and forward them to a static helper
            // or constructor, returning its result unchanged.
            0 -> LazyListItemProviderKt.b(first as State<LazyListItemProvider>, second as LazyListState, third as LazyItemScopeImpl)
            1 -> LazyLayoutPagerKt.c(first as State<*>, second as State<*>, third as Function0<*>)
            2 -> BringIntoViewResponderNode.a(first as BringIntoViewResponderNode, second as LayoutCoordinates, third as Function0<Rect?>)
            3 -> OperationKt.a(first as Anchor, second as SlotWriter, third as OperationErrorContext)
            4 -> DropUnlessLifecycleKt.a(first as LifecycleOwner, second as Lifecycle.State, third as Function0<Unit>)
            5 -> BaseRoomConnectionManager.DriverWrapper.a(first as BaseRoomConnectionManager, second as BaseRoomConnectionManager.DriverWrapper, third as String)
            // This helper takes the values in the order third, first, second, so a caller building
            // id 6 must put the WorkRequest in third, the WorkManagerImpl in first and the String
            // in second.
            6 -> WorkerUpdater.a(third as WorkRequest, first as WorkManagerImpl, second as String)
            7 -> WorkProgressUpdater.a(first as WorkProgressUpdater, second as UUID, third as Data)
            // Only the applier's property a is passed on, not the applier itself. The result of
            // this branch is the newly constructed node.
            8 -> MapClickListenerNode((first as MapApplier).a, second as Function2<Any?, Any?, Unit>, third as Any)
            9 -> {
                // The shared counter lets several parallel callbacks finish through a single
                // point. Each one decrements it, and only the callback that brings it to exactly
                // zero acts. For example, if three callbacks share a counter set to 3, the first
                // two see 2 and 1 and do nothing; the third sees 0 and either adds its POIs or
                // clears loading.
                val atomicInteger = first as AtomicInteger
                val newPois = second as List<*>?
                val vm = third as AirQualityMapViewModel
                if (atomicInteger.decrementAndGet() == 0) {
                    // A non-empty list from the last callback is added to the map. An empty one
                    // hides the loading indicator only while uiState still reports poisLoading, so
                    // an already idle screen is left as it is.
                    if (newPois!!.isNotEmpty()) {
                        // addNewPois is called on PoiMapViewModel with the air quality view model
                        // passed as its first argument, so that view model must be one addNewPois
                        // accepts.
                        PoiMapViewModel.addNewPois(vm, newPois)
                    } else if (vm.uiState.value.poisLoading) {
                        vm.hideLoading()
                    }
                }
                Unit
            }
            10 -> {
                val invoke = first as SplashEventHandler
                val billingProvider = second as BillingProvider?
                val viewModel = third as SplashViewModel
                Timber.k("didomi")
                Timber.b("readyEvent")
                // The handler is called with true before billing connects and before the search
                // screen is marked as shown. These steps run in that order, one after another, on
                // each invocation.
                invoke.invoke(true)
                // A null billing provider only skips the connect step; onSearchShown still runs.
                billingProvider?.connect()
                viewModel.onSearchShown()
                Unit
            }
            11 -> {
                val data = first as ConstraintLayout
                val fullScreenIncentiveHandler = second as FullScreenIncentiveHandler
                val displayModel = third as DefaultDialogDisplayModel
                // The end action is built from the handler, the layout and the display model and
                // handed to withEndAction, so it runs only after the slide animation has finished.
                val onEndedAnimation = b_2(fullScreenIncentiveHandler, 22, data, displayModel)
                // The layout is moved down by the container's current height, read at the moment
                // the animation starts. For example, a container 1200 pixels high moves the layout
                // 1200 pixels down over 300 ms on a fast-out-slow-in curve.
                data.animate().translationY(fullScreenIncentiveHandler.container.height.toFloat()).setDuration(300).setInterpolator(FastOutSlowInInterpolator()).withEndAction(onEndedAnimation).start()
                Unit
            }
            12 -> {
                val binding = first as FullDualOptionDialogLayoutBinding
                val contents = second as List<*>
                val fragment = third as TutorialFragment
                // Pages advance one step per call until the last page. With 4 contents, pages 0 to
                // 2 move forward; on page 3 the call sends NavBack through the tutorial view
                // model's screen flow instead. With no contents, the bound is -1, so the call goes
                // straight to NavBack.
                if (binding.viewPager.currentItem < contents.size - 1) {
                    binding.viewPager.currentItem += 1
                } else {
                    // The fragment's view model is cast to TutorialViewModel, so this branch needs
                    // a fragment that holds that type.
                    val viewModel = fragment.getViewModel() as TutorialViewModel
                    viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
                }
                Unit
            }
            13 -> {
                // Uses the same countdown as id 9, applied to the pollen map view model: only the
                // callback that reaches zero adds POIs or clears loading.
                val atomicInteger = first as AtomicInteger
                val newPois = second as List<*>?
                val vm = third as PollenMapViewModel
                if (atomicInteger.decrementAndGet() == 0) {
                    if (newPois!!.isNotEmpty()) {
                        PoiMapViewModel.addNewPois(vm, newPois)
                    } else if (vm.uiState.value.poisLoading) {
                        vm.hideLoading()
                    }
                }
                Unit
            }
            14 -> {
                // Both callbacks are optional and checked on their own. The action callback gets
                // the reservoir's regionId first, and the click callback gets the tracking event
                // after it.
                val onActionCallback = first as Function1<List<String>?, Unit>?
                val feature = second as ReservoirDisplayModel
                val onClickCallback = third as Function1<EventTrackDisplayModel?, Unit>?
                if (onActionCallback != null) {
                    onActionCallback.invoke(feature.regionId)
                }
                if (onClickCallback != null) {
                    // Every field of the tracking event is fixed here, so the reservoir chosen
                    // changes only what reaches onActionCallback.
                    onClickCallback.invoke(
                        EventTrackDisplayModel(
                            "click",
                            "access",
                            "access_detail_info",
                            "home",
                            "reservoir",
                            null,
                            null,
                            null,
                            "forecast",
                            null,
                            "reservoir",
                            null,
                            null,
                            "access_detail_info_reservoir",
                            "province_reservoir_list",
                            "access_detail_info_reservoir_province",
                        ),
                    )
                }
                Unit
            }
            15 -> {
                val box = first as HomeOnDemandData.SkiNearbyStationsOnDemand
                val displayModelFlow = second as WrapDisplayModel<*>?
                val adapter = third as BoxDisplayModelAdapter
                // The row is refreshed at its current index before infoData is updated. It is
                // refreshed again after infoData is cleared when the wrapper is null. A box whose
                // index is null updates its data with no row refresh at all.
                val position = box.index
                if (position != null) {
                    adapter.notifyItemChanged(position)
                }
                if (displayModelFlow != null) {
                    // The error and data cases store the wrapper the same way. A wrapper that has
                    // neither leaves the previous infoData in place.
                    if (WrapHelper.hasError(displayModelFlow)) {
                        box.infoData = displayModelFlow
                    } else if (WrapHelper.hasData(displayModelFlow)) {
                        box.infoData = displayModelFlow
                    }
                } else {
                    box.infoData = null
                    val positionFromFlow = box.index
                    if (positionFromFlow != null) {
                        adapter.notifyItemChanged(positionFromFlow)
                    }
                }
                Unit
            }
            16 -> {
                val box = first as HomeOnDemandData.MoonOnDemand
                val displayModelFlow = second as WrapDisplayModel<*>?
                val adapter = third as BoxDisplayModelAdapter
                // Follows the same sequence as id 15, applied to the moon box: refresh, then
                // store, and a second refresh only on the null path.
                val position = box.index
                if (position != null) {
                    adapter.notifyItemChanged(position)
                }
                if (displayModelFlow != null) {
                    if (WrapHelper.hasError(displayModelFlow)) {
                        box.infoData = displayModelFlow
                    } else if (WrapHelper.hasData(displayModelFlow)) {
                        box.infoData = displayModelFlow
                    }
                } else {
                    box.infoData = null
                    val positionFromFlow = box.index
                    if (positionFromFlow != null) {
                        adapter.notifyItemChanged(positionFromFlow)
                    }
                }
                Unit
            }
            17 -> {
                val displayModelFlow = first as WrapDisplayModel<DayComponentDisplayModel?>?
                val adapter = second as BoxDisplayModelAdapter
                val box = third as HomeOnDemandData.DayOnDemand
                // Unlike ids 15, 16 and 18, this branch refreshes the row only after infoData
                // changes. Each store-and-refresh is wrapped in a try, so an exception is handed
                // to the reporting call instead of propagating out of invoke.
                if (displayModelFlow != null) {
                    // The runner is built once for the box and wrapper but runs only on the error
                    // path or when the first hour items match. What it does is defined by
                    // ActionRunner for its selector.
                    val callback = ActionRunner(13, box, displayModelFlow)
                    if (WrapHelper.hasError(displayModelFlow)) {
                        callback.invoke()
                    } else if (WrapHelper.hasData(displayModelFlow)) {
                        // The previous list is null when the box has no data yet, while the new
                        // list falls back to empty. isSameFirstItem decides between running the
                        // runner and a full store-and-refresh of the row.
                        val preHoursList = box.infoData?.displayModel?.heights
                        val currentHoursList = displayModelFlow.displayModel?.heights.orEmpty()

                        if (BoxDisplayModelAdapter.isSameFirstItem(preHoursList, currentHoursList)) {
                            callback.invoke()
                        } else {
                            try {
                                box.infoData = displayModelFlow
                                val position = box.index
                                if (position != null) {
                                    adapter.notifyItemChanged(position)
                                }
                            } catch (exception: Exception) {
                                FirebaseCrashlyticsKt.a().b(exception)
                            }
                        }
                    }
                } else {
                    try {
                        // A null wrapper clears the box's data and then refreshes its row, if the
                        // box has an index.
                        box.infoData = null
                        val position = box.index
                        if (position != null) {
                            adapter.notifyItemChanged(position)
                        }
                    } catch (exception: Exception) {
                        FirebaseCrashlyticsKt.a().b(exception)
                    }
                }
                Unit
            }
            18 -> {
                val box = first as HomeOnDemandData.HistoricOnDemand
                val displayModelFlow = second as WrapDisplayModel<*>?
                val adapter = third as BoxDisplayModelAdapter
                // Follows the same sequence as id 15, applied to the historic box.
                val position = box.index
                if (position != null) {
                    adapter.notifyItemChanged(position)
                }
                if (displayModelFlow != null) {
                    if (WrapHelper.hasError(displayModelFlow)) {
                        box.infoData = displayModelFlow
                    } else if (WrapHelper.hasData(displayModelFlow)) {
                        box.infoData = displayModelFlow
                    }
                } else {
                    box.infoData = null
                    val positionFromFlow = box.index
                    if (positionFromFlow != null) {
                        adapter.notifyItemChanged(positionFromFlow)
                    }
                }
                Unit
            }
            19 -> {
                val displayModelFlow = first as WrapDisplayModel<*>?
                val box = second as HomeOnDemandData.WeatherSegmentsOnDemand
                val adapter = third as BoxDisplayModelAdapter
                // Here the store always comes before the refresh, on every path. A wrapper with
                // neither error nor data changes nothing and triggers no refresh.
                if (displayModelFlow != null) {
                    if (WrapHelper.hasError(displayModelFlow)) {
                        box.infoData = displayModelFlow
                        val position = box.index
                        if (position != null) {
                            adapter.notifyItemChanged(position)
                        }
                    } else if (WrapHelper.hasData(displayModelFlow)) {
                        box.infoData = displayModelFlow
                        val position = box.index
                        if (position != null) {
                            adapter.notifyItemChanged(position)
                        }
                    }
                } else {
                    box.infoData = null
                    val position = box.index
                    if (position != null) {
                        adapter.notifyItemChanged(position)
                    }
                }
                Unit
            }
            20 -> {
                val displayModelFlow = first as WrapDisplayModel<*>?
                val box = second as HomeOnDemandData.EditorialOnDemand
                val adapter = third as BoxDisplayModelAdapter
                // Follows the same handling as id 19, applied to the editorial box.
                if (displayModelFlow != null) {
                    if (WrapHelper.hasError(displayModelFlow)) {
                        box.infoData = displayModelFlow
                        val position = box.index
                        if (position != null) {
                            adapter.notifyItemChanged(position)
                        }
                    } else if (WrapHelper.hasData(displayModelFlow)) {
                        box.infoData = displayModelFlow
                        val position = box.index
                        if (position != null) {
                            adapter.notifyItemChanged(position)
                        }
                    }
                } else {
                    box.infoData = null
                    val position = box.index
                    if (position != null) {
                        adapter.notifyItemChanged(position)
                    }
                }
                Unit
            }
            21 -> {
                val view = first as View
                val baseActivity = second as BaseActivity
                val splashLayout = third as ConstraintLayout
                // All steps share one try, so a failure in any lookup or show call skips the steps
                // after it and is reported instead of thrown. A view missing from the layout gives
                // null, and the safe calls then skip that step.
                try {
                    view.findViewById<Space>(R.id.spaceStatusBar)?.show()
                    // The status bar spacer's height is set to the activity's top inset. For
                    // example, an inset of 96 pixels makes the spacer 96 pixels high. The layout
                    // params object is changed in place.
                    view.findViewById<Space>(R.id.spaceStatusBar)?.layoutParams?.apply {
                        height = baseActivity.topInset
                    }
                    splashLayout.show()
                    view.findViewById<LottieAnimationView>(R.id.layoutSplashScreen)?.show()
                } catch (exception: Exception) {
                    FirebaseCrashlyticsKt.a().b(exception)
                }
                Unit
            }
            22 -> {
                val certificatePinner = first as CertificatePinner
                val unverifiedHandshake = second as Handshake
                val address = third as Address
                // Clean the handshake's certificate chain for the address host.
                certificatePinner.b!!.clean(unverifiedHandshake.a(), address.h.d)
            }
            else -> {
                val hour = first as WrapDisplayModel<HourComponentDisplayModel?>?
                val context: HoursBoxHolder = second as HoursBoxHolder
                val onActionCallback = third as Function1<String, Unit>?
                if (hour != null) {
                    hour.displayModel?.let { displayModel ->
                        val mediaId = displayModel.mediaId
                        if (mediaId != null) {
                            // A null callback on the holder skips only the tracking event; the
                            // mediaId still reaches onActionCallback.
                            context.callback?.invoke(
                                EventTrackDisplayModel(
                                    "click",
                                    "access",
                                    "",
                                    "",
                                    null,
                                    null,
                                    null,
                                    null,
                                    "forecast",
                                    "forecast",
                                    "home",
                                    "48Hours",
                                    "video",
                                    "access_detail_info_video_forecast",
                                    "video_forecast",
                                ),
                            )

                            // A null onActionCallback skips only this step, after the tracking
                            // event has already been sent.
                            onActionCallback?.invoke(mediaId)
                        }
                    }
                }
                Unit
            }
        }
    }
}
