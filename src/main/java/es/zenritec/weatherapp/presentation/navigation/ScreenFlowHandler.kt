/*
 * Turns ScreenFlowStatus requests into Android navigation: activity launches, deep-link navigation
 * on a NavController, callbacks on the host activity's MainListener or MainBillingListener, and
 * system intents for settings, sharing, stores, mail and maps. handleFlow serves callers that only
 * have an Activity and acts on top-level, error, incentive and app-settings requests.
 * handleFragmentFlow takes a Fragment, looks up its NavController and sends each flow family to
 * its own handler. Most in-app routes end in navigateToDeepLink, which builds a URI from the app
 * scheme, a destination authority, path segments and query parameters. It navigates only when the
 * current graph declares a matching deep link, so an unmatched request does nothing. Model objects
 * that travel as query values are serialized with the injected Gson, and the injected huaweiStore
 * flag picks the store and maps targets.
 */
package es.zenritec.weatherapp.presentation.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import com.huawei.wisesecurity.ucs.credential.R
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.showConfirmDialog
import es.zenritec.core.presentation.extensions.startActivityWithTransition
import es.zenritec.core.presentation.listener.MainBillingListener
import es.zenritec.coretemp.presentation.extensions.runOnMainThread
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.customview.BitmapTypeShare
import es.zenritec.coretemp.presentation.model.customview.BottomInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.BottomInfoType
import es.zenritec.coretemp.presentation.model.customview.DefaultButtonDisplayModel
import es.zenritec.coretemp.presentation.model.customview.DialogInfoDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.DefaultIncentive
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive
import es.zenritec.core.presentation.model.filter.SelectedFilterGsonDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment
import es.zenritec.weatherapp.presentation.debug.DebugActivity
import es.zenritec.weatherapp.presentation.view.MainActivity
import es.zenritec.weatherapp.presentation.view.MeteogramActivity
import es.zenritec.weatherapp.presentation.view.SkiTrackMapActivity
import es.zenritec.weatherapp.presentation.view.VideoActivity
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragments
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity
import javax.inject.Inject

/**
 * Holds no mutable state of its own. Its only inputs are the two injected values. huaweiStore
 * switches the market package, the web store page and the maps link. gson serializes display
 * models into the JSON strings that are passed as deep-link query parameters.
 */
