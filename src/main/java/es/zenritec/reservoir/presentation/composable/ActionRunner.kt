/*
 * Runs one small deferred action chosen by an integer code. invoke casts the captured target and
 * argument to the types that code expects, then does one thing: sends a view-model event, fires an
 * adapter click callback, tracks analytics, handles loaders or the status bar, builds
 * serialization data, or hands off an HTTP/2 stream. Codes 26, 27 and 28 return a computed value,
 * and every other path ends by returning Unit. Any code outside 0 to 28 falls to the HTTP/2
 * branch. Casts are only checked when invoke runs, so a mismatched target or argument surfaces
 * there as a ClassCastException.
 */
package es.zenritec.reservoir.presentation.composable

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt
import es.zenritec.core.presentation.extensions.findActivity
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.coretemp.databinding.LoadingContainerBinding
import es.zenritec.coretemp.presentation.adapter.AdapterLoadingType
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.SettingsConfigElement
import es.zenritec.coretemp.presentation.model.WarningNewsDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.ErrorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.reservoir.R
import es.zenritec.reservoir.presentation.BaseReservoirViewModel
import es.zenritec.warnings.presentation.viewmodel.BaseWarningViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel
import es.zenritec.weather.presentation.adapter.DaysBoxHolderAdapter
import es.zenritec.weather.presentation.adapter.HoursBoxHolderAdapter
import es.zenritec.weather.presentation.model.DayComponentDisplayModel
import es.zenritec.weather.presentation.model.DaysInfoDisplayModel
import es.zenritec.weather.presentation.model.HoursDayDisplayModel
import es.zenritec.weather.presentation.viewmodel.HourListViewModel
import es.zenritec.weatherapp.databinding.HomeFragmentBinding
import es.zenritec.weatherapp.presentation.adapter.BoxDisplayModelAdapter
import es.zenritec.weatherapp.presentation.model.DelayHolderDisplayModel
import es.zenritec.weatherapp.presentation.model.HomeOnDemandData
import es.zenritec.weatherapp.presentation.view.HomeFragment
import es.zenritec.weatherapp.presentation.view.MainActivity
import es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel
import es.zenritec.weatherapp.presentation.viewmodel.MainViewModel
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel
import es.zenritec.webview.presentation.WebViewViewModel
import java.io.IOException
import java.util.Date
import kotlin.collections.CollectionsKt
import kotlinx.coroutines.flow.update
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonNamesMapKt
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.platform.Platform

/**
 * Holder for small capturing actions. Each instance captures up to two references,
 * [target] and [argument], and runs the action selected by [kind]; some actions return a value.
 */
