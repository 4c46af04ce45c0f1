package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.getDataByLocation(location: String) {
    // Fetches "home" conditions with the flag off; the empty handler discards the result.
    getCurrentConditionUseCase.fetchConditionWithFlag(
        "home", location, false, createSubscriber(
            { }
        )
    )
}
