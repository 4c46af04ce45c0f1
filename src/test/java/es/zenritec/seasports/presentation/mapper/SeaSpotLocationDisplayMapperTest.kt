package es.zenritec.seasports.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.MarineData
import es.zenritec.core.domain.model.Poi
import es.zenritec.seasports.domain.model.SeaSpotLocation
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeaSpotLocationDisplayMapperTest {

    @Test
    fun midnightStartsADayAndAShortDayIsLabelledFromTheDayBefore() {
        // Monday 2026-12-14 21:00 and 22:00, then Tuesday 00:00, 03:00, 06:00, then Wednesday 00:00.
        val zone = ZoneId.of("Europe/Madrid")
        val times = listOf(14 to 21, 14 to 22, 15 to 0, 15 to 3, 15 to 6, 16 to 0)
            .map { (day, hour) -> ZonedDateTime.of(2026, 12, day, hour, 0, 0, 0, zone) }
        val marine = ArrayList(times.map { MarineData(it, null, null, null, null, null, null) })
        val poi = Poi("c-1", "url", "Zarautz", "coast", false, GeoPosition("43.2", "-2.1", "Europe/Madrid"), null, null)

        val model = SeaSpotLocationDisplayMapper().map(SeaSpotLocation(poi, marine))

        fun day(d: DayOfWeek, style: TextStyle) = d.getDisplayName(style, DateHelper.locale).uppercase(Locale.ROOT)
        assertEquals("Zarautz", model.poiName)
        assertEquals(listOf("21:00", "22:00", "00:00", "03:00", "06:00", "00:00"), model.marine.map { it.date })
        // Monday has only two columns: its first is labelled with the short name of the day before
        // the next midnight. Tuesday has three, so it keeps the full weekday.
        assertEquals(
            listOf(day(DayOfWeek.MONDAY, TextStyle.SHORT), day(DayOfWeek.MONDAY, TextStyle.FULL), day(DayOfWeek.TUESDAY, TextStyle.FULL),
                day(DayOfWeek.TUESDAY, TextStyle.FULL), day(DayOfWeek.TUESDAY, TextStyle.FULL), day(DayOfWeek.WEDNESDAY, TextStyle.FULL)),
            model.marine.map { it.title })
        // The first column and every midnight open a day.
        assertEquals(listOf(true, false, true, false, false, true), model.marine.map { it.isHeader })
    }
}
