package es.zenritec.airquality.data

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import es.zenritec.airquality.data.mapper.AirQualityDailyEntityMapper
import es.zenritec.airquality.data.mapper.AirQualityHourlyEntityMapper
import es.zenritec.airquality.data.model.AirQualityDailyEntity
import es.zenritec.airquality.data.model.AirQualityDailyResponseEntity
import es.zenritec.airquality.data.model.AirQualityNormativeEntity
import es.zenritec.airquality.data.model.AirQualitySummaryEntity
import es.zenritec.airquality.domain.model.AirQualityMapData
import es.zenritec.airquality.domain.model.AirQualitySummary
import es.zenritec.core.data.model.TimeStampEntity
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.Region
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The air-quality map's value at a place: a place in Europe reads the hourly service, the
 * latest hour not after now; an hour with neither index falls back to the daily forecast, as does
 * a place outside Europe.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AirQualityRepositoryTest {

    private val now = ZonedDateTime.now()
    private var hourly: List<AirQualityDailyEntity> = emptyList()

    private fun entry(hoursFromNow: Long, european: Int?, epa: Int?) = AirQualityDailyEntity(
        TimeStampEntity(now.plusHours(hoursFromNow).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)),
        european?.let { AirQualityNormativeEntity(AirQualitySummaryEntity(it, "fair"), emptyList(), null) },
        epa?.let { AirQualityNormativeEntity(AirQualitySummaryEntity(it, "very-poor"), emptyList(), null) },
    )

    private val service = object : AirQualityService {
        override suspend fun getDailyAirQuality(latitude: String, longitude: String, withAdvices: Boolean?) =
            Response.success(AirQualityDailyResponseEntity(listOf(entry(0, 90, 91)), null))

        override suspend fun getHourlyAirQuality(latitude: String, longitude: String, withAdvices: Boolean?, limit: Int?) =
            Response.success(hourly)
    }

    private val repository = AirQualityRepository(AirQualityApi(service), AirQualityDailyEntityMapper(), AirQualityHourlyEntityMapper())

    private fun poi(continent: String?) = Poi("1", "madrid", "Madrid", "city", false,
        GeoPosition("40.41678", "-3.70379", "Europe/Madrid"), null, continent?.let { listOf(Region(it, it, it, "continent", false)) })

    private fun mapValue(poi: Poi) =
        (runBlocking { repository.getPoiAirQuality(poi, ConfigurationSettings(now = now)).single() } as DataResponse.SuccessResponse<*>).data

    private fun expected(european: Int, epa: Int) =
        AirQualityMapData("40.41678", "-3.70379", AirQualitySummary(european, "FAIR"), AirQualitySummary(epa, "VERY_POOR"))

    @Test
    fun europeReadsTheLatestPastHourElseTheDailyForecast() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000").setProjectId("stand-in").setApiKey("stand-in").build())
        hourly = listOf(entry(-2, 10, 11), entry(-1, 20, 21), entry(1, 30, 31))
        assertEquals(expected(20, 21), mapValue(poi("EUR")))

        hourly = listOf(entry(-1, null, null))
        assertEquals(expected(90, 91), mapValue(poi("EUR")))

        hourly = listOf(entry(-1, 20, 21))
        assertEquals(expected(90, 91), mapValue(poi("AME")))
    }
}
