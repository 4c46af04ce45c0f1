package es.zenritec.layoutcurrentconditions.presentation.mapper

import es.zenritec.core.domain.model.BackgroundData
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.layoutcurrentconditions.presentation.model.BoxDisplayConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

class BoxDisplayMapperTest {

    @Test
    fun layoutBoxesKeepTheirOrderAndUnknownKindsAreLeftOut() {
        val config = BoxDisplayConfig(
            boxes = listOf(Box.Days("days"), "not a box", Box.Hours("hours"), Box.Moon("moon", "Luna", null), Box.News("news")),
            configuration = BoxConfiguration(isUserSubscribed = false),
            homePager = null,
            isTablet = false
        )

        assertEquals(
            listOf(
                BoxDisplayModel.Days("days"),
                BoxDisplayModel.Hours("hours"),
                BoxDisplayModel.Moon("moon", "Luna", null),
                BoxDisplayModel.News("news")
            ),
            BoxDisplayMapper().toDisplayModels(config)
        )
    }

    /** The home weather box shows the day and hour the conditions were observed, not the current clock. */
    @Test
    fun homeWeatherBoxShowsTheTimeOfTheConditions() {
        val observed = ZonedDateTime.of(2026, 3, 10, 9, 15, 0, 0, ZoneId.systemDefault())
        val conditions = CurrentConditions(
            "Madrid", "28079", "", "city", "Madrid", "13", "es", MetaData(null, observed), "Poco nuboso",
            TemperatureData(11, 21, 10, unit = "celsius"), null, null, null, null, null, null,
            BackgroundData(null, null, null, null, null, "", Date()), null, null, null, null, null, null, null, null, false
        )
        val config = BoxDisplayConfig(
            boxes = listOf(Box.WeatherHome(location = null, currentConditions = conditions)),
            configuration = BoxConfiguration(isUserSubscribed = false),
            homePager = null,
            isTablet = false
        )

        val box = BoxDisplayMapper().toDisplayModels(config).single() as BoxDisplayModel.HomeWeather
        assertEquals("10 March | 09:15", box.data.date)
    }
}
