/*
 * Defines the closed set of navigation and UI events that screens emit and a navigation observer
 * reacts to, grouped by feature into nested sealed families under one sealed root. A consumer can
 * `when` over the root or one family exhaustively, so adding a subclass forces every exhaustive
 * `when` over that family to handle it. Parameterless events are data objects with a single
 * instance each, and events carrying arguments are data classes compared by value. Several events
 * carry callbacks that the receiver invokes to hand the user's choice back to the emitter.
 */
package es.zenritec.coretemp.presentation.navigation

import android.net.Uri
import androidx.annotation.Keep
import es.zenritec.coretemp.presentation.model.DefaultRedWarningDisplayModel
import es.zenritec.coretemp.presentation.model.SelectedSortTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.model.customview.BitmapTypeShare
import es.zenritec.coretemp.presentation.model.customview.BottomInfoType
import es.zenritec.coretemp.presentation.model.customview.DialogInfoType
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.display.map.MapTypeDisplayModel
import es.zenritec.coretemp.presentation.model.feature.compare.CompareSelectedConfigDisplayModel
import es.zenritec.coretemp.presentation.model.filter.FilterRegionBundleParam
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel
import java.time.ZonedDateTime

/**
 * Observing Common Navigation actions
 */
@Keep
sealed class ScreenFlowStatus {

    /**
     * General events used across features: feedback, loader, sharing, system settings and outbound
     * intents.
     */
    sealed class CommonFlow: ScreenFlowStatus() {
        data class ShowFeedback(val feedbackDisplayModel: FeedbackDisplayModel): CommonFlow()
        data object CloseFeedback: CommonFlow()
        data object NavigateToPhoneSettings: CommonFlow()
        /**
         * `delay` is a Long so it can be passed straight to coroutine or handler delay APIs;
         * `isHome` lets the receiver pick a different loader for the home screen.
         */
        data class ShowLoader(val delay: Long, val isHome: Boolean): CommonFlow()
        data object HideLoader: CommonFlow()
        /**
         * Both flags default to false, so `NavigateToLegend("x")` equals `NavigateToLegend("x",
         * false, false)`.
         */
        data class NavigateToLegend(val legendType: String, val isEuropean: Boolean = false, val isOldVersion: Boolean = false, ): CommonFlow()
        data class NavigateToExternal(val url: String): CommonFlow()
        data class NavigateToNotificationChannel(val channel: String): CommonFlow()
        data object NavigateToNotificationSettings: CommonFlow()
        data object NavigateToSettings: CommonFlow()
        data object NavigateToMarket: CommonFlow()
        /**
         * All three parts of the email are required and non-null, so the emitter must supply an
         * empty string rather than null when a part is unused.
         */
        data class NavigateToEmail(
            val email: String,
            val subject: String,
            val body: String
        ): CommonFlow()
        /**
         * Coordinates travel as strings rather than numbers, and only the title may be null.
         */
        data class NavigateToNavigationMap(val latitude: String, val longitude: String, val title: String?): CommonFlow()
        data object ShowBottomMenu: CommonFlow()
        data class ShareString(val text: String): CommonFlow()
        data class ShareBitmap(val bitmapTypeShare: BitmapTypeShare): CommonFlow()
        data object RequestNotificationPermission: CommonFlow()
        data object CloseIncentive: CommonFlow()
        data object NavBack: CommonFlow()
        data object CleanUpErrorInfo: CommonFlow()
    }

    /**
     * Map events; the layer for the general map is a plain string identifier.
     */
    sealed class MapFlow: ScreenFlowStatus() {
        /**
         * `layerId` defaults to "radar" when omitted, while `poiId` is required and the
         * coordinates may be null, so the receiver must handle a missing position.
         */
        data class NavigateToMap(
            val layerId: String = "radar",
            val poiId: String,
            val latitude: String?,
            val longitude: String?
        ): MapFlow()
        data object NavigateToCoast: MapFlow()
        data class NavigateToMapDetail(val mapTypeDisplayModel: MapTypeDisplayModel): MapFlow()
    }

