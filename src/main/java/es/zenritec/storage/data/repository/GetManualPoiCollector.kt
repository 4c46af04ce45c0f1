/*
 * Reads the stored manual poi key and the country id, resolves the poi through the repository and
 * emits one response: the poi or an error.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the saved manual poi, or an error when none is saved or it cannot be resolved.
 */
private suspend fun FlowCollector<DataResponse<Poi>>.getManualPoiCollector(
    repo: ConfigurationRepository
) {
    val api = repo.configurationApi
    val manualPoi = api.sharedPreferencesHelper.sharedPreferences.getString(
        "MANUAL_POI_KEY",
        null
    )
    val countryId = api.readStringPreference("CONFIG_COUNTRY_ID")
    if (manualPoi != null) {
        val poi = repo.getPoi(manualPoi, countryId)
        val result: DataResponse<Poi> = if (poi != null) {
            DataResponse.SuccessResponse(poi)
        } else {
            // A saved key that cannot be resolved yields the same message as no key at all, so the
            // two cases look identical downstream.
            DataResponse.ErrorResponse(BaseError.DefaultError("No manual poi saved."))
        }
        this.emit(result)
    } else {
        val error =
            DataResponse.ErrorResponse<Poi>(BaseError.DefaultError("No manual poi saved."))
        this.emit(error)
    }
}
