package es.zenritec.weather.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Lanza la carga asíncrona del flag de patrocinio, pide la url y los iconos del patrocinio
 * y carga los datos de la pestaña seleccionada (horas, días o tendencia).
 * */
internal fun WeatherDetailViewModel.getData() {

    // One success event, shared by whichever tab loads below.
    val onSuccess: () -> Unit = { _viewEvent.postValue(WeatherDetailViewModel.ViewEvent.Success) }

    // Launched on its own so that the suspend flag lookup does not delay the tab load.
    viewModelScope.launch {
        loadSponsorFlag { }
    }
    loadStringByKey("weather_sponsor_url") {}
    loadStringByKey("weather_sponsor_icon") {}
    loadStringByKey("weather_sponsor_icon_dark") {}

    when {
        // The hour tab is checked first, then the day tab, and any other tab loads the trend.
        isHourTab -> loadHours(onSuccess = onSuccess)
        isDayTab -> loadDays(onSuccess = onSuccess)
        else -> loadTrend(onSuccess = onSuccess)
    }
}
