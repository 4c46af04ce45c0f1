/*
 * A header row for the air-quality list that holds a city name and reports type code 0.
 */
package es.zenritec.model.container.AirQuality

data class AirQualityHeaderItem(var city_name: String) : AirQualityListItem {
    override fun getItemType(): Int = 0
}
