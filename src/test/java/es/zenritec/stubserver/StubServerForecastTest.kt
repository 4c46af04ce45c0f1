package es.zenritec.stubserver

import com.google.gson.Gson
import es.zenritec.core.data.service.DaysService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class StubServerForecastTest {

    private val server = StubServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun dailyForecastOfAPlaceComesFromTheStandIn() = runBlocking {
        // Built as NetworkModule_ProvidesRetrofitFactory.provideRetrofit builds it, on the endpoint
        // the start writes to NEW_APP_ENDPOINT.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.start())
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        val service = retrofit.create(DaysService::class.java)

        val response = service.getDailyForecastByLocation("28079")
        val body = response.body()!!
        assertEquals("Madrid", body.poiInfo.name)
        assertEquals(14, body.daily.size)
        val first = body.daily.first()
        assertTrue(first.temperatureMax!!.celsius!! > first.temperatureMin!!.celsius!!)
        assertTrue(first.timestamp.dateTime.isNotEmpty())

        assertFalse(service.getDailyForecastByLocation("no-such-place").isSuccessful)
    }
}
