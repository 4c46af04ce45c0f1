package es.zenritec.layoutcurrentconditions.data

import android.content.Context
import com.google.gson.Gson
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.layoutcurrentconditions.data.mapper.LocationDataEntityMapper
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.local.SharedPreferencesHelper
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.di.module.data.ApiModule
import es.zenritec.weatherapp.di.module.data.NetworkModule
import es.zenritec.weatherapp.di.module.data.PersistenceModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurrentConditionRepositoryTest {

    private val server = StubServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun homeByCoordinatesGivesTheNearestPlaceWithItsConditionsAndBoxes() {
        val context = RuntimeEnvironment.getApplication()
        val helper = SharedPreferencesHelper(
            context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE),
            Gson(), "https://default.example/", context,
        )
        val persistence = PersistenceModule()
        val database = persistence.providesAppDatabase(context, helper)
        val retrofit = NetworkModule().providesRetrofit(Gson(), OkHttpClient(), server.start())
        val api = ApiModule()
        val repository = CurrentConditionRepository(
            CurrentWeatherLocationApi(context, api.providesLayoutLocationService(retrofit), api.providesObservationService(retrofit), Gson()),
            LocationDataEntityMapper(),
            persistence.providesBookMarkDao(database),
            ConfigurationApi(helper, persistence.providesConfigurationDao(database)),
        )
        val (lat, lon) = server.firstPlace()

        // The Home tab asks by the device's coordinates (GetCurrentConditionsUseCase.fetchConditionByCoordinates).
        val response = runBlocking { repository.observeNearbyConditions("home", lat, lon, ConfigurationSettings()).first() }
        @Suppress("UNCHECKED_CAST")
        val data = (response as DataResponse.SuccessResponse<*>).data as Triple<List<Box>?, CurrentConditions?, Poi?>
        val (boxes, conditions, poi) = data
        assertEquals("Madrid", poi!!.name)
        assertEquals("Madrid", conditions!!.poiName)
        assertTrue(conditions.temperatureData.temperature != null)
        assertTrue(boxes!!.first() is Box.WeatherHome)
        assertTrue(boxes.any { it is Box.Today } && boxes.any { it is Box.Hours } && boxes.any { it is Box.Days })

        database.close()
    }
}
