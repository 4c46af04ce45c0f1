/*
 * Drives the point-of-interest details screen on top of BaseWeatherViewModel, which receives every
 * injected dependency; only billingProvider, permissionHelper and poiDisplayMapper are also kept
 * as properties here. An incoming Triple event shows the loader and is stored in locationTriple.
 * It then triggers a load either by location identifier or by coordinates, and both loads are
 * tagged "poi". handleEvent sets up a toolbar whose back icon navigates away.
 * buildBoxConfiguration rebuilds the box flags from the current permission and billing state, and
 * getTrackingScreenPair picks tracking names from the type of currentPoi.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.model.Warning
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetSponsorUseCase
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import es.zenritec.coretemp.presentation.helpers.ShareHelper
import es.zenritec.coretemp.presentation.mapper.HeightDisplayMapper
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.mapper.ShareWeatherDisplayMapper
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.favorite.domain.interactor.AddBookmarkUseCase
import es.zenritec.favorite.domain.interactor.DeleteBookmarkUseCase
import es.zenritec.historic.domain.interactor.GetObrivoDataUseCase
import es.zenritec.historic.presentation.mapper.ObrivoDataDisplayMapper
import es.zenritec.layoutcurrentconditions.presentation.mapper.BoxDisplayMapper
import es.zenritec.moon.domain.GetMoonDataUseCase
import es.zenritec.moon.presentation.mapper.MoonInfoDisplayMapper
import es.zenritec.ski.domain.GetSkiStationsUseCase
import es.zenritec.ski.presentation.mapper.SkiWeatherPoiDisplayMapper
import es.zenritec.video.domain.GetVideoForecastDataUseCase
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.warnings.domain.GetWarningExtremeAlertUseCase
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper
import es.zenritec.weather.domain.interactor.GetDaysUseCase
import es.zenritec.weather.domain.interactor.GetHoursUseCase
import es.zenritec.weather.presentation.mapper.DayInfoDisplayMapper
import es.zenritec.weather.presentation.mapper.HourDisplayMapper
import javax.inject.Inject

/**
 * billingProvider and permissionHelper are kept as private properties because
 * buildBoxConfiguration reads them on every call; the other dependencies are only forwarded to the
 * base class, positionally and in the order they are declared.
 */
