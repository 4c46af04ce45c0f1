package es.zenritec.beaches.data.repository

import android.content.Context
import com.google.gson.Gson
import es.zenritec.beaches.data.BeachesService
import es.zenritec.beaches.data.mapper.BeachEntityMapper
import es.zenritec.beaches.data.mapper.BeachInfoEntityMapper
import es.zenritec.beaches.data.mapper.BeachMapDbMapper
import es.zenritec.core.data.api.BeachInfoApi
import es.zenritec.core.data.model.BeachInfoEntity
import es.zenritec.core.data.model.GeoLocationEntity
import es.zenritec.core.data.model.PoiEntity
import es.zenritec.core.data.service.BeachInfoService
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.local.SharedPreferencesHelper
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper
import es.zenritec.storage.data.model.BeachMapDB
import es.zenritec.weatherapp.di.module.data.PersistenceModule
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BeachesRepositoryTest {

    @Test
    fun getAllBeachesPurgesMapBeachesNotRefreshedForAMonth() {
        val context = RuntimeEnvironment.getApplication()
        val helper = SharedPreferencesHelper(
            context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE),
            Gson(), "https://default.example/", context,
        )
        val module = PersistenceModule()
        val database = module.providesAppDatabase(context, helper)
        val beachMapDao = module.providesBeachMapDao(database)
        // The services are never called on this path.
        val retrofit = Retrofit.Builder().baseUrl("https://forecast.example/").build()
        val repository = BeachesRepository(
            BeachesApi(retrofit.create(BeachesService::class.java)),
            BeachInfoApi(retrofit.create(BeachInfoService::class.java)),
            BeachEntityMapper(),
            beachMapDao,
            BeachMapDbMapper(),
            ConfigurationApi(helper, module.providesConfigurationDao(database)),
            ConfigurationEntityMapper(),
            BeachInfoEntityMapper(),
        )
        // upsert is a blocking DAO call, which Room refuses on the main thread.
        runBlocking(Dispatchers.IO) {
            beachMapDao.upsert(BeachMapDB("old", "36.5", "-6.2", true, ZonedDateTime.now().minusMonths(2)))
            beachMapDao.upsert(BeachMapDB("fresh", "36.6", "-6.3", false, ZonedDateTime.now().minusDays(3)))
        }

        // The splash screen's DeleteAllBeachMapPoiUnavailableUseCase goes through getAllBeaches.
        val response = runBlocking { repository.getAllBeaches().first() }

        assertTrue(response is DataResponse.SuccessResponse)
        assertEquals(listOf("fresh"), runBlocking { beachMapDao.getAll() }.map { it.id })
        database.close()
    }

    @Test
    fun beachInfoKeepsThePoiIdAsItsId() {
        val poi = PoiEntity("b-42", "playa-de-la-concha", "La Concha", "beach", GeoLocationEntity("43.3", "-2.0", "Europe/Madrid"), emptyList(), emptyList())

        val info = BeachInfoEntityMapper().map(BeachInfoEntity(poi, null, null))

        assertEquals("b-42", info.id)
    }
}
