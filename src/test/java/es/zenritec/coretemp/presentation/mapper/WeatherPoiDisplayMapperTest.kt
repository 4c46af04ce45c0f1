package es.zenritec.coretemp.presentation.mapper

import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PoiWeatherStatusDisplayModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The POI lists' pin and card rules: a ski station shows open, closed or no status from its open
 * flag; a beach shows the blue flag only when it has one, and its length in metres or kilometres.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherPoiDisplayMapperTest {

    private val mapper = WeatherPoiDisplayMapper()

    private fun poi(open: Boolean? = null, blueFlag: Boolean = false, length: String? = null) = WeatherPoi(
        id = "1", name = "Poi", urlized = "poi", regionList = emptyList(),
        temperature = TemperatureData(temperature = 20, unit = "celsius"), cloudiness = null, iconData = null,
        windData = null, open = open, length = length, backgroundData = null, geoPosition = null, hasBlueFlag = blueFlag,
    )

    @Test
    fun skiAndBeachStatusAndBeachLength() {
        assertEquals(PoiWeatherStatusDisplayModel.StationOpen, mapper.map(poi(open = true) to "SKI").poiStatus)
        assertEquals(PoiWeatherStatusDisplayModel.StationClose, mapper.map(poi(open = false) to "SKI").poiStatus)
        assertEquals(PoiWeatherStatusDisplayModel.NoStatus, mapper.map(poi(open = null) to "SKI").poiStatus)

        val flagged = mapper.map(poi(blueFlag = true, length = "800") to "BEACHES")
        assertEquals(PoiWeatherStatusDisplayModel.BeachBlueFlag, flagged.poiStatus)
        assertEquals("800 m", (flagged.weatherPoiType as WeatherPoiTypeDisplayModel.Beach).length)
        val plain = mapper.map(poi(length = "2000") to "BEACHES")
        assertEquals(PoiWeatherStatusDisplayModel.Beach, plain.poiStatus)
        assertEquals("2 km", (plain.weatherPoiType as WeatherPoiTypeDisplayModel.Beach).length)
    }
}
