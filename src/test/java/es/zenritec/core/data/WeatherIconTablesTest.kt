package es.zenritec.core.data

import es.zenritec.db.data.mapper.PoiDbMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class WeatherIconTablesTest {

    @Test
    fun weatherCodesResolveThroughTheIconTables() {
        val mapper = PoiDbMapper()
        val day = mapper.buildIconData("https://img/", "A", "small", "lottie", true)
        assertEquals("https://img/lottie_static/32/d220.json", day.url)
        assertEquals("icon_texts_d220", day.altText)
        // No condition entry for d220: the cloudiness digit decides.
        assertEquals("partly_cloudy", day.ambient)
        // The second table serves isDay = false; an unknown code falls back to "error".
        assertEquals("n200", mapper.buildIconData("", "BKNN", "large", "bitmap", false).id)
        assertEquals("error", mapper.buildIconData("", "??", "medium", "bitmap", true).id)
        // Codes with a condition entry take it, e.g. d503 is fog.
        assertEquals("fog", mapper.conditionFromCode("d503"))
    }
}
