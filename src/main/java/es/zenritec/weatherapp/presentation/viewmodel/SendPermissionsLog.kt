/*
 * Reports the permission type and the list geolocation setting, logging any exception under the
 * splash tag rather than rethrowing it.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import timber.log.Timber

private suspend fun SplashViewModel.sendPermissionsLog() {
    try {
        val type = locationProvider.getPermissionType()
        val listGeolocation = configurationUseCase.preferences.isListGeolocationEnabled()
        sendPermissionsUseCase.sendPermissionsIfNeeded(type, listGeolocation)
    } catch (ex: Exception) {
        Timber.tag("splash").e(ex)
    }
}
