package es.zenritec.weatherapp.presentation.viewmodel

/**
 * Carga los datos meteorológicos de una posición
 *
 * @param locationId identificador de la localidad a buscar
 * @param locationName nombre de la localidad a buscar
 * @param useLocation indica si se requiere los datos por geolocalización
 */
internal suspend fun BaseWeatherViewModel.loadDataByLocation(locationId: String, locationName: String, useLocation: Boolean) {
	// On a first load isDataLoaded is false, so it is not reported as a location change.
	currentConditionsUseCase.fetchConditionWithFlag(
		locationId = locationId,
		locationName = locationName,
		isLocationChanged = isDataLoaded,
		subscriber = createSubscriber(
			{ result ->
				doLogicWithConditionResult(result)
			},
			{ error ->
				hideLoader(useLocation, false)
				isCurrentlyUpdated.value = true
				isCurrentlyError.value = true
				// Only a server error shows a message; saved data is requested after every
				// failure.
				if (error?.code != null && error.code == InternalServerError) {
					showMessage(locationId)
				}
				requestSavedDataByLocation()
			}
		)
	)
}
