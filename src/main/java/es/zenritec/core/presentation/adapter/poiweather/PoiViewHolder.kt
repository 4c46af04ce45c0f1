/*
 * Holds a POI weather list row and offers two static binders that callers use with a row binding
 * or an image view. The first switches the row from the wind display to the water temperature
 * display when a water temperature is present. The second shows a wind direction image or hides
 * the view when no direction is given.
 */
package es.zenritec.core.presentation.adapter.poiweather

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.BoxListWeatherPoiBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.hide as invisible
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.boxes.WeatherListPoiDisplayModel
import es.zenritec.core.presentation.model.customview.WindDirection

class PoiViewHolder(val binding: BoxListWeatherPoiBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun bindPoiWeather(binding: BoxListWeatherPoiBinding, poiWeather: WeatherListPoiDisplayModel) {
            // When waterTemperature is null, this method changes nothing, so the row keeps its
            // current wind or water views.
            poiWeather.waterTemperature?.let { waterTemp ->
                binding.apply {
                    val wta = waterTemp.toInt()
                    poiWindIcon.hide()
                    poiWindInfo.hide()
                    poiWaterTemperatureContainer.show()
                    poiWaterTemperatureIcon.setImageDrawable(ContextCompat.getDrawable(poiWindIcon.context, R.drawable.ic_water_temperature))
                    poiWindIcon.contentDescription = poiWindIcon.context.getString(R.string.cd_wind_nodata)
                    poiWaterTemperatureValue.text = "$wta\u00ba"
                }
            }
        }

        fun bindWindDirection(windDirectionTextView: ImageView, windDirection: WindDirection?) {
            windDirection?.let {
                windDirectionTextView.show()
                // The direction's value is used as the drawable resource id and its name as the
                // content description.
                windDirectionTextView.setImageDrawable(ContextCompat.getDrawable(windDirectionTextView.context, it.value))
                windDirectionTextView.contentDescription = it.name
            } ?: run {
                // Here invisible is the hide from the core extensions package, imported under
                // another name, not the coretemp hide used in bindPoiWeather.
                windDirectionTextView.invisible()
            }
        }
    }
}
