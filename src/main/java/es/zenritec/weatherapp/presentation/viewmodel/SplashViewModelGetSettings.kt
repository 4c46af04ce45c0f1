/*
 * Loads settings through the use case and passes them to onSettingsLoaded; on error the callback
 * receives null instead of settings.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.model.Settings

internal suspend fun SplashViewModel.getSettings(onSettingsLoaded: (Settings?) -> Unit) {
    getSettingsUseCase.getSettings(
        createSubscriber(
            onSuccess = { settings -> onSettingsLoaded(settings as Settings?) },
            onError = { onSettingsLoaded(null) }
        )
    )
}
