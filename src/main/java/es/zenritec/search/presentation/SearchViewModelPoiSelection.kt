/*
 * Handles a POI picked from the search list. When location permission is granted or a manual POI
 * is already stored, it maps the POI to its domain form. It then chooses a save path from the
 * flags saying where search was opened: recents, a notification bookmark, or the manual location.
 * It calls updateSelectedPoi only from that save's callback, except for favorites, which skip
 * saving. With neither permission nor a stored manual POI, it only stores this POI's code as the
 * manual one and sets the location name.
 */
package es.zenritec.search.presentation

import androidx.lifecycle.viewModelScope
import es.zenritec.core.presentation.extensions.findCountryRegion
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.coretemp.presentation.mapper.BasePoiDisplayMapper
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import kotlinx.coroutines.launch

fun SearchViewModel.onPoiSelected(poiDisplayModel: PoiDisplayModel) {
    // Either condition counts as a usable location; otherwise the else branch makes this POI the
    // manual location instead of selecting it.
    if (locationProvider.isPermissionGranted() || configurationUseCase.repository.containsKey("MANUAL_POI_KEY")) {
        val poi = BasePoiDisplayMapper.toDomainPoi(poiDisplayModel)
        val isFavoriteSuggestion = poiDisplayModel.isFavorite
        // From compare, map or favorites, a favorite is selected at once, while any other POI is
        // first saved to recents and selected in the save callback.
        if (fromCompare || fromMap || fromFavorites) {
            if (isFavoriteSuggestion) {
                updateSelectedPoi(poiDisplayModel)
            } else {
                viewModelScope.launch {
                    SaveRecent(this@onPoiSelected, poi) {
                        updateSelectedPoi(poiDisplayModel)
                    }
                }
            }
        } else {
            if (showDefaultPois || (!fromSettings && !fromOwn)) {
                if (fromNotification) {
                    // The bookmarked copy has an empty code, the default style and isActive false,
                    // but the callback still selects the unmodified model.
                    val poiDisplayModelAux = poiDisplayModel.copy(code = "", poiStyle = PoiStyleDisplayModel.DefaultStyle, isActive = false)
                    onBookmarkClick(poiDisplayModelAux, false) {
                        updateSelectedPoi(poiDisplayModel)
                    }
                } else {
                    if (isFavoriteSuggestion) {
                        updateSelectedPoi(poiDisplayModel)
                    } else {
                        viewModelScope.launch {
                            SaveRecent(this@onPoiSelected, poi) {
                                updateSelectedPoi(poiDisplayModel)
                            }
                        }
                    }
                }
            } else {
                // From settings or own without default POIs, the POI becomes the manual location
                // and is selected after that save; the separate recents save has an empty callback
                // so selection happens only once.
                viewModelScope.launch {
                    SaveManualPoi(this@onPoiSelected, poi) {
                        updateSelectedPoi(poiDisplayModel)
                    }
                }
                if (!isFavoriteSuggestion) {
                    viewModelScope.launch {
                        SaveRecent(this@onPoiSelected, poi) {}
                    }
                }
            }
        }
        // Set right after the coroutines are launched, so it does not wait for any save or
        // selection to finish.
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.CloseFeedback
    } else {
        configurationUseCase.setStringByKey("MANUAL_POI_KEY", poiDisplayModel.code)
        
        // Stays empty when regionList is null, when no country region is found or when its id is
        // null.
        var locationName = ""
        poiDisplayModel.regionList?.let {
            it.findCountryRegion()?.let { region ->
                locationName = region.id ?: ""
            }
        }
        locationProvider.setLocationName(locationName)
    }
}
