/*
 * Looks up a stored boolean by key and passes the nullable result to callback.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun BaseWeatherViewModel.getBooleanDBByKeyTask(
    key: String,
    callback: (Boolean?) -> Unit
) {
    configurationUseCase.getBooleanDBByKey(key, createSubscriber {
        callback(it)
    })
}
