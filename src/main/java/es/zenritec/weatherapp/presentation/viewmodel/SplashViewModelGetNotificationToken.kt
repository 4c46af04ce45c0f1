/*
 * Sends a SplashEventHandler event to notificationsContract only when the stored device id is
 * empty.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.getNotificationToken() {
    if (configurationUseCase.repository.getDeviceId().isEmpty()) {
        notificationsContract.onScreenEvent(SplashEventHandler(this, 1))
    }
}
