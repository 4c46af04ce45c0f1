/*
 * Sends the stored notification token and user id, plus a store code, to the register-device use
 * case.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.registerDevice(forceRegister: Boolean) {
    // Skips registration only when not forced, already registered, and the
    // don't-show-notifications flag is false.
    if (forceRegister || !configurationUseCase.repository.isConfigurationRegisterDeviceDone() || configurationUseCase.repository.isConfigurationDontShowNotifications()
    ) {
        val token = configurationUseCase.repository.getNotificationToken()
        val userId = configurationUseCase.repository.getUserId()
        // Test mode sends "huawei", otherwise "android".
        val tempStoreCode = if (!isTestMode) "android" else "huawei"
        registerDeviceUseCase.registerDevice(token, userId, tempStoreCode, null)
    }
}
