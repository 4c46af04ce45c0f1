package es.zenritec.maps.data

import androidx.room.Room
import com.google.gson.Gson
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.maps.data.mapper.LayerDbMapper
import es.zenritec.maps.data.mapper.LayerEntityMapper
import es.zenritec.maps.data.mapper.MapDetailEntityMapper
import es.zenritec.maps.data.mapper.MapViewPortEntityMapper
import es.zenritec.maps.data.model.LayerTypeEntity
import es.zenritec.maps.data.model.MapDetailEntity
import es.zenritec.maps.data.model.ViewPortItemsEntity
import es.zenritec.storage.AppDatabase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The map layers (the radar and layers map's menu): a fetch is handed on and stored; when the
 * request fails, the stored layers are handed on instead: stored in the app's database through MapLayerDao_Impl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapRepositoryTest {

    private val layersJson = """[{"id":"temperature","label":"Temperatura","selected":true,
        "icon":{"type":"bitmap","url":"https://static/icon.png"},
        "layers":[{"id":"t1","url":"https://tiles/{z}/{x}/{y}.png","opacity":0.8}],
        "legend":[{"title":"ºC","steps":[{"pos":0,"value":20.0,"unit":"º","color":"#ff0000","point":0.5}]}],
        "particles":[{"name":"wind","url":"https://particles","number":10,"size":1.5}]}]"""

    private var failing = false
    private val service = object : MapService {
        override suspend fun getLayerTypes(): List<LayerTypeEntity> =
            if (failing) throw IllegalStateException("offline") else Gson().fromJson(layersJson, Array<LayerTypeEntity>::class.java).toList()
        override suspend fun getViewPortItems(topLeftLat: String, topLeftLon: String, topBottomLat: String, topBottomLon: String,
                                              zoom: Int, limit: Int): List<ViewPortItemsEntity> = emptyList()
        override suspend fun getMapImages(mapType: String, mapRegion: String): List<MapDetailEntity> = emptyList()
    }
    private val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .build().mapLayerDao()
    private val repository = MapRepository(MapApi(service), LayerEntityMapper(), MapDetailEntityMapper(), dao,
        LayerDbMapper(Gson()), MapViewPortEntityMapper())

    @Test
    fun failedFetchHandsOnTheStoredLayers() = runBlocking {
        val fetched = repository.getLayers(ConfigurationSettings()).toList().single() as DataResponse.SuccessResponse
        assertEquals(1, dao.getAll().size)
        failing = true
        val cached = repository.getLayers(ConfigurationSettings()).toList().single() as DataResponse.SuccessResponse
        assertEquals(fetched.data, cached.data)
    }
}
