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
     * Every branch casts without checking, so an argument of the wrong type for the index throws
     * ClassCastException rather than returning null.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            val state = p1 as PoiWeatherViewModel.UiState
            state.centerMap
        }

        1 -> {
            val state = p1 as PoiWeatherViewModel.UiState
            state.poiData
        }

        2 -> {
            val state = p1 as PoiWeatherViewModel.UiState
            state.tabComponents
        }

        3 -> {
            val state = p1 as PoiWeatherViewModel.UiState
            state.infoType
        }

        4 -> {
            val state = p1 as PoiWeatherViewModel.UiState
            state.loadMap
        }

        5 -> {
            val state = p1 as PoiWeatherViewModel.UiState
            state.showMap
        }

        6 -> {
            val state = p1 as PoiWeatherViewModel.UiState
            state.selectedPoi
        }

        7 -> {
            val state = p1 as PoiWeatherViewModel.UiState
            state.showLoadingMap
        }

        8 -> {
            val state = p1 as PoiWeatherViewModel.UiState
            state.showErrorMap
        }

        9 -> {
            val state = p1 as PoiWeatherViewModel.UiState
            state.pois
        }

        10 -> {
            val state = p1 as PoiWeatherViewModel.UiState
            state.zoomMap
        }

        11 -> {
            // Overwrites the shared MapHelper base URL, so the most recent call wins.
            MapHelper.imageBaseUrl = p1 as String
            Unit
        }

        // Error path: the error value is ignored and may be null, and the image base URL falls
        // back to a fixed value.
        12 -> {
            p1 as BaseError?
            MapHelper.imageBaseUrl = "https://statics.forecast.example/images/"
            Unit
        }

        13 -> {
            (p1 as ConstrainScope).let {
                // Pins the constrained element's top edge to its parent's top.
                it.top.linkTo(it.parent.top)
            }
            Unit
        }

        14 -> (p1 as TabItemDisplayModel).selected
        15 -> (p1 as TabItemDisplayModel).selected

        16 -> {
            val state = p1 as MainViewModel.UiState
            state.channelEnabled
        }

        // Indexes 17 to 20 return the argument itself; the cast only enforces its type.
        17 -> {
            val tabs = p1 as DataResponse<*>
            tabs
        }

        18 -> p1 as Boolean
        19 -> p1 as List<*>
        20 -> p1 as Boolean
        21 -> {
            val state = p1 as WidgetConfigViewModel.WidgetConfigUiState
            state.widgetSaved
        }

        22 -> {
            val state = p1 as WidgetConfigViewModel.WidgetConfigUiState
            state.selectedTab
        }

        23 -> {
            val state = p1 as WidgetConfigViewModel.WidgetConfigUiState
            state.isLoading
        }

        24 -> (p1 as WidgetConfigViewModel.WidgetConfigUiState).hasLocation
        25 -> (p1 as HomePagerDisplayModel).isSelected
        26 -> (p1 as PersonalizationDisplayModel).code
        27 -> {
            // This cast is non-null, so a null argument throws here, unlike indexes 12, 28 and the
            // else branch.
            p1 as BaseError
            Unit
        }

        28 -> {
            p1 as Unit?
            Unit
        }

        else -> {
            // Reached by any index outside 0 to 28, including negative ones.
            p1 as Triple<*, *, *>?
            Unit
        }
    }

}
