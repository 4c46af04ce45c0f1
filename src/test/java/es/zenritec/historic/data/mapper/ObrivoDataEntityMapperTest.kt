package es.zenritec.historic.data.mapper

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.historic.data.model.ObrivoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.Month

class ObrivoDataEntityMapperTest {

    private val entity = ObrivoEntity(
        monthIndex = 3, monthDays = 31, daysOfPrecip = 6, rain = 40,
        temperature = "12", temperatureMax = "12.5", temperatureMin = "",
        windSpeed = 14
    )

    @Test
    fun monthMapsWithWindSpeedInTheSettingsUnitAndOnlyIntegerTemperatures() {
        val data = ObrivoDataEntityMapper().map(listOf(entity) to ConfigurationSettings()).single()
        assertEquals(Month.MARCH, data.month)
        assertEquals("14", data.windSpeed.speed)
        assertEquals("kmh", data.windSpeed.unit)
        assertEquals(12, data.temperatureData.temperature)
        assertNull(data.temperatureData.maxTemperature)
        assertNull(data.temperatureData.minTemperature)
    }

    @Test
    fun anyUnitButCelsiusIsConvertedToFahrenheit() {
        assertEquals(69, ObrivoDataEntityMapper.parseTemperature("21", "fahrenheit"))
        assertEquals(21, ObrivoDataEntityMapper.parseTemperature("21", "celsius"))
        assertNull(ObrivoDataEntityMapper.parseTemperature(null, "celsius"))
    }
}