class ScreenFlowHandler @Inject constructor(
    private val huaweiStore: Boolean,
    private val gson: Gson,
) : ScreenFlowContract {

    // region Public API

    override fun handleFlow(
        activity: Activity,
        screenFlowStatus: ScreenFlowStatus,
    ) {
        // Only four families are handled here because they need just an Activity. Of CommonFlow,
        // only NavigateToSettings is acted on. Every other CommonFlow value, and any family that
        // needs a NavController, falls through and is ignored.
        when (screenFlowStatus) {
            is ScreenFlowStatus.TopLevelFlow -> handleTopLevelFlow(activity, screenFlowStatus)
            is ScreenFlowStatus.ErrorFlow -> handleErrorFlow(activity, screenFlowStatus)
            is ScreenFlowStatus.IncentiveFlow -> handleIncentiveFlow(activity, screenFlowStatus)
            is ScreenFlowStatus.CommonFlow -> {
                if (screenFlowStatus == ScreenFlowStatus.CommonFlow.NavigateToSettings) {
                    handleNavigateToSettings(activity)
                }
            }
            else -> Unit
        }
    }

    /**
     * Entry point for requests raised from a fragment. Error and incentive requests are forwarded
     * to the same activity-level handlers that handleFlow uses. Everything else either navigates
     * the fragment's NavController or calls back into the host activity.
     */
    override fun handleFragmentFlow(
        fragment: Fragment,
        screenFlowStatus: ScreenFlowStatus,
    ) {
        // The controller is resolved before dispatch, for every flow, including error and
        // incentive flows that never use it. findNavController throws IllegalStateException when
        // the fragment is not inside a navigation host, so that is a precondition for every call
        // here.
        val navController = fragment.findNavController()

        // Error and incentive requests are dropped silently when the fragment is detached and its
        // activity is null. Of LegendFlow, only ShowLegendDialogFlow is matched. Any other
        // LegendFlow subtype, like any unlisted family, reaches the else branch and does nothing.
        when (screenFlowStatus) {
            is ScreenFlowStatus.ErrorFlow -> fragment.activity?.let { handleErrorFlow(it, screenFlowStatus) }
            is ScreenFlowStatus.SearchFlow -> handleSearchFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.MapFlow -> handleMapFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.PollenFlow -> handlePollenFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.OtherFlow -> handleOtherFlow(fragment, navController, screenFlowStatus)
            is ScreenFlowStatus.SkiFlow -> handleSkiFlow(fragment, screenFlowStatus)
            is ScreenFlowStatus.SeaSportsFlow -> handleSeaSportsFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.WarningsFlow -> handleWarningsFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.CommonFlow -> handleCommonFlow(fragment, screenFlowStatus)
            is ScreenFlowStatus.IncentiveFlow -> fragment.activity?.let { handleIncentiveFlow(it, screenFlowStatus) }
            is ScreenFlowStatus.AirQualityFlow -> handleAirQualityFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.LegendFlow.ShowLegendDialogFlow -> handleLegendFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.SortFlow -> handleSortFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.RateFlow -> handleRateFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.FilterFlow -> handleFilterFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.ContentFlow -> handleContentFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.WeatherFlow -> handleWeatherFlow(fragment, screenFlowStatus)
            is ScreenFlowStatus.NotificationFlow -> handleNotificationFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.TutorialFlow -> handleTutorialFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.ComparatorFlow -> handleComparatorFlow(navController, screenFlowStatus)
            is ScreenFlowStatus.SubscriptionFlow -> handleSubscriptionFlow(fragment, screenFlowStatus)
            else -> Unit
        }
    }
    // endregion

    // region Top Level Flow

    private fun handleTopLevelFlow(
        activity: Activity,
        topLevelFlow: ScreenFlowStatus.TopLevelFlow,
    ) {
        // Top-level requests restart or redirect the whole app rather than moving within one
        // screen graph.
        when (topLevelFlow) {
            is ScreenFlowStatus.TopLevelFlow.StartSplash -> {
                // NEW_TASK together with CLEAR_TASK makes the splash screen the root of a fresh
                // task. Every activity already in that task is finished, so back cannot return to
                // them.
                val intent = Intent(activity, SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                        .setAction(Intent.ACTION_VIEW)
                // Both top-level restarts use a fade in and fade out. The trailing flag is true
                // here and in prepareMain, but false for the ski track map.
                activity.startActivityWithTransition(
                    intent, android.R.anim.fade_in, android.R.anim.fade_out, true,
                )
            }

            is ScreenFlowStatus.TopLevelFlow.StartMain -> {
                prepareMain(topLevelFlow, activity)
            }

            is ScreenFlowStatus.TopLevelFlow.NavigateToExternal -> {
                // This branch casts hard to MainListener, unlike the safe casts in the error and
                // incentive handlers. The host must implement MainListener, or ClassCastException
                // is thrown.
                val uri = topLevelFlow.url.toUri()
                (activity as MainListener).openUri(uri)
            }

            is ScreenFlowStatus.TopLevelFlow.NavigateToUri -> {
                // The host must be a MainActivity. If it has no current fragment, the request is
                // dropped without navigating.
                val fragment = (activity as MainActivity).getCurrentFragment()
                val navController = fragment?.findNavController()
                if (navController != null) {
                    // With addScheme set, a bare path is prefixed with the app's own scheme. For
                    // example, "home" becomes "<scheme>://home". Otherwise the string is assumed
                    // to be a complete URI and is used as it stands.
                    val navigationUri = (
                        if (topLevelFlow.addScheme) {
                            "eltiempoweather://${topLevelFlow.uri}"
                        } else {
                            topLevelFlow.uri
                        }
                        ).toUri()
                    // Goes through navigateToUri, so a URI that the graph does not declare as a
                    // deep link is ignored.
                    navigateToUri(navController, navigationUri)
                }
            }
        }
    }

    /**
     * Relaunches MainActivity as the root of a new task and carries over the incoming launch
     * context. The order of the putExtras calls matters: each later bundle overwrites keys of the
     * same name. So a redirect, stored under "uri", replaces a "uri" taken from an app-scheme data
     * link.
     */
    private fun prepareMain(
        topLevelFlow: ScreenFlowStatus.TopLevelFlow.StartMain,
        activity: Activity,
    ) {
        val intent = Intent(activity, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // When the incoming extras carry a non-empty widget location code, it is also written to
        // the shared HomePagerFragments.tag before MainActivity starts. The whole incoming bundle
        // is forwarded either way.
        activity.intent?.extras
            ?.also { bundle ->
                bundle.getString("widgetLocationCode")
                    ?.takeIf(String::isNotEmpty)
                    ?.also { HomePagerFragments.tag = it }
                intent.putExtras(bundle)
            }

        // The launch URI itself is never set as the new intent's data. It is translated into one
        // string extra, whose key says how it arrived.
        activity.intent?.data?.also { data ->
            val bundle = bundleOf()
            // A null action turns into the text "null", which does not contain "shortcut". Such
            // launches therefore go on to the link classification below.
            if (activity.intent.action.toString().contains("shortcut")) {
                bundle.putString("content_shortcut_deeplink_url", data.toString())
            } else {
                // Data URIs on the app's shared-link host are forwarded as content_url. A link of
                // the app's own scheme names its screen as the pushes and widgets do, under "uri".
                // Every other URI is forwarded as content_deeplink_url.
                if (data.toString().contains("weather.links.example")) {
                    bundle.putString("content_url", data.toString())
                } else if (data.scheme == "eltiempoweather") {
                    bundle.putString("uri", data.toString())
                } else {
                    bundle.putString("content_deeplink_url", data.toString())
                }
            }
            // Merges into the extras already copied from the incoming intent. Keys from this
            // bundle overwrite theirs.
            intent.putExtras(bundle)
        }

        val customUri = topLevelFlow.customUri
        val redirect = topLevelFlow.redirect

        // Only a value that passes isNotNull is forwarded. It goes under "uri", the key the data
        // branch above uses for app-scheme links, and it is added later, so the redirect wins when
        // both are present.
        redirect
            .takeIf(String?::isNotNull)
            ?.also {
                intent.putExtras(
                    bundleOf("uri" to it),
                )
            }

        // Goes under its own "custom_uri" key, so it never overwrites the other link extras.
        customUri
            .takeIf(String?::isNotNull)
            ?.also {
                intent.putExtras(
                    bundleOf("custom_uri" to it),
                )
            }

        // Starts only after all extras are assembled. Extras added to the intent after this call
        // would not reach MainActivity.
        activity.startActivityWithTransition(
            intent,
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            true,
        )

    }

    // endregion

    // region Error Flow

    private fun handleErrorFlow(
        activity: Activity,
        errorFlow: ScreenFlowStatus.ErrorFlow,
    ) {
        // Every branch except DialogError needs a MainListener host. Hosts that don't implement it
        // get no feedback for those errors, because the safe cast yields null.
        when (errorFlow) {
            is ScreenFlowStatus.ErrorFlow.ErrorInfo -> {
                (activity as? MainListener)?.apply {
                    // The action type builds its own button model from the flow and the activity.
                    // This handler only passes that model on to showActionImage.
                    val defaultButtonModel = errorFlow.actionInfoType.toDisplayModel(errorFlow, activity)
                    showActionImage(defaultButtonModel)
                }
            }

            is ScreenFlowStatus.ErrorFlow.BottomErrorInfo -> {
                (activity as? MainListener)?.apply {
                    // Channel errors put the readable channel names into the title's format
                    // argument, joined with ", ". For example, two channel resources resolving to
                    // "Alerts" and "News" yield "Alerts, News" in the title. The
                    // foreign-validation branch currently resolves the title exactly as the
                    // default branch does.
                    val title = when (val type = errorFlow.bottomInfoType) {
                        is BottomInfoType.NotificationPermissionChannelError ->
                            String.format(
                                activity.getString(type.titleResId),
                                type.channel.joinToString { activity.getString(it) },
                            )

                        is BottomInfoType.NotificationForeignValidation -> {
                            activity.getString(type.titleResId)
                        }

                        else -> activity.getString(type.titleResId)
                    }

                    // The subtitle resource becomes button text, not a second line. Without a
                    // subtitle resource, the bottom info is shown without any action button.
                    val button = errorFlow.bottomInfoType.subtitleResId?.let {
                        DefaultButtonDisplayModel(
                            text = activity.getString(it),
                            action = errorFlow.bottomInfoType.action,
                        )
                    }
                    // The type's cancelable flag is what decides whether the action sits below the
                    // title.
                    showBottomInfo(
                        BottomInfoDisplayModel(
                            title = title,
                            action = button,
                            isActionBelow = errorFlow.bottomInfoType.cancelable,
                        ),
                    )
                }
            }

            is ScreenFlowStatus.ErrorFlow.DialogErrorInfo -> {
                (activity as? MainListener)?.apply {
                    // The dialog's own title is left empty and the resolved title resource is
                    // shown as the message.
                    val title = activity.getString(errorFlow.dialogInfoType.titleResId)
                    // The icon resource is read with getString, so it must be a string resource.
                    // It labels a left button that has no action, while the right button always
                    // exists and carries the type's action and message text.
                    val iconButton = errorFlow.dialogInfoType.iconResId?.let {
                        DefaultButtonDisplayModel(
                            text = activity.getString(it),
                            action = null,
                        )
                    }
                    // The text is null when the type has no message resource. The right button is
                    // still built and passed on.
                    val button = DefaultButtonDisplayModel(
                        text = errorFlow.dialogInfoType.messageResId?.let(activity::getString),
                        action = errorFlow.dialogInfoType.action,
                    )
                    showDialog(
                        DialogInfoDisplayModel(
                            title = "",
                            message = title,
                            actionLeft = iconButton,
                            actionRight = button,
                        ),
                    )
                }
            }

            is ScreenFlowStatus.ErrorFlow.DialogError -> {
                // The dialog is built inside runOnMainThread because it is view work. DialogError
                // carries the error and the two button actions; it shows the default error text.
                activity.runOnMainThread {
                    // The title, body and button texts are fixed resources; only the two actions
                    // come from the flow. Either action may be null, and the wrapping lambdas turn
                    // a tap on that button into a no-op instead of a crash.
                    activity.showConfirmDialog(
                        title = activity.getString(R.string.alert_title_error),
                        description = activity.getString(R.string.fragment_message_alert_default_error),
                        positiveButton = activity.getString(android.R.string.ok),
                        negativeButton = activity.getString(android.R.string.cancel),
                        positiveAction = { errorFlow.positiveAction?.invoke() },
                        negativeAction = { errorFlow.negativeAction?.invoke() },
                    )
                }
            }
        }
    }

    // endregion

    // region Incentive Flow

    private fun handleIncentiveFlow(
        activity: Activity,
        incentiveFlow: ScreenFlowStatus.IncentiveFlow,
    ) {
        // A host that isn't a MainListener cannot display incentives, so every incentive variant
        // returns early here.
        val mActivity = activity as? MainListener ?: return
        when (incentiveFlow) {
            is ScreenFlowStatus.IncentiveFlow.ShowIncentiveList -> {
                // Only DefaultIncentiveFlow entries survive this filter. Then mapNotNull drops any
                // subtype without a branch below. The resulting list can be empty, and showPoiList
                // is still called with it.
                val incentives = incentiveFlow.incentiveList.filterIsInstance<ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow>()
                val incentiveList = incentives.mapNotNull { flow ->
                    when (flow) {
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowPermissionIncentive ->
                            DefaultIncentive.PermissionIncentive(activity, flow.settingsAction, flow.spanAction)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowSearchIncentive ->
                            DefaultIncentive.SearchIncentive(activity, flow.poiName, flow.settingsAction)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowWidgetIncentive ->
                            DefaultIncentive.WidgetIncentive(activity, flow.settingsAction, flow.spanAction)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowAccurateLocationIncentive ->
                            DefaultIncentive.AccurateLocationIncentive(activity, flow.settingsAction)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowLanguageDialog ->
                            DefaultIncentive.LanguageIncentive(activity, flow.action)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowComparatorZonesDialog ->
                            DefaultIncentive.ShowComparatorZonesDialog(activity)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowChangeManualLocationDialog ->
                            DefaultIncentive.ChangeManualLocationDialog(activity, flow.action)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowDeleteManualLocationDialog ->
                            DefaultIncentive.DeleteManualLocationDialog(activity, flow.action)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowLayerDialog ->
                            DefaultIncentive.LayerDialog(activity, flow.action, flow.secondAction)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.SubscriptionPaymentError ->
                            DefaultIncentive.SubscriptionPaymentError(activity)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.SubscriptionGenericError ->
                            DefaultIncentive.SubscriptionGenericError(activity, flow.action)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowFavouriteDialog ->
                            DefaultIncentive.FavouriteDialog(
                                activity, flow.poiName, flow.isSpainConfig, flow.isPoiForeign, flow.action, flow.secondAction,
                            )
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.FixedNotificationIncentive ->
                            DefaultIncentive.FixedLocationIncentive(activity, flow.settingsAction, flow.dismissAction)
                        is ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowForceUpdateClima ->
                            DefaultIncentive.ForceUpdateClimaIncentive(activity, flow.action)
                        else -> null
                    }
                }
                // The list is passed whole, in the order the flow supplied it, minus the filtered
                // entries.
                mActivity.showPoiList(incentiveList)
            }

            is ScreenFlowStatus.IncentiveFlow.ShowIncentive -> {
                // A single incentive is wrapped in a one-element list and handled by the list
                // branch through recursion, so both paths share the mapping. A non-default
                // incentive ends up as an empty list.
                handleIncentiveFlow(
                    activity,
                    ScreenFlowStatus.IncentiveFlow.ShowIncentiveList(listOf(incentiveFlow.incentive)),
                )
            }

            is ScreenFlowStatus.IncentiveFlow.ShowIncentiveFullScreen -> {
                // Full-screen incentives use updateList rather than showPoiList. The incentive's
                // action is wrapped in a lambda, so it runs only when the swipe component invokes
                // it, not now.
                mActivity.updateList(
                    listOf(FullScreenIncentive.HomeSwipe(activity) { incentiveFlow.incentive.action() }),
                )
            }
        }
    }

    // endregion

    // region Handle Right Fragment Navigation

    private fun handleSearchFlow(
        navController: NavController,
        searchFlow: ScreenFlowStatus.SearchFlow,
    ) {
        // With a source, this builds "search/from?fromSource=<source>&exclusion=<json>". The
        // exclusion list is serialized by Gson, so ["a","b"] travels as the JSON text and is
        // percent-encoded by the URI builder. Without a source, it navigates to plain "search".
        when (val flow = searchFlow) {
            is ScreenFlowStatus.SearchFlow.NavigateToSearch -> {
                flow.fromSource?.let { from ->
                    val params = listOf(
                        "fromSource" to from,
                        "exclusion" to gson.toJson(flow.exclusionList),
                    )
                    navigateWithParams(navController, "search", "from", params)
                } ?: navigateWithParams(navController, "search")
            }
        }
    }

    /**
     * Map requests use default navigation options, except the detail screen, which also passes its
     * model as JSON.
     */
    private fun handleMapFlow(
        navController: NavController,
        mapFlow: ScreenFlowStatus.MapFlow,
    ) {
        when (mapFlow) {
            is ScreenFlowStatus.MapFlow.NavigateToMap -> {
                // Coordinates win over the POI id whenever a latitude exists. For example,
                // latitude "40.4" and longitude "-3.7" give
                // maps/layer/radar/coordinates/40.4/-3.7. A missing longitude becomes an empty
                // segment.
                val segments = mapFlow.latitude?.let { lat ->
                    listOf("layer", "radar", "coordinates", lat, mapFlow.longitude.orEmpty())
                } ?: listOf("layer", "radar", "poi", mapFlow.poiId)
                navigateToDeepLink(navController, "maps", segments)
            }
            is ScreenFlowStatus.MapFlow.NavigateToMapDetail -> {
                // The whole map type model is serialized to one JSON string and sent as the
                // mapType query value of "maps/detail".
                val typeJson = gson.toJson(mapFlow.mapTypeDisplayModel)
                navigateWithParams(navController, "maps", "detail", listOf("mapType" to typeJson))
            }
            is ScreenFlowStatus.MapFlow.NavigateToCoast -> {
                navigateWithParams(navController, "coast", "home")
            }
        }
    }

    private fun handlePollenFlow(
        navController: NavController,
        pollenFlow: ScreenFlowStatus.PollenFlow,
    ) {
        when (pollenFlow) {
            is ScreenFlowStatus.PollenFlow.NavigateToPollenDetail -> {
                // The region segments are passed as nulls; the flow carries no region values here.
                navigateToDeepLink(navController, "pollen", listOf("region", null, null))
            }
        }
    }

    private fun handleOtherFlow(
        fragment: Fragment,
        navController: NavController,
        otherFlow: ScreenFlowStatus.OtherFlow,
    ) {
        // A detached fragment drops every branch, including the ones that only need the
        // NavController.
        val activity = fragment.activity ?: return
        when (otherFlow) {
            is ScreenFlowStatus.OtherFlow.NavigateToHome -> {
                // Pops back first, then asks the host to open its home deep link, in that order.
                val mActivity = activity as? MainListener ?: return
                // The listener's back handling runs before the home deep link is requested.
                mActivity.onBack()
                mActivity.openDeepLink("home", true, false)
            }
            is ScreenFlowStatus.OtherFlow.NavigateToPoiDetails -> {
                // The POI id is a single path segment of the "poi" destination.
                navigateToDeepLink(navController, "poi", listOf(otherFlow.poiId))
            }
            is ScreenFlowStatus.OtherFlow.NavigateToWebView -> {
                // The URL travels as the query value urlParam of "webview/url". The URI builder
                // percent-encodes it, so its own slashes and query characters do not split the
                // deep link.
                navigateWithParams(navController, "webview", "url", listOf(
                    "urlParam" to otherFlow.url,
                ))
            }
            is ScreenFlowStatus.OtherFlow.NavigateFromExternal -> {
                navigateToUri(navController, null)
            }
            is ScreenFlowStatus.OtherFlow.NavigateToUri -> {
                // Uses the same scheme-prefix rule as the top-level NavigateToUri branch, through
                // toNavigationUri. Navigation is attempted first, then the listener's onBack runs
                // even when the URI had no matching deep link.
                navigateToUri(navController, toNavigationUri(otherFlow))
                // The screen left behind stops observing, so its loader's end would never reach the activity.
                (activity as? MainListener)?.onBack()
            }
            is ScreenFlowStatus.OtherFlow.OpenDebug ->
                activity.startActivity(Intent(activity, DebugActivity::class.java))
        }
    }

    /**
     * The ski track map is a separate activity rather than a graph destination, so it is started
     * directly with the raw URI string as its "uri" extra. It slides in from the bottom, and the
     * trailing flag is false here.
     */
    private fun handleSkiFlow(fragment: Fragment, flow: ScreenFlowStatus.SkiFlow) {
        when (flow) {
            is ScreenFlowStatus.SkiFlow.NavigateToSkiTrackMapUri -> {
                val ctx = fragment.activity ?: return
                val intent = Intent(ctx, SkiTrackMapActivity::class.java)
                val bundle = Bundle()
                bundle.putString("uri", flow.uri)
                intent.putExtras(bundle)
                ctx.startActivityWithTransition(
                    intent,
                    R.anim.slide_bottom_in,
                    R.anim.fade_out_delay,
                    false
                )
            }
        }
    }

    private fun handleSeaSportsFlow(
        navController: NavController,
        seaSportsFlow: ScreenFlowStatus.SeaSportsFlow,
    ) {
        when (seaSportsFlow) {
            is ScreenFlowStatus.SeaSportsFlow.NavigateToPoiSeaSports -> {
                // The selected sport is the only path segment of the "seaSports" destination.
                navigateToDeepLink(navController, "seaSports", listOf(seaSportsFlow.selectedSport))
            }
            is ScreenFlowStatus.SeaSportsFlow.NavigateToSeaSports -> {
                // Builds the segments showBottom/false, which are passed as two path segments.
                val segments = mutableListOf("showBottom").apply { add(false.toString()) }
                navigateToDeepLink(navController, "seaSports", segments)
            }
            is ScreenFlowStatus.SeaSportsFlow.NavigateToCoastalPoint -> {
                // A missing POI id still yields the "poi" segment, followed by an empty one.
                navigateToDeepLink(navController, "seaSports", listOf("poi", seaSportsFlow.poiId.orEmpty()))
            }
        }
    }

    private fun handleWarningsFlow(
        navController: NavController,
        warningsFlow: ScreenFlowStatus.WarningsFlow,
    ) {
        when (warningsFlow) {
            is ScreenFlowStatus.WarningsFlow.NavigateToOldWarningDetail -> {
                // The old warning detail gets the region keyword followed by a null region value.
                navigateToDeepLink(navController, "warnings", listOf("region", null))
            }
            is ScreenFlowStatus.WarningsFlow.NavigateToWarningDetailComplete -> {
                navigateToDeepLink(navController, "newwarnings",
                    listOf("coordinates", null, null, "warning", null, "date", null, "severity", 0.toString()))
            }
            is ScreenFlowStatus.WarningsFlow.ShowWarningDialog -> {
                // Presented as a bottom-sliding screen on "filter/warning/red". The warning model
                // travels as JSON in the warningInfo query value.
                val warningInfo = gson.toJson(warningsFlow.warningInfo)
                navigateToDeepLink(
                    navController,
                    "filter",
                    listOf("warning", "red"),
                    listOf("warningInfo" to warningInfo),
                    alternateNavOptions(),
                )
            }
            is ScreenFlowStatus.WarningsFlow.NavigateToOldWarningDetailComplete -> {
                // Keyword/value pairs in a fixed order. For example, region "12", warning "w1",
                // tab "2" and severity 3 give warnings/region/12/warning/w1/tab/2/severity/3. Only
                // severity needs toString.
                val segments = listOf(
                    "region", warningsFlow.regionId,
                    "warning", warningsFlow.warningId,
                    "tab", warningsFlow.selectedTab,
                    "severity", warningsFlow.severity.toString(),
                )
                navigateToDeepLink(navController, "warnings", segments)
            }
        }
    }

    /**
     * Nothing in this handler runs unless the host activity implements MainListener. This includes
     * the branches that only start system intents.
     */
    private fun handleCommonFlow(
        fragment: Fragment,
        commonFlow: ScreenFlowStatus.CommonFlow,
    ) {
        val activity = fragment.activity
        (activity as? MainListener)?.also { mActivity ->
            when (commonFlow) {
                is ScreenFlowStatus.CommonFlow.ShowLoader -> mActivity.showLoader(commonFlow.delay, commonFlow.isHome)
                ScreenFlowStatus.CommonFlow.HideLoader -> mActivity.onBack()
                ScreenFlowStatus.CommonFlow.NavBack -> mActivity.handleBackPress()
                is ScreenFlowStatus.CommonFlow.NavigateToExternal -> {
                    val uri = commonFlow.url.toUri()
                    mActivity.openUri(uri)
                }
                ScreenFlowStatus.CommonFlow.ShowBottomMenu -> mActivity.showMenu()
                ScreenFlowStatus.CommonFlow.NavigateToSettings -> activity?.let {
                    handleNavigateToSettings(
                        it,
                    )
                }
                is ScreenFlowStatus.CommonFlow.NavigateToLegend -> {
                    // Uses the fragment's NavController, found again here. The legend has no path
                    // segments: legendType, european and old are query values, and the two flags
                    // are sent as the text "true" or "false".
                    val legendList = fragment.findNavController()
                    val legendType = commonFlow.legendType
                    val isEuropean = commonFlow.isEuropean.toString()
                    val isOldVersion = commonFlow.isOldVersion.toString()
                    val destinationParams = listOf(
                        "legendType" to legendType,
                        "european" to isEuropean,
                        "old" to isOldVersion,
                    )
                    navigateToDeepLink(legendList, "legend", destinationParams = destinationParams, navigationOptions = alternateNavOptions())
                }
                is ScreenFlowStatus.CommonFlow.ShowFeedback -> mActivity.showFeedback(commonFlow.feedbackDisplayModel)
                is ScreenFlowStatus.CommonFlow.CloseFeedback -> mActivity.closeFeedback()
                // Opens the system location-source settings from the activity, so the intent needs
                // no NEW_TASK flag.
                ScreenFlowStatus.CommonFlow.NavigateToPhoneSettings -> activity?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                ScreenFlowStatus.CommonFlow.CleanUpErrorInfo -> mActivity.cleanUpErrorInfo(null)
                is ScreenFlowStatus.CommonFlow.NavigateToNotificationChannel ->
                    activity?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.O }?.also { context ->
                        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            .putExtra(Settings.EXTRA_CHANNEL_ID, commonFlow.channel)
                        context.startActivity(intent)
                    }
                is ScreenFlowStatus.CommonFlow.NavigateToNotificationSettings ->
                    activity?.also { context ->
                        val intent = Intent()
                        // From API 26, uses the public app notification settings action. Older
                        // devices get the same action given as a literal, with app_package and
                        // app_uid extras instead of the public package extra.
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            }

                            else -> {
                                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                intent.putExtra("app_package", context.packageName)
                                intent.putExtra("app_uid", context.applicationInfo.uid)
                            }
                        }
                        context.startActivity(intent)
                    }
                is ScreenFlowStatus.CommonFlow.ShareBitmap ->
                    activity?.also { context ->
                        val intent = Intent(Intent.ACTION_SEND)
                        // The bitmap is shared by its URI as EXTRA_STREAM. The title is either the
                        // formatted warning title or the POI's name, depending on the share type.
                        val share = commonFlow.bitmapTypeShare
                        intent.putExtra(Intent.EXTRA_STREAM, share.uri)
                        intent.putExtra(
                            Intent.EXTRA_TITLE,
                            when (share) {
                                is BitmapTypeShare.Warning -> context.getString(
                                    R.string.v2_share_title_warning,
                                    share.message,
                                )

                                is BitmapTypeShare.Weather -> share.poi.name
                            },
                        )
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            when (share) {
                                is BitmapTypeShare.Warning -> {
                                    // Warning shares send the formatted warning title, a space,
                                    // and the warnings link. Weather shares send a link that
                                    // carries the POI's id (its code) as the "uri" query value.
                                    val message = context.getString(R.string.v2_share_title_warning, share.message)
                                    val warningDeeplink = context.getString(
                                        R.string.v2_share_warning_deeplink,
                                        "https://weather.links.example/warnings",
                                    )
                                    "$message $warningDeeplink"
                                }

                                is BitmapTypeShare.Weather -> context.getString(
                                    R.string.v2_share_deeplink,
                                    "https://weather.links.example/home?uri=${share.poi.code}",
                                )
                            },
                        )
                        // The MIME type is a wildcard image type, and the chooser is always shown,
                        // titled with the app name.
                        intent.type = "image/*"
                        context.startActivity(Intent.createChooser(intent, context.getText(R.string.app_name)))
                    }
                is ScreenFlowStatus.CommonFlow.ShareString ->
                    activity?.also { context ->
                        val intent = Intent(Intent.ACTION_SEND)
                        // The same text is sent as both title and body.
                        intent.putExtra(Intent.EXTRA_TITLE, commonFlow.text)
                        intent.putExtra(Intent.EXTRA_TEXT, commonFlow.text)
                        intent.type = "text/*"
                        context.startActivity(Intent.createChooser(intent, context.getText(R.string.app_name)))
                    }
                is ScreenFlowStatus.CommonFlow.NavigateToMarket ->
                    activity?.also { context ->
                        try {
                            // huaweiStore picks which store app package the market intent is bound
                            // to.
                            val intent = when {
                                huaweiStore -> buildMarketIntent(context.packageName, "com.huawei.appmarket")
                                else -> buildMarketIntent(context.packageName, "com.android.vending")
                            }
                            // The intent is bound to one store package. If that app is missing,
                            // starting it throws ActivityNotFoundException, and the web store page
                            // is opened instead. It is built for the package the failed intent was
                            // bound to.
                            try {
                                context.startActivity(intent)
                            } catch (_: ActivityNotFoundException) {
                                context.startActivity(buildWebStoreIntent(context.packageName, intent.`package`.orEmpty()))
                            }
                        } catch (e: Exception) {
                            // Any other failure, including a failing web fallback, is only
                            // recorded to Crashlytics and never rethrown. The bottom sheet below
                            // is dismissed whether or not a store opened.
                            Firebase.crashlytics.recordException(e)
                        }
                        (fragment as? BaseBottomSheetDialogFragment<*, *>)?.dismiss()
                    }
                is ScreenFlowStatus.CommonFlow.NavigateToEmail ->
                    activity?.also { context ->
                        try {
                            // SENDTO with a bare mailto URI limits the chooser to mail apps.
                            // EXTRA_EMAIL must be an array, so the single address is wrapped.
                            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                                data = "mailto:".toUri()
                                putExtra(Intent.EXTRA_EMAIL, arrayOf(commonFlow.email))
                                putExtra(Intent.EXTRA_SUBJECT, commonFlow.subject)
                                putExtra(Intent.EXTRA_TEXT, commonFlow.body)
                            }
                            context.startActivity(
                                Intent.createChooser(emailIntent, context.getString(R.string.v2_incentive_subscription_email_chooser_title)),
                            )
                        } catch (e: Exception) {
                            Firebase.crashlytics.recordException(e)
                        }
                        (fragment as? BaseBottomSheetDialogFragment<*, *>)?.dismiss()
                    }
                is ScreenFlowStatus.CommonFlow.NavigateToNavigationMap ->
                    activity?.also { context ->
                        val latitude = commonFlow.latitude
                        val longitude = commonFlow.longitude
                        val label = commonFlow.title
                        // Builds a directions link with the coordinates as one "lat,lon" pair. For
                        // example, 40.4 and -3.7 give destination=40.4,-3.7. A title "Beach bar"
                        // adds &q=Beach%20bar after Uri.encode, but only on the Google Maps link,
                        // because the Huawei link never gets the label.
                        val uriString = buildString {
                            append(if (!huaweiStore) "https://www.google.com/maps/dir/?api=1&destination=" else "https://www.petalmaps.com/navigate/?daddr=")
                            append("$latitude,$longitude")
                            if (label != null && !huaweiStore) {
                                val encodedLabel = Uri.encode(label)
                                append("&q=$encodedLabel")
                            }
                        }
                        val uri = uriString.toUri()
                        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                        // If no installed app can open the link, nothing is started and nothing is
                        // reported.
                        if (mapIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(mapIntent)
                        }
                    }
                ScreenFlowStatus.CommonFlow.RequestNotificationPermission -> {
                    (activity as? MainListener)?.onRefresh()
                }
                is ScreenFlowStatus.CommonFlow.CloseIncentive -> {
                    // Nothing to handle
                }
            }
        }
    }

    private fun handleAirQualityFlow(
        navController: NavController,
        airQualityFlow: ScreenFlowStatus.AirQualityFlow,
    ) {
        when (airQualityFlow) {
            is ScreenFlowStatus.AirQualityFlow.NavigateToAirQualitySelector -> {
                navigateWithParams(navController, "pollution", "selector")
            }

            is ScreenFlowStatus.AirQualityFlow.NavigateToRegionDetail -> {
                navigateToDeepLink(navController, "pollution", listOf("region", null))
            }

            is ScreenFlowStatus.AirQualityFlow.NavigateToPoiDetail -> {
                // Coordinates win over the POI id. Without a latitude, a missing POI id still
                // produces the "poi" segment followed by an empty one.
                val segments = airQualityFlow.latitude?.let { lat ->
                    listOf("coordinates", lat, airQualityFlow.longitude.orEmpty())
                } ?: listOf("poi", airQualityFlow.poiId.orEmpty())
                navigateToDeepLink(navController, "pollution", segments)
            }

            is ScreenFlowStatus.AirQualityFlow.NavigateToFullAirQualityMap -> {
                // Builds the segments poi/<id>/zoom/<zoom>. The zoom is turned into text with
                // toString, so a zoom of 5 becomes the segment "5".
                val params = listOf("poi", airQualityFlow.poiId, "zoom", airQualityFlow.zoom.toString())
                navigateToDeepLink(navController, "pollution", params)
            }
        }
    }

    private fun handleLegendFlow(
        navController: NavController,
        legendFlow: ScreenFlowStatus.LegendFlow.ShowLegendDialogFlow,
    ) {
        // The legend dialog uses the alternate options, so it slides in from the bottom like the
        // other dialog-style screens.
        navigateToDeepLink(
            navController,
            "today",
            listOf("legend", legendFlow.legendType),
            navigationOptions = alternateNavOptions(),
        )
    }

    private fun handleSortFlow(navController: NavController, flow: ScreenFlowStatus.SortFlow) {
        when (flow) {
            is ScreenFlowStatus.SortFlow.ShowDialogFlow -> {
                // The chosen sort type travels whole as JSON in the sortInfo query value of a
                // destination with no path.
                val sortInfo = gson.toJson(flow.selectedSortType)
                navigateToDeepLink(
                    navController, "sort",
                    destinationParams = listOf("sortInfo" to sortInfo),
                    navigationOptions = alternateNavOptions(),
                )
            }
        }
    }

    private fun handleRateFlow(navController: NavController, flow: ScreenFlowStatus.RateFlow) {
        when (flow) {
            is ScreenFlowStatus.RateFlow.ShowRateFlow -> {
                val destinationParams = listOf(
                    "screenName" to flow.screenName.toString(),
                )
                // Rating has no path segments; the screen name is its only query value.
                navigateToDeepLink(
                    navController,
                    "rating",
                    null,
                    destinationParams,
                    alternateNavOptions(),
                )
            }
        }
    }

    private fun handleFilterFlow(navController: NavController, flow: ScreenFlowStatus.FilterFlow) {
        when (flow) {
            is ScreenFlowStatus.FilterFlow.ShowFilter -> {
                val selectedFilterParam = flow.selectedFilterDisplayModel
                val filterType = selectedFilterParam.filterType
                val configJson = gson.toJson(selectedFilterParam.config)
                val selectedZones = selectedFilterParam.zones
                val selectedBeachTypes = selectedFilterParam.beachType
                // The config is serialized first and put into the wrapper as a string. So
                // filterInfo carries JSON with the config nested as an escaped JSON string, and
                // the receiver must decode it twice.
                val filterInfoDestinationParams = SelectedFilterGsonDisplayModel(filterType, configJson, selectedZones, selectedBeachTypes)
                val filterInfo = gson.toJson(filterInfoDestinationParams)
                val filterInfoDestinationApiParams = listOf("filterInfo" to filterInfo)
                navigateToDeepLink(
                    navController,
                    "filter",
                    null,
                    filterInfoDestinationApiParams,
                    alternateNavOptions(),
                )
            }
            is ScreenFlowStatus.FilterFlow.RegionFilter -> {
                val filterRegion = flow.filterRegion
                val regionType = filterRegion.regionType
                val filterType = filterRegion.filterType.orEmpty()
                // A missing sport or region becomes the literal "-1" and a missing filter type
                // becomes an empty segment. For example, sport null and region "7" give
                // filter/region/<type>/<filter>/-1/7.
                val sportType = filterRegion.selectedSport ?: "-1"
                val regionId = filterRegion.regionId ?: "-1"
                navigateToDeepLink(
                    navController,
                    "filter",
                    listOf("region", regionType, filterType, sportType, regionId),
                    navigationOptions = alternateNavOptions(),
                )
            }
            is ScreenFlowStatus.FilterFlow.WarningFilters -> navigateToDeepLink(
                navController,
                "filter",
                listOf("warning", null),
                navigationOptions = alternateNavOptions(),
            )
            is ScreenFlowStatus.FilterFlow.ReservoirFilters -> navigateToDeepLink(
                navController,
                "filter",
                listOf("reservoir", null),
                navigationOptions = alternateNavOptions(),
            )
        }
    }

    private fun handleContentFlow(navController: NavController, flow: ScreenFlowStatus.ContentFlow) {
        when (flow) {
            is ScreenFlowStatus.ContentFlow.NavigateToContent -> navigateToUri(navController, "eltiempoweather://content".toUri())
            is ScreenFlowStatus.ContentFlow.NavigateToContentDetails -> navigateToDeepLink(navController, "content", listOf("news", flow.url))
        }
    }

    private fun handleWeatherFlow(
        fragment: Fragment,
        iFlow: ScreenFlowStatus.WeatherFlow,
    ) {
        when (iFlow) {
            is ScreenFlowStatus.WeatherFlow.NavigateToHourListDetail -> {
                // Coordinates win over the POI. Otherwise a missing height becomes 0: poiId "123"
                // and height null give hours/poi/123/height/0.
                val segments = iFlow.latitude?.let { lat ->
                    listOf("coordinates", lat, iFlow.longitude.orEmpty())
                } ?: listOf(
                    "poi",
                    iFlow.poiId.orEmpty(),
                    "height",
                    (iFlow.height ?: 0).toString(),
                )
                navigateToDeepLink(fragment.findNavController(), "hours", segments)
            }
            is ScreenFlowStatus.WeatherFlow.NavigateToDayListDetail -> {
                val segments = iFlow.latitude?.let { lat ->
                    listOf("coordinates", lat, iFlow.longitude.orEmpty())
                } ?: listOf(
                    "poi",
                    iFlow.poiId.orEmpty(),
                    "height",
                    (iFlow.height ?: 0).toString(),
                )
                navigateToDeepLink(fragment.findNavController(), "days", segments)
            }
            is ScreenFlowStatus.WeatherFlow.NavigateToDayWeatherDetail -> {
                // The list stays mutable so an optional time can be appended after "days". For
                // example, time "t1" gives forecast/poi/123/height/0/days/t1, and without a time
                // the path ends at "days".
                val segments = iFlow.latitude?.let { lat ->
                    mutableListOf("coordinates", lat, iFlow.longitude.orEmpty(), "days")
                } ?: mutableListOf(
                    "poi",
                    iFlow.poiId.orEmpty(),
                    "height",
                    (iFlow.height ?: 0).toString(),
                    "days",
                )
                iFlow.time?.also { time ->
                    segments.add(time)
                }
                navigateToDeepLink(fragment.findNavController(), "forecast", segments)
            }
            is ScreenFlowStatus.WeatherFlow.NavigateToHourWeatherDetail -> {
                val segments = iFlow.latitude?.let { lat ->
                    mutableListOf("coordinates", lat, iFlow.longitude.orEmpty(), "hours")
                } ?: mutableListOf(
                    "poi",
                    iFlow.poiId.orEmpty(),
                    "height",
                    (iFlow.height ?: 0).toString(),
                    "hours",
                )
                iFlow.time?.also { time ->
                    segments.add(time)
                }
                navigateToDeepLink(fragment.findNavController(), "forecast", segments)
            }
            is ScreenFlowStatus.WeatherFlow.NavigateToHistoricWeatherDetail -> {
                // Unlike the other detail screens, the historic POI path always uses height "0",
                // whatever height the flow carries. The time is turned into text before being
                // appended.
                val segments = iFlow.latitude?.let { lat ->
                    mutableListOf("coordinates", lat, iFlow.longitude.orEmpty(), "historic")
                } ?: mutableListOf(
                    "poi",
                    iFlow.poiId.orEmpty(),
                    "height",
                    "0",
                    "historic",
                )
                iFlow.time?.also { time ->
                    segments.add(time.toString())
                }
                navigateToDeepLink(fragment.findNavController(), "forecast", segments)
            }
            is ScreenFlowStatus.WeatherFlow.NavigateToMeteogram -> {
                // The meteogram is a separate activity. Each value is passed as a string extra,
                // and a null value is stored under its key as null.
                val context = fragment.activity ?: return
                val intent = Intent(context, MeteogramActivity::class.java)
                val bundle = Bundle()

                bundle.putString("poiId", iFlow.poiId)
                bundle.putString("latitude", iFlow.latitude)
                bundle.putString("longitude", iFlow.longitude)
                bundle.putString("height", iFlow.height)
                bundle.putString("poiName", iFlow.poiName)

                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            is ScreenFlowStatus.WeatherFlow.NavigateToVideoForecast -> {
                val context = fragment.activity ?: return
                val intent = Intent(context, VideoActivity::class.java)
                val bundle = Bundle()

                // The video activity receives only the video id, as a string extra.
                bundle.putString("videoId", iFlow.videoId)

                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    private fun handleNotificationFlow(navController: NavController, iFlow: ScreenFlowStatus.NotificationFlow) {
        when (iFlow) {
            is ScreenFlowStatus.NotificationFlow.History -> navigateToDeepLink(navController, "settings", listOf("show", "notifications", "history"))
        }
    }

    private fun handleTutorialFlow(navController: NavController, iFlow: ScreenFlowStatus.TutorialFlow) {
        when (iFlow) {
            is ScreenFlowStatus.TutorialFlow.NavigateToTutorial -> navigateToDeepLink(
                navController,
                "settings",
                listOf("tutorial"),
                navigationOptions = alternateNavOptions(),
            )
        }
    }

    private fun handleComparatorFlow(navController: NavController, flow: ScreenFlowStatus.ComparatorFlow) {
        when (flow) {
            is ScreenFlowStatus.ComparatorFlow.CompareDetails -> {
                val compareType = gson.toJson(flow.selectedConfig)
                // There is no path segment here: the compare config is sent whole as JSON in the
                // compareType query value.
                navigateWithParams(
                    navController,
                    "compareDetails",
                    destinationParams = listOf("compareType" to compareType),
                )
            }
        }
    }

    private fun handleSubscriptionFlow(fragment: Fragment, iFlow: ScreenFlowStatus.SubscriptionFlow) {
        when (iFlow) {
            is ScreenFlowStatus.SubscriptionFlow.LaunchPurchase -> {
                (fragment.activity as? MainBillingListener)?.onPurchaseRestored()
            }
            is ScreenFlowStatus.SubscriptionFlow.ManageSubscription -> {
                (fragment.activity as? MainBillingListener)?.onBillingError()
            }
            is ScreenFlowStatus.SubscriptionFlow.SubscriptionDetail -> {
                // The subscription detail is a settings sub-path opened with default options. The
                // other two branches only call the billing listener, and do nothing if the host is
                // not one.
                navigateToDeepLink(
                    fragment.findNavController(),
                    "settings",
                    listOf("subscriptions"),
                )
            }
        }
    }

    // endregion

    // region Internal Methods

    private fun handleNavigateToSettings(activity: Activity) {
        // Opens this app's details page in system settings, addressed by a package: URI built from
        // the package name. NEW_TASK lets it start even when called from the activity-only
        // handleFlow path.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity.packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }

    /**
     * A null URI, or one the current graph does not declare as a deep link, is ignored without
     * error. Navigation here always uses the default slide options.
     */
    private fun navigateToUri(navController: NavController, uri: Uri?) {
        val options = defaultNavOptions()
        uri?.takeIf { navController.graph.hasDeepLink(it) }
            ?.also { userNotNullAfterChecking -> navController.navigate(userNotNullAfterChecking, options) }
    }

    /**
     * Same prefix rule as the top-level NavigateToUri branch. With addScheme false, the string
     * must already be a complete URI.
     */
    private fun toNavigationUri(screenFlowFlow: ScreenFlowStatus.OtherFlow.NavigateToUri): Uri {
        val navigationUri = (
            if (screenFlowFlow.addScheme) {
                "eltiempoweather://${screenFlowFlow.uri}"
            } else {
                screenFlowFlow.uri
            }
            ).toUri()

        return navigationUri
    }

    /**
     * Builds <app scheme>://<destination>/<segments>?<params>. For example, "poi", ["123"] and
     * [("a","b c")] give …://poi/123?a=b%20c, because the builder percent-encodes each segment and
     * value. Segments keep list order and parameters keep pair order.
     */
    private fun navigateToDeepLink(
        navController: NavController,
        destinationAPI: String,
        pathSegments: List<String?>? = null,
        destinationParams: List<Pair<String, String?>>? = null,
        navigationOptions: NavOptions = defaultNavOptions(),
    ) {
        val uri = Uri.Builder().apply {
            scheme("eltiempoweather")
            authority(destinationAPI)
            pathSegments?.forEach {
                appendPath(it)
            }
            destinationParams?.forEach {
                appendQueryParameter(it.first, it.second)
            }
        }
            .build()

        // When the graph has no matching deep link, nothing happens. No exception and no fallback
        // screen.
        navController.takeIf { it.graph.hasDeepLink(uri) }?.navigate(uri, navigationOptions)
    }

    /**
     * Shorthand for at most one path segment. It always uses the default slide options, since it
     * does not forward an options argument.
     */
    private fun navigateWithParams(
        navController: NavController,
        destinationAPI: String,
        pathSegment: String? = null,
        destinationParams: List<Pair<String, String?>>? = null,
    ) = navigateToDeepLink(navController, destinationAPI, pathSegment?.let { listOf(it) }, destinationParams)

    companion object {

        // The default horizontal push: enters from the left-in slide and slides right on pop.
        private fun defaultNavOptions(): NavOptions =
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_left_in).setExitAnim(R.anim.fade_out_delay)
                .setPopEnterAnim(R.anim.slide_right_in).setPopExitAnim(R.anim.slide_right_out).build()

        // The alternate vertical presentation used for dialog-like screens: enters from the
        // bottom, and the pop animations slide back down.
        private fun alternateNavOptions() = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_bottom_in).setExitAnim(R.anim.fade_out_delay)
            .setPopEnterAnim(R.anim.slide_top_in).setPopExitAnim(R.anim.slide_bottom_out)
            .build()
    }
    // endregion

    /**
     * Builds an intent that opens the app page in the given store app,
     * falling back to the store web page.
     *
     * @param packageName the application package name.
     * @param storePackage the package name of the store app (e.g., Huawei/Google).
     * @return an [Intent] ready to start the store flow.
     */
    private fun buildMarketIntent(packageName: String, storePackage: String): Intent {
        // Every ".beta" in the package name is removed, so "com.app.weather.beta" looks up
        // "com.app.weather" in the store.
        return try {
            Intent(
                Intent.ACTION_VIEW,
                "market://details?id=${packageName.replace(".beta", "")}".toUri(),
            ).apply {
                // Binding to the store package means a device without that store app fails only
                // when the intent is started, which the NavigateToMarket caller catches.
                setPackage(storePackage)
            }
        } catch (_: ActivityNotFoundException) {
            buildWebStoreIntent(packageName, storePackage)
        }
    }

    private fun buildWebStoreIntent(packageName: String, storePackage: String): Intent {
        // The Huawei store package gets its fixed app-gallery web page. Any other package gets the
        // web details page for the package name with ".beta" removed, as in buildMarketIntent.
        return Intent(
                Intent.ACTION_VIEW,
                (
                    if (storePackage == "com.huawei.appmarket") {
                        "https://appgallery.cloud.huawei.com/marketshare/app/APPGALLERY_APP_ID"
                    } else {
                        "https://play.google.com/store/apps/details?id=${packageName.replace(".beta", "")}"
                    }
                    ).toUri(),
            )
    }
}