    /**
     * Forecast detail events, each identifying a location either by `poiId` or by
     * latitude/longitude/height strings, all nullable, so the receiver decides which one to use.
     */
    sealed class WeatherFlow: ScreenFlowStatus() {
        data class NavigateToHourListDetail(
            val poiId: String?,
            val latitude: String?,
            val longitude: String?,
            val height: String?
        ): WeatherFlow()
        data class NavigateToDayListDetail(
            val poiId: String?,
            val latitude: String?,
            val longitude: String?,
            val height: String?
        ): WeatherFlow()
        /**
         * Same location fields as the list detail plus a nullable `time` string that selects the
         * hour being shown.
         */
        data class NavigateToHourWeatherDetail(
            val poiId: String?,
            val latitude: String?,
            val longitude: String?,
            val height: String?,
            val time: String?
        ): WeatherFlow()
        data class NavigateToDayWeatherDetail(
            val poiId: String?,
            val latitude: String?,
            val longitude: String?,
            val height: String?,
            val time: String?
        ): WeatherFlow()
        /**
         * Unlike the other weather events, `poiName` is non-null here, so a name must be resolved
         * before emitting.
         */
        data class NavigateToMeteogram(
            val poiId: String?,
            val latitude: String?,
            val longitude: String?,
            val poiName: String,
            val height: String?
        ): WeatherFlow()
        data class NavigateToVideoForecast(val videoId: String): WeatherFlow()
        /**
         * Takes `time` as a ZonedDateTime rather than a string, so the zone travels with the
         * instant; no height is carried.
         */
        data class NavigateToHistoricWeatherDetail(
            val poiId: String?,
            val latitude: String?,
            val longitude: String?,
            val time: ZonedDateTime?
        ): WeatherFlow()
    }

    sealed class LegendFlow: ScreenFlowStatus() {
        data class ShowLegendDialogFlow(val legendType: String): LegendFlow()
    }

    sealed class SearchFlow: ScreenFlowStatus() {
        /**
         * `exclusionList` defaults to an empty list, so callers that exclude nothing can omit it.
         */
        data class NavigateToSearch(val fromSource: String?, val exclusionList: List<String> = emptyList()): SearchFlow()
    }

    sealed class WarningsFlow: ScreenFlowStatus() {
        data class NavigateToOldWarningDetail(val regionId: String?): WarningsFlow()
        /**
         * Older warning detail addressed by region; every field here is non-null.
         */
        data class NavigateToOldWarningDetailComplete(
            val regionId: String,
            val warningId: String,
            val selectedTab: String,
            val severity: Int)
        : WarningsFlow()
        /**
         * Newer warning detail addressed by coordinates; all fields except `severity` are
         * nullable, and `severity` is always an Int.
         */
        data class NavigateToWarningDetailComplete(
            val lat: String?,
            val long: String?,
            val warningId: String?,
            val selectedTab: String?,
            val severity: Int
        ): WarningsFlow()
        data class ShowWarningDialog(val warningInfo: DefaultRedWarningDisplayModel?): WarningsFlow()
    }

    /**
     * Filter dialog events; each subclass carries a different filter model, so the receiver opens
     * a matching dialog per type.
     */
    sealed class FilterFlow: ScreenFlowStatus() {
        data class ShowFilter(val selectedFilterDisplayModel: SelectedFilterDisplayModel): FilterFlow()
        data class ReservoirFilters(val sortType: String?): FilterFlow()
        data class WarningFilters(val filterWarnings: String?): FilterFlow()
        data class RegionFilter(val filterRegion: FilterRegionBundleParam): FilterFlow()
    }

    /**
     * Air quality navigation, addressing a place by POI and coordinates, by region, or by POI with
     * a zoom level.
     */
    sealed class AirQualityFlow: ScreenFlowStatus() {
        data object NavigateToAirQualitySelector: AirQualityFlow()
        data class NavigateToPoiDetail(val poiId: String?, val latitude: String?, val longitude: String?): AirQualityFlow()
        data class NavigateToRegionDetail(val regionId: String?): AirQualityFlow()
        /**
         * `zoom` is an Int and `poiId` is non-null, unlike `NavigateToPoiDetail` where every field
         * may be null.
         */
        data class NavigateToFullAirQualityMap(val poiId: String, val zoom: Int): AirQualityFlow()
    }

