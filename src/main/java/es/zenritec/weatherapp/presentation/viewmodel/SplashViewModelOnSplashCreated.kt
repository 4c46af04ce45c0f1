/*
 * Loads POI data only while the search has not been shown.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.checkSearchAndLoadPoi() {
    if (!searchShown) {
        loadPoiData()
    }
}
