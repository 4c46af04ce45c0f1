package es.zenritec.warnings.presentation.mapper

import es.zenritec.core.data.mapper.WarningEntityMapper
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.ScheduleDay
import es.zenritec.core.domain.model.Warning
import es.zenritec.core.domain.model.WarningArea
import es.zenritec.core.domain.model.WarningInfo
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// In the sandbox: DateHelper formats the display dates with the app's locale helpers.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WarningScheduleTest {

    private fun warning(id: String, start: ZonedDateTime, end: ZonedDateTime) = Warning(
        id = id, typeId = "warning_type_rain", area = "Costa", severity = 2, details = "",
        probability = null, icon = IconData(type = "image", url = "u", altText = null),
        startAt = start, endsAt = end, source = "AEMET", showed = false
    )

    @Test
    fun warningsGoToTheDaysTheyOverlapAndPastTomorrowOnlyWhenItHasWarnings() {
        val now = ZonedDateTime.of(2026, 3, 10, 14, 30, 0, 0, ZoneId.of("Europe/Madrid"))
        val today = warning("a", now.withHour(10), now.withHour(12))
        val tomorrow = warning("b", now.plusDays(1).withHour(20), now.plusDays(1).withHour(23))
        val info = WarningInfo(emptyList(), listOf(WarningArea("Costa", listOf(today, tomorrow))))

        val byDay = WarningDisplayMapper().map(WarningEntityMapper().buildWarningSchedule(listOf(info), now = now))

        assertEquals(listOf(ScheduleDay.Today, ScheduleDay.Tomorrow), byDay.keys.toList())
        assertEquals(listOf("a"), byDay[ScheduleDay.Today]!!.map { it.id })
        assertEquals(listOf("b"), byDay[ScheduleDay.Tomorrow]!!.map { it.id })
    }

    /** Two warning infos without a region, both active today, both show in today's list. */
    @Test
    fun everyInfoWithoutRegionStaysInTheDayList() {
        val now = ZonedDateTime.of(2026, 3, 10, 14, 30, 0, 0, ZoneId.of("Europe/Madrid"))
        val infos = listOf("a", "b").map { id ->
            WarningInfo(emptyList(), listOf(WarningArea("Costa", listOf(warning(id, now.withHour(10), now.withHour(18))))))
        }

        val byDay = WarningDisplayMapper().map(WarningEntityMapper().buildWarningSchedule(infos, now = now))

        assertEquals(listOf("a", "b"), byDay[ScheduleDay.Today]!!.map { it.id })
    }
}
