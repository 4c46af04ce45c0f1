package es.zenritec.weather.presentation.mapper

import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.Warning
import es.zenritec.core.domain.model.WindData
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// In the sandbox, as the other tests of this session: DateHelper may load Android classes.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DayInfoDisplayMapperTest {

    private val madrid = ZoneId.of("Europe/Madrid")

    private fun day(date: ZonedDateTime, rain: Float?) = DayInfo(
        metadata = MetaData(null, date),
        temperature = TemperatureData(temperature = 14, maxTemperature = 15, minTemperature = 9, unit = "C"),
        cloudiness = 70,
        wind = WindData("N", "5", null, "kmh"),
        precipitation = Precipitation(rain, null, 40, null),
        uv = 3, sunrise = null, sunset = null, pressure = 1015, moonInfo = null,
        waveLevel = null, waterTemperature = null, relativeHumidity = 80
    )

    private fun warning(severity: Int, from: ZonedDateTime, to: ZonedDateTime) = Warning(
        id = "w$severity", typeId = "rain", area = "madrid", severity = severity, details = "",
        probability = null, icon = IconData("bitmap", url = "", altText = null),
        startAt = from, endsAt = to, source = "", showed = false
    )

    @Test
    fun eachDayTakesTheWorstWarningOverItAndAComfortScore() {
        val monday = ZonedDateTime.of(2026, 12, 14, 12, 0, 0, 0, madrid)
        val warnings = listOf(
            // Sunday to Tuesday covers Monday; the Wednesday one does not.
            warning(2, monday.minusDays(1), monday.plusDays(1)),
            warning(3, monday.plusDays(2), monday.plusDays(2))
        )
        val days = DayInfoDisplayMapper().map(Pair(listOf(day(monday, null), day(monday.plusDays(2), 2.0f)), warnings))

        assertEquals(listOf(2, 3), days.map { it.severity })
        // 15 degrees, 80 % humidity, wind 5, 70 % cloud, 40 % chance and no rain: score 3; 2 mm of
        // rain makes the day the least comfortable one (5).
        assertEquals(listOf(3, 5), days.map { it.comfortScore })
    }
}
