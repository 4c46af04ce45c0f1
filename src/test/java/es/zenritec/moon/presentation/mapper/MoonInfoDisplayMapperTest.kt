package es.zenritec.moon.presentation.mapper

import es.zenritec.core.domain.model.MoonData
import es.zenritec.coretemp.presentation.model.customview.MoonStatus
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The moon box's day: the phase icon read from the server's icon name, and the label rules. */
class MoonInfoDisplayMapperTest {

    private fun day(icon: String?, percent: Int?) = MoonInfoDisplayMapper().map(
        MoonData(ZonedDateTime.parse("2026-12-16T00:00:00+01:00"), icon, null, percent, null, null, null)
    )

    @Test
    fun phaseIconIlluminationAndFallbacks() {
        val known = day("icons/waning_crescent.svg", 42)
        assertEquals(MoonStatus.WANING_CRESCENT.iconRes, known.icon)
        assertEquals("42%", known.percent)
        // A missing or unknown phase takes the fallback icon, a missing illumination "-%".
        for (icon in listOf(null, "storm")) {
            val unknown = day(icon, null)
            assertEquals(2131231848, unknown.icon)
            assertEquals("-%", unknown.percent)
        }
    }
}
