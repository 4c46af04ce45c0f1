/*
 * Loads hourly forecasts for a place or for coordinates and exposes them as one UiState flow,
 * together with altitude options and ad slots. Loading starts when the base class reports that
 * warnings have loaded, which calls getHours. The result comes back through subscriber callbacks
 * to onSuccessGetHours or handleErrorResponse. On success the hour and height lists are mapped and
 * the state is replaced in one assignment. On error the state is reset, and a retry callback calls
 * getHours again with the same url after a short delay.
 */
package es.zenritec.weather.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.presentation.mapper.HeightDisplayMapper
import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.weather.domain.interactor.GetHoursUseCase
import es.zenritec.weather.presentation.mapper.HourDisplayMapper
import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.Hour
import es.zenritec.weather.presentation.model.HoursDayDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel que gestiona los datos por horas y la selección de altitud.
 *
 * Obtiene las previsiones horarias por coordenadas o por lugar.
 */
@HiltViewModel
class HourListViewModel @Inject constructor(
    private val hoursUseCase: GetHoursUseCase,
    private val hourDisplayMapper: HourDisplayMapper,
    private val heightDisplayMapper: HeightDisplayMapper,
    private val billingProvider: BillingProvider,
    getWarningsUseCase: GetWarningDetailUseCase,
    getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    configurationUseCase: ConfigurationUseCase,
) : DaysHourViewModel(getWarningsUseCase, getLocationCurrentConditionsUseCase, configurationUseCase) {

    /**
     * Immutable screen state: hours and ads stay null until the first successful load or after an
     * error, while heights start empty.
     */
    data class UiState(
        val hours: List<HoursDayDisplayModel>? = null,
        val ads: List<Any>? = null,
        val heights: List<HeightDisplayModel> = emptyList(),
    )

    /**
     * Only this class writes the state; the UI reads the read-only view below.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Hours are requested only after warnings have loaded, with the current height passed as the
     * url argument.
     */
    override fun onWarningsLoaded() {
        getHours(height)
    }

    /**
     * Adds a query parameter to the base path, so a htmlBase of X gives X.html?v=por_hora.
     */
    override fun getHtmlPath() = "$htmlBase.html?v=por_hora"

    /**
     * Runs in viewModelScope so it can suspend on the warnings promise; everything is built in
     * locals and published in a single state assignment.
     */
    private fun onSuccessGetHours(hourHeightDomain: HourHeightDomain) {
        viewModelScope.launch {
            // Keeps only Altitude entries of the height list and drops elements of any other type
            // without notice; the hour list is filtered the same way for Hour.
            val mapperHeight = heightDisplayMapper.mapList(hourHeightDomain.height.filterIsInstance<Altitude>())
            // Waits for the warnings request (promise) before mapping; it completes with null, which
            // is passed through to the mapper.
            val mapperHour = HourDisplayMapper.buildHourItems(Pair(
                hourHeightDomain.hour.filterIsInstance<Hour>(),
                promise?.await()
            ))

            // Anuncios
            val ads = mutableListOf<Any>()

            val isSpain = configurationUseCase.isSpain()
            // Spain gets two ad slots and anywhere else gets one.
            val numberAds = if (isSpain) 2 else 1

            // Ads are requested only when billing is not ready; otherwise ads stays an empty list.
            if (!billingProvider.isBillingReady()) {
                // Makes one ad request per row whose hour reads 23:00, capped at numberAds; for
                // example, three such rows outside Spain give one request.
                mapperHour
                    .filter { (it as? HoursDayDisplayModel.Hour)?.hour?.hour == "23:00" }  // Filtra solo las horas de las 23:00
                    .take(numberAds) // Número de anuncios según la configuración
                    .forEach {
                        // The current size of ads is passed as the slot index.
                        loadAds(ads.size, ads) { hideLoader() }
                    }
            }


            // Replaces the whole state, so any earlier error or selection state is overwritten.
            _uiState.value = UiState(
                hours = mapperHour,
                ads = ads,
                heights = mapperHeight,
            )
            hideLoader()
        }
    }

    private fun handleErrorResponse(errorModel: BaseError, url: String?) {
        // Sets hours and ads back to null and empties heights before the error is shown.
        _uiState.value = UiState(heights = emptyList())
        showError("home_48hours", errorModel, true) {
            // The retry callback launches its own coroutine so that it can delay.
            viewModelScope.launch {
                // Marca la altitud seleccionada y vacía las horas antes de reintentar
                _uiState.update { current ->
                    val updatedHeights = current.heights.map { height ->
                        height.copy(isSelected = height.altitude == this@HourListViewModel.height)
                    }

                    current.copy(
                        hours = emptyList(),
                        heights = updatedHeights
                    )
                }

                // Shows the loader, waits one second, then fetches again with the same url that
                // failed.
                showDefaultLoader(100)
                delay(1000)
                getHours(url)
            }
        }
    }

    /**
     * The url chooses the source: null with both coordinates set fetches by location, and any
     * other case fetches by place key; if there is no place key, nothing is requested and no
     * callback runs.
     */
    fun getHours(url: String?) {
        viewModelScope.launch {
            // Copies the properties into locals so that the checks and the call use the same
            // values.
            val lat = latitude
            val lon = longitude
            if (url == null && lat.isNotNull() && lon.isNotNull()) {
                hoursUseCase.fetchHoursByLocation(
                    lat ?: 0.0,
                    lon ?: 0.0,
                    subscriber = createSubscriber(
                        onSuccess = { result -> onSuccessGetHours(result as HourHeightDomain) },
                        onError = { error -> handleErrorResponse(error, url) }
                    )
                )
            } else {
                currentPoiKey?.let { pid ->
                    hoursUseCase.fetchHours(
                        pid,
                        url,
                        subscriber = createSubscriber(
                            onSuccess = { result -> onSuccessGetHours(result as HourHeightDomain) },
                            onError = { error -> handleErrorResponse(error, url) }
                        )
                    )
                }
            }
        }
    }

    override fun onHeightSelected(height: String) {
        this.height = height
        // Clears the hours at once so rows for the old altitude are not shown while new ones load;
        // the non-null height then sends getHours down the place-key branch.
        _uiState.update { it.copy(hours = emptyList()) }
        getHours(height)
    }
}
