package es.zenritec.historic.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.historic.domain.model.ObrivoData
import java.time.Month
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class ObrivoDataDisplayMapperTest {

    @Test
    fun monthNameIsCapitalisedAndMissingFiguresReadAsADash() {
        DateHelper.locale = Locale("es", "ES")
        val model = ObrivoDataDisplayMapper().map(
            ObrivoData(Month.JANUARY, 31, null, null, TemperatureData(10, 14, null, unit = "celsius"), WindData(null, "9", null, "kmh"))
        )
        assertEquals("Enero", model.month)
        assertEquals(listOf("14º", "-º", "-"), model.icons.map { it.title })
        assertEquals(listOf(WeatherItemType.TemperatureMax, WeatherItemType.TemperatureMin, WeatherItemType.Rain), model.icons.map { it.type })
    }
}
