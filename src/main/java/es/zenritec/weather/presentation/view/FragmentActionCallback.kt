/*
 * Runs one of several parameterless actions against a toolbar fragment, picked by actionId each
 * time the object is invoked. Id 0 clears the PoiWeatherViewModel's pageFinished flag and gives
 * the map WebView found under mapId a new ElTiempoWebViewClient. Ids 1 and 2 only cast the
 * fragment, and every other id hides the WeatherDetailFragment's info layout container.
 */
package es.zenritec.weather.presentation.view

import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.coretemp.presentation.view.feature.maps.PoiMap
import es.zenritec.weather.databinding.WeatherDetailFragmentBinding
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel

/**
 * Parameterless callbacks of the weather fragments; [actionId] selects which one runs.
 */
class FragmentActionCallback(
    val toolbarFragment: BaseToolbarFragment<*, *>,
    val actionId: Int
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                // Each branch casts toolbarFragment to its own fragment class, so pairing an id
                // with another fragment type throws ClassCastException.
                val poiWeatherFragment = toolbarFragment as PoiWeatherFragment
                (poiWeatherFragment.viewModel as PoiWeatherViewModel).pageFinished = false
                val view = PoiMap.getWebView(poiWeatherFragment.mapId)
                if (view != null) {
                    view.webViewClient = poiWeatherFragment.ElTiempoWebViewClient()
                }
            }
            1 -> {
                toolbarFragment as DaysListFragment
            }
            2 -> {
                toolbarFragment as HourListFragment
            }
            else -> {
                val infoLayoutContainer =
                    ((toolbarFragment as WeatherDetailFragment).binding as WeatherDetailFragmentBinding).infoLayoutContainer
                infoLayoutContainer.hide()
            }
        }
    }
}
