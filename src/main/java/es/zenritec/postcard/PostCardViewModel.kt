/*
 * Fetches weather for a device location through the repository, and separately turns the
 * repository's cached weather into post card data. getWeatherDataByLocation runs the request in a
 * coroutine of this view model. On success it stores the returned location info in widget
 * settings, and it then publishes a flag through getLoadingState. buildPostCardData reads only the
 * cache and never waits for the request.
 */
package es.zenritec.postcard

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.zenritec.core.Result
import es.zenritec.core.ScopedViewModel
import es.zenritec.home.model.WeatherDataType
import es.zenritec.home.repository.WeatherRepository
import es.zenritec.home.repository.WidgetSettings
import es.zenritec.postcard.model.PostCardDataModel
import es.zenritec.util.WeatherFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostCardViewModel(
    private val weatherRepository: WeatherRepository,
    private val sharedPreferencesRepository: WidgetSettings,
    uiDispatcher: CoroutineDispatcher = Dispatchers.Main
) : ScopedViewModel(uiDispatcher) {

    // true once the weather request has succeeded or returned an error, false otherwise
    private val loadingState = MutableLiveData<Boolean>()

    fun getLoadingState(): LiveData<Boolean> = loadingState

    /**
     * Coordinates are sent as strings along with the fix time; isAlert false and widget type
     * "postal" are fixed for every call.
     */
    fun getWeatherDataByLocation(location: Location) {
        launch {
            val result = weatherRepository.getWeatherDataByCoords(
                location.latitude.toString(),
                location.longitude.toString(),
                location.time,
                isAlert = false,
                widgetType = "postal"
            )
            when (result) {
                is Result.Success -> {
                    // Location info is saved only on success; an error leaves the stored info
                    // untouched.
                    sharedPreferencesRepository.saveLocationInfo(result.data.locationInfo)
                    loadingState.value = true
                }
                is Result.Error -> loadingState.value = true
                else -> loadingState.value = false
            }
        }
    }

    /**
     * A fresh model is built on each call; with nothing cached, every field keeps its default.
     */
    fun buildPostCardData(): PostCardDataModel {

        val postCardDataModel = PostCardDataModel()

        weatherRepository.getCachedWeather()?.let { locationsDataDto ->
            postCardDataModel.apply {
                cityName = locationsDataDto.name
                // weather is forced non-null, so a cached entry without it throws; its text is
                // split into lines for the day parser.
                val today = locationsDataDto.weather!!.split("\n")
                val parseDayItems = WeatherFormatter.parseDayForecasts(today)
                if (parseDayItems.isNotEmpty()) {
                    // Only the first parsed day is used; if it has no points, all three lookups
                    // give null and only cityName is set.
                    val todayWeatherPoints = parseDayItems[0].customWeatherData.points

                    val premiumWeatherData =
                        todayWeatherPoints?.firstOrNull { it.weatherType == WeatherDataType.PREMIUM }
                    val currentWeatherData =
                        todayWeatherPoints?.firstOrNull { it.weatherType == WeatherDataType.CURRENT }
                    // Fallback is the first point of any other type, e.g. points [CURRENT, X,
                    // PREMIUM] make X the fallback, unused since CURRENT exists.
                    val defaultWeatherData = todayWeatherPoints?.firstOrNull {
                        it.weatherType !in listOf(
                            WeatherDataType.PREMIUM,
                            WeatherDataType.CURRENT
                        )
                    }

                    premiumWeatherData?.let {
                        // Without a premium point both stay 0; a premium point with null
                        // premiumDayExt also sets them to 0.
                        maxTemp = it.premiumDayExt?.maxTemperature ?: 0f
                        minTemp = it.premiumDayExt?.minTemperature ?: 0f
                    }
                    currentWeatherData?.let {
                        // A CURRENT point whose currentConditions is null throws here.
                        currentTemp = it.currentConditions!!.temperature
                        symbol = it.currentConditions.symbol
                        windSymbol = it.currentConditions.windSymbol
                        windDirection = it.currentConditions.windDirection
                        windSpeed = it.currentConditions.wind
                    }
                    // Applied only when there is no CURRENT point, so the fallback values never
                    // overwrite the current ones.
                    if (currentWeatherData == null) defaultWeatherData?.let {
                        currentTemp = it.currentConditions!!.temperature
                        symbol = it.currentConditions.symbol
                        windSymbol = it.currentConditions.windSymbol
                        windDirection = it.currentConditions.windDirection
                        windSpeed = it.currentConditions.wind
                    }
                }
            }
        }

        return postCardDataModel
    }
}