class ActionRunner(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {
    /**
     * Callers that use the result must pass code 26, 27 or 28. For other codes, even when a
     * callback's own return value is produced, it is discarded and Unit comes back.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> (target as BaseReservoirViewModel).onEvent(argument as String)
            // The target callback receives a value derived from the second element of the Pair
            // argument, which must be a List. A null target skips the call entirely.
            1 -> (target as ((Any?) -> Any?)?)?.invoke(CollectionsKt.C((argument as Pair<*, *>).second as List<*>))
            2 -> (target as ((es.zenritec.coretemp.presentation.model.WarningNewsDisplayModel) -> Unit)?)?.invoke(argument as es.zenritec.coretemp.presentation.model.WarningNewsDisplayModel)
            // The loader is requested before the dismiss callback runs, so anything the callback
            // does happens with the loader already shown.
            3 -> {
                (target as BaseWarningViewModel).showDefaultLoader()
                @Suppress("UNCHECKED_CAST") val onDismiss = argument as () -> Unit
                onDismiss()
            }

            4 -> (target as WarningViewModel).onEvent(argument)
            // The navigator gets the day's display model as a String. When the adapter has no
            // navigator, nothing happens.
            5 -> (target as DaysBoxHolderAdapter).let { adapter ->
                adapter.navigator?.invoke((argument as DaysInfoDisplayModel.Day).day.dayDisplayModel.toString())
            }

            // Same as code 5 but for an hour: the navigator receives the hour's time rendered as a
            // String.
            6 -> (target as HoursBoxHolderAdapter).let { adapter ->
                adapter.navigator?.invoke((argument as HoursDayDisplayModel.Hour).hour.time.toString())
            }

            // Tracking runs first, and only if a tracker is supplied. The navigation update on the
            // HourListViewModel happens either way, with latitude and longitude turned into
            // strings and a null poiName sent as an empty string.
            7 -> {
                (target as ((EventTrackDisplayModel) -> Unit)?)?.invoke(
                    EventTrackDisplayModel(
                        "click",
                        "select",
                        "access_detail_info",
                        "home_48hours",
                        zoneArea = "forecast",
                        zoneSection = "48Hours",
                        zonePosition = "48Hours",
                        typeButton = "forecast",
                        origin = "chart",
                        actionDetail = "access_detail_info_48Hours",
                        originSection = "home_chart",
                    )
                )

                (argument as HourListViewModel).let { vm ->
                    vm.mutableScreenFlow.value = ScreenFlowStatus.WeatherFlow.NavigateToMeteogram(
                        vm.poiId,
                        vm.latitude.toString(),
                        vm.longitude.toString(),
                        vm.poiName ?: "",
                        vm.height,
                    )
                }
            }

            // Codes 8 to 11 share one adapter callback and differ only in which box type's id is
            // passed; a mismatched box type throws here.
            8 -> (target as BoxDisplayModelAdapter).let { adapter ->
                adapter.onItemClick?.invoke((argument as BoxDisplayModel.Today).id)
            }

            9 -> (target as BoxDisplayModelAdapter).let { adapter ->
                adapter.onItemClick?.invoke((argument as BoxDisplayModel.PersonalizationBox).id)
            }

            10 -> (target as BoxDisplayModelAdapter).let { adapter ->
                adapter.onItemClick?.invoke((argument as BoxDisplayModel.ReservoirBox).id)
            }

            11 -> (target as BoxDisplayModelAdapter).let { adapter ->
                adapter.onItemClick?.invoke((argument as BoxDisplayModel.ReservoirRegionBox).id)
            }

            // The callback runs before the holder's action is cleared, so the action is set to
            // null only after onError returns without throwing.
            12 -> {
                @Suppress("UNCHECKED_CAST") val onError = target as () -> Unit
                onError()
                (argument as DelayHolderDisplayModel).action = null
            }

            13 -> (target as HomeOnDemandData.DayOnDemand).let { day ->
                @Suppress("UNCHECKED_CAST")
                val infoData = argument as WrapDisplayModel<DayComponentDisplayModel>
                // The view is updated only when a holder is attached. The error case is checked
                // before data, so a wrap with both shows the error.
                day.dayHolder?.let { holder ->
                    if (WrapHelper.hasError(infoData)) {
                        // A missing error object is replaced by an ErrorDisplayModel built from
                        // null, so the error layout is always filled in.
                        holder.showError(
                            holder.binding.errorLayout.errorText,
                            infoData.error ?: ErrorDisplayModel(null),
                            AdapterLoadingType.DAYS,
                        )
                    } else if (WrapHelper.hasData(infoData)) {
                        infoData.displayModel?.let { holder.showContent(okhttp3.internal.http2.e_2(4, holder, it)) }
                    }
                }
                // The wrap is stored on the day even when no holder is attached and even when it
                // has neither error nor data.
                day.infoData = infoData
            }

            // The analytics event embeds the news id, so id 42 gives the action detail
            // "access_button_42_list". The header callback then gets the whole item.
            14 -> (target as BoxDisplayModelAdapter).let { adapter ->
                val item = argument as BoxDisplayModel.News
                adapter.onCtaClick?.invoke(
                    EventTrackDisplayModel(
                        "click",
                        "access",
                        "access_button",
                        "home",
                        zoneArea = "forecast",
                        zoneSection = "news",
                        zonePosition = "home",
                        origin = "list",
                        actionDetail = "access_button_" + item.id + "_list",
                        originSection = "news",
                    )
                )
                adapter.onHeaderClick?.invoke(item)
            }

            15 -> (target as MutableState<LocationDisplayModel?>).let { state ->
                val onShareClick = argument as ((LocationDisplayModel) -> Unit)?
                val poi = state.value

                // Sharing happens only when both a location and a share callback exist. Either
                // being null makes this a no-op.
                if (poi != null && onShareClick != null) {
                    onShareClick.invoke(poi)
                }
            }

            // The search callback is attached with also, so it runs even when the tracker is null
            // and the safe call yields null.
            16 -> (target as ((EventTrackDisplayModel) -> Unit)?)?.invoke(
                EventTrackDisplayModel(
                    "click",
                    "access_search",
                    "access_search_bar",
                    "home",
                    zoneArea = "forecast",
                    zonePosition = "home",
                    actionDetail = "access_search_bar_click",
                )
            ).also { (argument as WeatherHomeBoxDisplayModel).onSearchRequested?.invoke() }

            17 -> (target as ((SettingsConfigElement) -> Unit)?)?.invoke(argument as SettingsConfigElement)
            // Only the second element of the Triple, a BoxConfiguration, is read. Nothing happens
            // unless it asks to scroll.
            18 -> (target as Triple<*, *, *>).let { triple ->
                val fragment = argument as HomeFragment
                val config = triple.second as BoxConfiguration
                if (config.hasToScroll) {
                    // Preload, reset the scroll to offset 0, then hide the app bar, all in that
                    // order, only for configurations that request scrolling.
                    fragment.onPreLoad()
                    (fragment.viewModel as HomeViewModel).onScrollChanged(0, null)
                    (fragment.binding as HomeFragmentBinding).layoutAppbar.hide()
                }
            }

            19 -> {
                val fragment = target as HomeFragment
                val state = argument as State<*>
                // Anything other than an explicit false counts as expanded, so a null flag is
                // treated as true. It then collapses and tracks "select_settings_chevron_off".
                val isExpanded = (state.value as HomeViewModel.UiState).isExpanded != false
                
                (fragment.viewModel as HomeViewModel).updateUiState(!isExpanded, true)
                
                // The goal names the new state: collapsed before means expanding now, which gives
                // "on".
                val goal = if (!isExpanded) "select_settings_chevron_on" else "select_settings_chevron_off"
                fragment.trackEvent(
                    EventTrackDisplayModel(
                        typeInteraction = "click",
                        typeAction = "select",
                        goal = "select_settings",
                        screen = "home",
                        zoneArea = "forecast",
                        zonePosition = "home",
                        actionDetail = goal,
                    )
                )
            }

            20 -> (target as MainActivity).let { activity ->
                val binding = argument as LoadingContainerBinding
                val shimmer = binding.loaderAnimation
                val loaderContainer = binding.toolbarSpace
                // This is true only when the chosen child fragment is a BaseToolbarFragment whose
                // left toolbar icon is Back. A null current fragment or any exception gives false.
                val loaderWouldBeBlocked = activity.currentFragment?.let {
                    try {
                        (CollectionsKt.E(it.childFragmentManager.fragments) as? BaseToolbarFragment)
                            ?.toolbar
                            ?.toolbarData
                            ?.leftIcon is ToolbarIconType.Back
                    } catch (e: Exception) {
                        false
                    }
                } == true

                // When a back toolbar is showing, the loader area is shown and sized to the
                // activity's toolbar offset; otherwise that space is hidden.
                if (loaderWouldBeBlocked) {
                    loaderContainer.show()
                    loaderContainer.layoutParams.height = activity.toolbarOffset
                } else {
                    loaderContainer.hide()
                }

                // The animation comes from the current flavor's assets and must be set before the
                // shimmer view is shown.
                shimmer.setAnimation((activity.viewModel as MainViewModel).flavorProvider.getFlavor().assets().loaderAnimation)
                binding.loaderBackground.show()
                shimmer.show()
                // Stores the moment the loader appeared, in epoch milliseconds.
                activity.loaderShownAt = Date().time
            }

            // The keyboard is hidden only if a controller exists. The manual POI check runs
            // regardless.
            21 -> {
                (target as SoftwareKeyboardController?)?.hide()
                (argument as SplashViewModel).checkManualPoi(true)
            }

            22 -> {
                (target as SplashViewModel).apply {
                    // The Context must resolve to a FragmentActivity; anything else fails the cast
                    // and throws.
                    didomiManager.sdk.showPreferences(
                        (argument as Context).findActivity() as FragmentActivity,
                        "vendors",
                    )
                }
            }

            23 -> {
                (target as WebViewViewModel).let { viewModel ->
                    if (!viewModel.consentShown) {
                        // The default loader is shown only while consent has not been shown yet.
                        viewModel.showDefaultLoader()
                    }

                    (argument as? Pair<*, *>)?.let { event ->
                        viewModel.handleEvent(event)
                        // The UI state is updated only when the argument is a Pair event, after
                        // that event is handled. showCmpConfig is true only for the Privacy
                        // toolbar type when the SDK reports that user status should not be
                        // collected.
                        viewModel.mutableUiState.update {
                            it.copy(
                                loadUrl = viewModel.currentUrl,
                                showCmpConfig = it.toolbarType == ToolbarType.Privacy && !viewModel.didomiManager.sdk.shouldUserStatusBeCollected(),
                            )
                        }
                    }
                }
            }

            24 -> (target as ConstraintLayout).let { spinner ->
                val contentLayout = argument as View

                // Both hides run inside one try, so a failure on the spinner skips the Lottie
                // loader. The exception is recorded and not rethrown.
                try {
                    spinner.hide()
                    contentLayout.findViewById<LottieAnimationView?>(R.id.weatherLoader)?.hide()
                } catch (e: Exception) {
                    FirebaseCrashlyticsKt.a().b(e)
                }
            }

            25 -> (target as BaseToolbarFragment).let { fragment ->
                val toolbarData = argument as ToolbarDisplayModel
                // Without a context nothing changes.
                val context = fragment.context ?: return@let
                // Only a sponsor logo text colour that parses and equals appRegularTextColor
                // changes the status bar. A different colour, an unparseable string or a null
                // colour leaves it alone.
                toolbarData.sponsor?.logoTextColor?.let { textColor ->
                    try {
                        val parsedColor = Color.parseColor(textColor)
                        val defaultTextColor = ContextCompat.getColor(context, R.color.appRegularTextColor)
                        // The returns here leave only this inner let, ending the action without
                        // touching the status bar.
                        if (parsedColor != defaultTextColor) {
                            return@let
                        }
                    } catch (e: Exception) {
                        return@let
                    }

                    // Dark mode asks for the inverted status bar; otherwise the themed one.
                    val inDarkMode = fragment.context?.isDarkMode() == true

                    if (inDarkMode) {
                        fragment.requestInvertedStatusBar()
                    } else {
                        fragment.requestThemedStatusBar()
                    }
                }
            }

            26 -> return (target as Regex).b(argument as CharSequence)
            27 -> {
                val serialName = argument as String
                @Suppress("UNCHECKED_CAST") val enumConstants = (target as EnumSerializer<*>).values
                // Builds an enum descriptor with one element per enum constant, in constant order,
                // each named by the constant's name and never optional. An enum with three
                // constants gives a descriptor with three elements.
                return EnumDescriptor(serialName, enumConstants.size).apply {
                    for (element in enumConstants) addElement(element.name, false)
                }
            }

            28 -> {
                val descriptor = target as SerialDescriptor
                val json = argument as Json
                // Maps each alternative JSON name to the index of the element that declares it.
                // For example, element 0 annotated with names "a" and "b" gives {"a": 0, "b": 0}.
                val builder = mutableMapOf<String?, Int>()
                val configuration = json.configuration
                JsonNamesMapKt.e(descriptor, json)
                for (index in 0 until descriptor.elementsCount) {
                    // Only one JsonNames annotation per element is used. If a name appears on two
                    // elements, the later index overwrites the earlier one.
                    val jsonNames = CollectionsKt.r0(descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>()) as JsonNames?
                    jsonNames?.names?.forEach { name -> builder[name] = index }
                }

                // With no alternative names at all, an empty map is returned instead of the
                // builder.
                return if (builder.isEmpty()) emptyMap<String?, Int>() else builder
            }

            else -> {
                // Reached by every code not matched above. It hands the new stream to the
                // connection's listener.
                val connection = target as Http2Connection
                val stream = argument as Http2Stream

                try {
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    // Only an IOException from the listener is caught: it is logged at INFO level
                    // with the connection name, and the stream is then closed with PROTOCOL_ERROR.
                    // Other exceptions propagate.
                    Platform.Companion.get().log(
                        "Http2Connection.Listener failure for " + connection.connectionName,
                        Platform.INFO,
                        e,
                    )
                    // Failure while closing is ignored, so the original listener failure stays the
                    // one that was reported.
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
        return Unit
    }
}
