/*
 * Picks one field out of various UI state and display models, or runs a small side effect, based
 * on a fixed integer chosen at construction. Indices 0 to 10 read fields of
 * PoiWeatherViewModel.UiState. Indices 14 to 26 read from tab, main, widget config, pager and
 * personalization models. Indices 11 to 13 either write MapHelper.imageBaseUrl or add a layout
 * constraint, and the remaining indices only type-check their argument and yield Unit.
 */
package es.zenritec.weather.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.helpers.MapHelper
import es.zenritec.coretemp.presentation.model.boxes.PersonalizationDisplayModel
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel
import es.zenritec.weatherapp.presentation.viewmodel.MainViewModel
import es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel

/**
 * Shared single-argument lambda; [index] chooses which selector or side effect is applied.
 */
class StateSelector(
    val index: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts to the type its index expects, so a wrong argument type throws rather than
     * yielding null, and callers must cast the Any? result back.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> (value as PoiWeatherViewModel.UiState).centerMap

        1 -> (value as PoiWeatherViewModel.UiState).poiData

        2 -> (value as PoiWeatherViewModel.UiState).tabComponents

        3 -> (value as PoiWeatherViewModel.UiState).infoType

        4 -> (value as PoiWeatherViewModel.UiState).loadMap

        5 -> (value as PoiWeatherViewModel.UiState).showMap

        6 -> (value as PoiWeatherViewModel.UiState).selectedPoi

        7 -> (value as PoiWeatherViewModel.UiState).showLoadingMap

        8 -> (value as PoiWeatherViewModel.UiState).showErrorMap

        9 -> (value as PoiWeatherViewModel.UiState).pois

        10 -> (value as PoiWeatherViewModel.UiState).zoomMap

        11 -> {
            // Overwrites the global MapHelper.imageBaseUrl, so every later reader of that property
            // sees the new string.
            MapHelper.imageBaseUrl = value as String
            Unit
        }

        12 -> {
            // The error is cast but never read, so any error, even null, resets the base URL to a
            // fixed default.
            value as BaseError?
            MapHelper.imageBaseUrl = "https://statics.forecast.example/images/"
            Unit
        }

        13 -> {
            (value as ConstrainScope).let {
                // Mutates the scope's constraints in place, pinning the composable's top edge to
                // its parent's top.
                it.top.linkTo(it.parent.top)
            }
            Unit
        }

        14 -> (value as TabItemDisplayModel).selected
        // This branch behaves exactly like index 14.
        15 -> (value as TabItemDisplayModel).selected

        16 -> (value as MainViewModel.UiState).channelEnabled

        17 -> value as DataResponse<*>

        // Indices 17 to 20 return the argument unchanged after the cast.
        18 -> value as Boolean
        19 -> value as List<*>
        20 -> value as Boolean
        21 -> (value as WidgetConfigViewModel.WidgetConfigUiState).widgetSaved

        22 -> (value as WidgetConfigViewModel.WidgetConfigUiState).selectedTab

        23 -> (value as WidgetConfigViewModel.WidgetConfigUiState).isLoading

        24 -> (value as WidgetConfigViewModel.WidgetConfigUiState).hasLocation
        25 -> (value as HomePagerDisplayModel).isSelected
        26 -> (value as PersonalizationDisplayModel).code
        27 -> {
            // The value is discarded after the cast, leaving Unit, as in index 28 and the else
            // branch.
            value as BaseError
            Unit
        }

        28 -> {
            value as Unit?
            Unit
        }

        else -> {
            // Every index not listed above lands here, accepting either a Triple or null.
            value as Triple<*, *, *>?
            Unit
        }
    }

}
