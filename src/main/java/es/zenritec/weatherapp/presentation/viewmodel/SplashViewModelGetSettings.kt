package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.getSettings(onSettingsLoaded: (WeatherSettings?) -> Unit) {
    // Errors report null, so onSettingsLoaded runs on both outcomes.
    getSettingsUseCase.getSettings(
        createSubscriber(
            onComplete = { settings -> onSettingsLoaded(settings) },
            onError = { onSettingsLoaded(null) }
        )
    )
}
