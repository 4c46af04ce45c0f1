package es.zenritec.pollen.data

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import es.zenritec.core.data.model.TimeStampEntity
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.pollen.data.mapper.PollenDetailsEntityMapper
import es.zenritec.pollen.data.mapper.PollenHourlyEntityMapper
import es.zenritec.pollen.data.model.PollenDailyEntity
import es.zenritec.pollen.data.model.PollenDataEntity
import es.zenritec.pollen.data.model.PollenHourlyEntity
import es.zenritec.pollen.data.model.PollenTypeEntity
import es.zenritec.pollen.domain.model.PollenMapData
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The pollen map's value at a place: of the hourly readings, the latest one not after now,
 * as the highest level among its types; outside Europe nothing is asked and the answer is empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PollenRepositoryTest {

    private val now = ZonedDateTime.now()
    private var asked = 0

    private fun reading(hoursFromNow: Long, vararg levels: String) = PollenHourlyEntity(
        TimeStampEntity(now.plusHours(hoursFromNow).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)),
        levels.map { PollenTypeEntity("grass", 1f, it) },
    )

    private val service = object : PollenService {
        override suspend fun getRegionPollen(regionId: String): PollenDataEntity = error("not asked")
        override suspend fun getDailyPollen(latitude: String, longitude: String): PollenDailyEntity = error("not asked")
        override suspend fun getHourlyPollen(latitude: String, longitude: String): List<PollenHourlyEntity> {
            asked++
            return listOf(reading(-2, "high"), reading(-1, "low", "moderate"), reading(1, "high"))
        }
    }

    private val repository = PollenRepository(PollenApi(service), PollenDetailsEntityMapper(), PollenHourlyEntityMapper())

    private fun poi(lat: String, lon: String) =
        Poi("1", "madrid", "Madrid", "city", false, GeoPosition(lat, lon, "Europe/Madrid"), null, null)

    @Test
    fun mapValueIsTheLatestPastReadingsHighestLevelAndOutsideEuropeIsEmpty() = runBlocking {
        // The repository logs its error branches to Crashlytics, which needs the default app.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000").setProjectId("stand-in").setApiKey("stand-in").build())
        val inSpain = repository.getPollenPoiMapFlow(poi("40.41678", "-3.70379"), ConfigurationSettings(now = now)).first()
        assertEquals(PollenMapData("40.41678", "-3.70379", 3), (inSpain as DataResponse.SuccessResponse<*>).data)

        val inNewYork = repository.getPollenPoiMapFlow(poi("40.71", "-74.0"), ConfigurationSettings(now = now)).first()
        assertTrue((inNewYork as DataResponse.ErrorResponse).error is BaseError.EmptyError)
        assertEquals(1, asked)
    }
}
