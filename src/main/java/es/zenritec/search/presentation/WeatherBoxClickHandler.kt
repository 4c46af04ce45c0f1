/*
 * Callbacks for weather data and weather box clicks, where the mode fixes how the three
 * constructor values are cast and used. Mode 0 maps current conditions and a Poi into a search
 * display model and completes a deferred with it. Mode 1 converts a WeatherPoi and sends the event
 * handler either map coordinates with a zoom level or null. Mode 2 delegates to
 * PreviewAnimationClock. The other modes log a detail-info event for the 14-day or 48-hour box and
 * pass the click to the box listener.
 */
package es.zenritec.search.presentation

import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.recyclerview.widget.LinearLayoutManager
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.weather.databinding.BoxHoursLayoutBinding
import es.zenritec.weather.databinding.DaysBoxHolderLayoutBinding
import es.zenritec.weather.presentation.adapter.holder.DaysBoxHolder
import es.zenritec.weather.presentation.adapter.holder.HoursBoxHolder
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel
import es.zenritec.weatherapp.presentation.adapter.BoxEventListener
import es.zenritec.weather.presentation.viewmodel.PoiWeatherEventHandler
import kotlinx.coroutines.CompletableDeferred

/**
 * owner, model and state have no fixed type. If a mode receives values of other types, it fails
 * with ClassCastException at its first cast.
 */
class WeatherBoxClickHandler(private val owner: Any, private val mode: Int, private val model: Any, private val state: Any) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val deferredResult = owner as CompletableDeferred<Any?>
                val searchViewModel = model as SearchViewModel
                val dataResponse = state as DataResponse.SuccessResponse<*>
                val data = it as Pair<CurrentConditions, Poi>
                // The success data must be a Pair. Its two items are wrapped into a new Pair and
                // passed to mapPoi together with the Poi and its current conditions.
                val data1 = dataResponse.data as Pair<*, *>
                val map = searchViewModel.poiDisplayMapper.mapPoi(data.second, Pair(data1.first, data1.second), data.first)
                map.apply {
                    // A Poi whose code is in extraPois is delivered as inactive.
                    if (searchViewModel.extraPois.contains(code)) {
                        isActive = false
                    }
                    deferredResult.complete(this)
                }
            }
            1 -> {
                val view = owner as PoiWeatherViewModel
                val weatherPoiEventHandler = model as PoiWeatherEventHandler
                val mapPoi = state as MapPoiDisplayModel
                // Shadows the lambda argument with its WeatherPoi cast.
                val it = it as WeatherPoi
                // The list Poi is built from the WeatherPoi paired with the view model's poiType.
                view.poiDisplayMapper.toWeatherListPoi(Pair(it, view.poiType))
                    .apply {
                        WeatherPoiContentType.Poi(this)
                        // For BEACHES the handler receives the map coordinates and a zoom level:
                        // 14 for a beach Poi, 9 for any other coastal Poi and 4 otherwise. For any
                        // other sport it receives null.
                        if (selectedSport == "BEACHES") {
                            // nivel de zoom según el tipo de punto
                            weatherPoiEventHandler.invoke(
                                Pair(
                                    mapPoi.coords,
                                    if (poiType == "beach") 14 else if (isCoastal) 9 else 4
                                )
                            )
                        } else weatherPoiEventHandler.invoke(null)
                    }
            }
            // Passes all four values through unchanged and returns their result instead of Unit.
            2 -> return PreviewAnimationClock.i(owner as Transition<Any>, model as () -> Unit, state as PreviewAnimationClock, it)
            3 -> {
                val daysBoxHolder = owner as DaysBoxHolder
                val boxEventListener = model as BoxEventListener
                val boxLayout = state as DaysBoxHolderLayoutBinding
                val clickEvent = it as String
                // The tracking callback is optional. When it is null no event is logged, but the
                // listener is still invoked.
                daysBoxHolder.callback?.invoke(
                    EventTrackDisplayModel(
                        attribute = "click",
                        attributeValue = "access",
                        attributeActionValue = "access_detail_info",
                        geoText = "",
                        boxContentNumber = "14Days",
                        boxLinkTo = "detail",
                        attributeComponentAction = "access_detail_info_14Days",
                        componentSelected = "home_14days_detail",
                        subCategory = "forecast"
                    )
                )
                // The listener gets the click, the holder's savedTag and the last visible item
                // position. That position is null when the layout manager is not a
                // LinearLayoutManager, and -1 when no item is visible.
                boxEventListener.invoke(Triple(clickEvent, daysBoxHolder.savedTag,
                    (boxLayout.recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()))
            }
            else -> {
                val hoursBoxHolder = owner as HoursBoxHolder
                val boxEventListener = model as BoxEventListener
                val boxLayout = state as BoxHoursLayoutBinding
                val clickEvent = it as String
                // Same flow as the 14-day box, but the event carries the 48-hour values and a
                // fixed, non-empty geoText.
                hoursBoxHolder.callback?.invoke(
                    EventTrackDisplayModel(
                        attribute = "click",
                        attributeValue = "access",
                        attributeActionValue = "access_detail_info",
                        geoText = "home_48hours",
                        boxContentNumber = "48Hours",
                        boxLinkTo = "detail",
                        attributeComponentAction = "access_detail_info_48Hours",
                        componentSelected = "home_48hours_detail",
                        subCategory = "forecast"
                    )
                )
                boxEventListener.invoke(Triple(clickEvent, hoursBoxHolder.savedTag,
                    (boxLayout.recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()))
            }
        }
        // Every mode except 2 ends here and returns Unit.
        return Unit
    }
}
