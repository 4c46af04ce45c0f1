package es.zenritec.weatherapp.presentation.viewmodel

import kotlinx.coroutines.delay

/**
 * Muestra el loader, espera un segundo y vuelve a cargar los datos meteorológicos de la localidad.
 *
 * @param locationId identificador de la localidad a buscar
 * @param locationName nombre de la localidad a buscar
 * @param useLocation indica si se requiere los datos por geolocalización
 */
internal suspend fun BaseWeatherViewModel.delayedDataByLocation(locationId: String, locationName: String, useLocation: Boolean) {
	// The loader is shown before the one-second pause, so the wait is visible before reloading.
	showLoader(100, useLocation)
	delay(1000)
	getDataByLocation(locationId, locationName, useLocation)
}