@HiltViewModel
class PoiDetailsViewModel @Inject constructor(
    private val billingProvider: BillingProvider,
    locationProvider: LocationProvider,
    configurationUseCase: ConfigurationUseCase,
    getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    sponsorUseCase: GetSponsorUseCase,
    private val permissionHelper: PermissionHelper,
    shareHelper: ShareHelper,
    heightDisplayMapper: HeightDisplayMapper,
    internal val poiDisplayMapper: PoiDisplayMapper,
    shareWeatherDisplayMapper: ShareWeatherDisplayMapper,
    addBookmarkUseCase: AddBookmarkUseCase,
    deleteBookmarkUseCase: DeleteBookmarkUseCase,
    getObrivoDataUseCase: GetObrivoDataUseCase,
    obrivoDataDisplayMapper: ObrivoDataDisplayMapper,
    boxDisplayMapper: BoxDisplayMapper,
    getMoonDataUseCase: GetMoonDataUseCase,
    moonInfoDisplayMapper: MoonInfoDisplayMapper,
    getSkiStationsUseCase: GetSkiStationsUseCase,
    skiWeatherPoiDisplayMapper: SkiWeatherPoiDisplayMapper,
    getVideoForecastDataUseCase: GetVideoForecastDataUseCase,
    getWarningDetailUseCase: GetWarningDetailUseCase,
    getWarningExtremeAlertUseCase: GetWarningExtremeAlertUseCase,
    warningDisplayMapper: WarningDisplayMapper,
    getDaysUseCase: GetDaysUseCase,
    getHoursUseCase: GetHoursUseCase,
    dayInfoDisplayMapper: DayInfoDisplayMapper,
    hourDisplayMapper: HourDisplayMapper,
) : BaseWeatherViewModel(
    billingProvider,
    locationProvider,
    configurationUseCase,
    getLocationCurrentConditionsUseCase,
    sponsorUseCase,
    permissionHelper,
    shareHelper,
    heightDisplayMapper,
    poiDisplayMapper,
    shareWeatherDisplayMapper,
    addBookmarkUseCase,
    deleteBookmarkUseCase,
    getObrivoDataUseCase,
    obrivoDataDisplayMapper,
    boxDisplayMapper,
    getMoonDataUseCase,
    moonInfoDisplayMapper,
    getSkiStationsUseCase,
    skiWeatherPoiDisplayMapper,
    getVideoForecastDataUseCase,
    getWarningDetailUseCase,
    getWarningExtremeAlertUseCase,
    warningDisplayMapper,
    getDaysUseCase,
    getHoursUseCase,
    dayInfoDisplayMapper,
    hourDisplayMapper
) {

    // The body is empty, so warnings handed over by the base class produce no box updates on this
    // screen.
    override fun updateWarningBoxes(warnings: ArrayList<Warning>) {
    }

    // On this screen the radar and box configuration passed in are ignored. Only the viewed
    // callback runs.
    override fun updateHourBoxes(
        hourRadar: ArrayList<*>,
        boxConfiguration: BoxConfiguration?,
        onWeatherRadarViewed: () -> Unit
    ) {
        onWeatherRadarViewed()
    }

    // The flags are refreshed on every call; billing readiness is read again each time.
    override fun buildBoxConfiguration(isScrollTop: Boolean, isForcedClosed: Boolean): BoxConfiguration =
        BoxConfiguration(
            locationEnabled = permissionHelper.hasLocationPermission(),
            hasToScroll = isScrollTop,
            isPurchaseEnabled = billingProvider.isBillingReady(),
            isUserSubscribed = billingProvider.isPremium()
        )

    // super.onEvent always runs first, even for null or non-Triple events; after that, only a
    // Triple starts a data load and anything else is ignored here.
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        event ?: return
        // comprobamos que sea un Triple
        val triple = event as? Triple<*, *, *>
        triple?.let {
            // The second element must be a String or null; any other type makes this cast throw a
            // ClassCastException.
            val data = it.second as String?
            // mostramos skeleton
            showDefaultLoader()
            // Generic types are erased, so this cast checks only that the event is a Triple, not
            // that its elements are Strings; locationTriple is set before either load starts.
            @Suppress("UNCHECKED_CAST")
            locationTriple = it as Triple<String, String, String>
            // comprobamos que data (segundo elemento de la tripleta) sea no null y no vacío
            if (data == null || data.isEmpty()) {
                // A null or empty second element selects lookup by the first element, with a null
                // first element replaced by an empty string; for example Triple("abc", "", "")
                // calls getDataByLocation("abc", null, false, "poi"). Otherwise coordinates that
                // fail to parse fall back to 0.0, so Triple("abc", "40.4", "x") loads latitude
                // 40.4 and longitude 0.0.
                getDataByLocation(
                    (it.first as String?) ?: "",
                    null,
                    false,
                    "poi"
                )
            } else {
                // en otro caso, pedimos los datos con la latitud (data) y la longitud (triple.third) del objeto
                getDataByCoordinates(
                    data.toDoubleOrNull() ?: 0.0,
                    (it.third as String?)?.toDoubleOrNull() ?: 0.0,
                    "poi",
                    false
                )
            }
        }
    }

    // The event argument is not read. Each call installs the PoiDetails toolbar, whose back icon
    // posts NavBack to mutableScreenFlow, and the screen name is always "city" whatever the poi
    // type, unlike the names from getTrackingScreenPair.
    override fun handleEvent(event: Any?) {
        updateToolbar(
            type = ToolbarType.PoiDetails,
            leftIcon = ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack },
            screenName = "city",
        )
    }

    /**
     * Lista de patrones de datos de tracking por tipo de poi
     */
    fun getTrackingScreenPair(): Pair<String, String> =
        when (currentPoi?.type) {
            "beach" -> {
                // Types are matched as exact strings; besides the fallback, "beach" is the only
                // type paired with "forecast".
                Pair("beach_detail", "forecast")
            }

            "ski" -> {
                Pair("ski_detail", "activities")
            }

            "spot" -> {
                Pair("waterSports_details", "activities")
            }

            else -> {
                // A null currentPoi, a null type or any unlisted type ends here, giving ("city",
                // "forecast").
                Pair("city", "forecast")
            }
        }
}