    sealed class PollenFlow: ScreenFlowStatus() {
        data class NavigateToPollenDetail(val regionId: String?, val date: String?): PollenFlow()
    }

    sealed class SkiFlow: ScreenFlowStatus() {
        data class NavigateToSkiTrackMapUri(val uri: String): SkiFlow()
    }

    sealed class SeaSportsFlow: ScreenFlowStatus() {
        data class NavigateToSeaSports(val poiId: String?, val showBottom: Boolean): SeaSportsFlow()
        data class NavigateToPoiSeaSports(val selectedSport: String): SeaSportsFlow()
        data class NavigateToCoastalPoint(val poiId: String?): SeaSportsFlow()
    }

    /**
     * Error presentations: full-screen info, a dialog built from a Throwable, or prebuilt dialog
     * and bottom info types.
     */
    sealed class ErrorFlow: ScreenFlowStatus() {
        /**
         * `onEndAction` is a `var`, so it can be set after construction, and as a constructor
         * property it takes part in equals and hashCode.
         */
        data class ErrorInfo (
            val actionInfoType: ActionInfoType,
            val hasToolbar: Boolean = false,
            val showBack: Boolean = false,
            var onEndAction: (() -> Any?)? = null
        ): ErrorFlow()
        /**
         * Both actions and the error may be null; a lambda compares by reference, so two
         * DialogError events with separately created lambdas are never equal.
         */
        data class DialogError(
            val error: Throwable?,
            val positiveAction: (() -> Unit)?,
            val negativeAction: (() -> Unit)?
        ): ErrorFlow()
        data class DialogErrorInfo(val dialogInfoType: DialogInfoType): ErrorFlow()
        data class BottomErrorInfo(val bottomInfoType: BottomInfoType): ErrorFlow()
    }

    /**
     * Miscellaneous routing events, including deep links that arrive as a nullable Uri.
     */
    sealed class OtherFlow: ScreenFlowStatus() {
        data object OpenDebug: OtherFlow()
        /**
         * `addScheme` tells the receiver whether `uri` still needs a scheme prepended before it
         * can be opened.
         */
        data class NavigateToUri(val uri: String, val addScheme: Boolean): OtherFlow()
        data class NavigateToWebView(val url: String): OtherFlow()
        data class NavigateToPoiDetails(val poiId: String): OtherFlow()
        data object NavigateToHome: OtherFlow()
        data class NavigateFromExternal(val deepLink: Uri?): OtherFlow()
    }

    sealed class SortFlow: ScreenFlowStatus() {
        data class ShowDialogFlow(val selectedSortType: SelectedSortTypeDisplayModel): SortFlow()
    }

    /**
     * Events that start or leave the top-level activities; `NavigateToUri` and
     * `NavigateToExternal` here are distinct types from the same-named events in OtherFlow and
     * CommonFlow, so a `when` on one family does not match the other.
     */
    sealed class TopLevelFlow: ScreenFlowStatus() {
        data object StartSplash: TopLevelFlow()
        /**
         * `redirect` and `customUri` are both optional and are passed through to the main screen
         * start.
         */
        data class StartMain(val redirect: String?, val customUri: String?): TopLevelFlow()
        data class NavigateToUri(val uri: String, val addScheme: Boolean): TopLevelFlow()
        data class NavigateToExternal(val url: String): TopLevelFlow()
    }

    sealed class NotificationFlow: ScreenFlowStatus() {
        data object History: NotificationFlow()
    }

    sealed class ComparatorFlow: ScreenFlowStatus() {
        data class CompareDetails(val selectedConfig: CompareSelectedConfigDisplayModel): ComparatorFlow()
    }

    sealed class RateFlow: ScreenFlowStatus() {
        data class ShowRateFlow(val screenName: String?): RateFlow()
    }

    sealed class SubscriptionFlow: ScreenFlowStatus() {
        data object SubscriptionDetail: SubscriptionFlow()
        data object ManageSubscription: SubscriptionFlow()
        data object LaunchPurchase: SubscriptionFlow()
    }

    sealed class TutorialFlow: ScreenFlowStatus() {
        data object NavigateToTutorial: TutorialFlow()
    }

