package es.zenritec.storage

import java.time.ZonedDateTime
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConvertersTest {

    @Test
    fun storedDatesReadBackAsWritten() {
        val zoned = ZonedDateTime.parse("2026-12-14T23:30:00+01:00[Europe/Madrid]")
        assertEquals(zoned, Converters.parseZonedDateTime(Converters.formatZonedDateTime(zoned)))
        assertEquals(Date(1765751400000L), Converters.dateFromTimestamp(Converters.fromDate(Date(1765751400000L))))
        assertNull(Converters.dateFromTimestamp(Converters.fromDate(null)))
    }
}
