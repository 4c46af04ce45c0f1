package es.zenritec.layoutcurrentconditions.data

import com.google.gson.Gson
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.layoutcurrentconditions.data.mapper.LocationDataEntityMapper
import es.zenritec.storage.data.mapper.PersonalizationDataEntityMapper
import es.zenritec.stubserver.DataWiring
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.di.module.data.ApiModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurrentConditionRepositoryTest {

    private val server = StubServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun homeByCoordinatesGivesTheNearestPlaceWithItsConditionsAndBoxes() {
        val wiring = DataWiring(server)
        val api = ApiModule()
        val repository = CurrentConditionRepository(
            CurrentWeatherLocationApi(wiring.context, api.providesLayoutLocationService(wiring.retrofit), api.providesObservationService(wiring.retrofit), Gson()),
            LocationDataEntityMapper(),
            wiring.persistence.providesBookMarkDao(wiring.database),
            wiring.configurationApi,
            wiring.persistence.providesPersonalizationDao(wiring.database),
            PersonalizationDataEntityMapper(),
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

        wiring.database.close()
    }
}