    sealed class ContentFlow: ScreenFlowStatus() {
        data object NavigateToContent: ContentFlow()
        data class NavigateToContentDetails(val url: String): ContentFlow()
    }

    /**
     * Incentive events: a single dialog-style incentive, the full-screen variant, or a batch.
     */
    sealed class IncentiveFlow: ScreenFlowStatus() {
        /**
         * Accepts any DefaultIncentiveFlow, so dialog incentives of every kind go through this one
         * event.
         */
        data class ShowIncentive(val incentive: IncentiveTypeFlow.DefaultIncentiveFlow): IncentiveFlow()
        /**
         * Typed to HomeSwipe alone, so the compiler rejects any other incentive for the
         * full-screen display.
         */
        data class ShowIncentiveFullScreen(val incentive: IncentiveTypeFlow.DefaultIncentiveFlow.HomeSwipe): IncentiveFlow()
        /**
         * Takes the broader IncentiveTypeFlow type, so the list may hold incentives outside
         * DefaultIncentiveFlow.
         */
        data class ShowIncentiveList(val incentiveList: List<IncentiveTypeFlow>): IncentiveFlow()
    }

    /**
     * Describes all the incentives status
     */
    @Keep
    sealed class IncentiveTypeFlow {
        /**
         * Incentive variants, each bundling what the dialog shows with callbacks to run on the
         * user's choice; callbacks typed `() -> Any?` are non-null and can always be invoked,
         * while `(() -> Unit)?` ones must be null-checked first.
         */
        @Keep
        sealed class DefaultIncentiveFlow: IncentiveTypeFlow() {
            data class HomeSwipe(val action: () -> Any?): DefaultIncentiveFlow()
            data class TutorialNewHome(val action: (() -> Unit)?): DefaultIncentiveFlow()
            /**
             * `settingsAction` and `spanAction` are separate callbacks, so the receiver can wire
             * them to two different touch targets.
             */
            data class ShowPermissionIncentive(
                val settingsAction: () -> Any?,
                val spanAction: () -> Any?
            ): DefaultIncentiveFlow()
            data class ShowSearchIncentive(
                val poiName: String,
                val settingsAction: () -> Any?
            ): DefaultIncentiveFlow()
            /**
             * Both callbacks are nullable, so either button may have no action attached.
             */
            data class FixedNotificationIncentive(
                val settingsAction: (() -> Unit)?,
                val dismissAction: (() -> Unit)?
            ): DefaultIncentiveFlow()
            data class ShowForceUpdateClima(val action: (() -> Unit)?): DefaultIncentiveFlow()
            data class SubscriptionPaymentError(val action: (() -> Unit)?): DefaultIncentiveFlow()
            data class SubscriptionGenericError(
                val action: () -> Any?
            ): DefaultIncentiveFlow()
            data object ShowComparatorZonesDialog: DefaultIncentiveFlow()
            data class ShowAccurateLocationIncentive(
                val settingsAction: () -> Any?
            ): DefaultIncentiveFlow()
            data class ShowWidgetIncentive(
                val settingsAction: (() -> Unit)?,
                val spanAction: (() -> Unit)?,
            ): DefaultIncentiveFlow()
            data class ShowChangeManualLocationDialog(
                val action: () -> Any?
            ): DefaultIncentiveFlow()
            data class ShowDeleteManualLocationDialog(
                val action: () -> Any?
            ): DefaultIncentiveFlow()
            /**
             * `action` and `secondAction` are both required and distinct, letting the dialog
             * report which of its two choices was picked; the two flags select the dialog variant
             * shown for `poiName`.
             */
            data class ShowFavouriteDialog(
                val poiName: String,
                val isPoiForeign: Boolean,
                val isSpainConfig: Boolean,
                val action: () -> Any?,
                val secondAction: () -> Any?
            ): DefaultIncentiveFlow()
            data class ShowLanguageDialog(
                val action: () -> Any?
            ): DefaultIncentiveFlow()
            /**
             * Like ShowFavouriteDialog, carries two non-null callbacks for the dialog's two
             * choices, with no other data.
             */
            data class ShowLayerDialog(
                val action: () -> Any?,
                val secondAction: () -> Any?
            ): DefaultIncentiveFlow()
        }
    }
}
