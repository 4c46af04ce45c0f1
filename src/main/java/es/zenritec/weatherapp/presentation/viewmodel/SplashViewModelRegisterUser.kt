/*
 * Registers the user once, then registers the device: a successful user registration saves the
 * returned id, marks registration done and forces device registration; when already registered,
 * registerDevice runs unforced.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun SplashViewModel.registerUser() {
    if (!configurationUseCase.repository.isRegisterApiDone()) {
        val userId = configurationUseCase.repository.getUserId()
        registerUserUseCase.registerUser(
            userId,
            createSubscriber(
                { userID: Int? ->
                    configurationUseCase.setUserId(userID)
                    configurationUseCase.setIsRegisterApiDone(true)
                    // Forcing bypasses the done check, so the device is registered with the new
                    // user id.
                    viewModelScope.launch { registerDevice(true) }
                }
            )
        )
    } else {
        viewModelScope.launch { registerDevice(false) }
    }
}
