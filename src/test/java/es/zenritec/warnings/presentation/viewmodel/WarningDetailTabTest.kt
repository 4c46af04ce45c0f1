package es.zenritec.warnings.presentation.viewmodel

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.ScheduleDay
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The overview hands its selected day to the detail as a date (formatScheduleDay, the link's tab or date);
 * the detail reads it back with scheduleDayFor and must open on the same day.
 */
class WarningDetailTabTest {

    @Test
    fun theDetailOpensOnTheOverviewsDay() {
        for (day in listOf(ScheduleDay.Today, ScheduleDay.Tomorrow, ScheduleDay.PastTomorrow)) {
            val link = BaseWarningViewModel.formatScheduleDay(day)
            assertEquals(day, WarningDetailBaseViewModel.scheduleDayFor(DateHelper.parseDateTime(link)))
        }
    }
}
