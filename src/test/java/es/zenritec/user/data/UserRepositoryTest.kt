package es.zenritec.user.data

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.data.mapper.DeviceEntityMapper
import es.zenritec.coretemp.data.model.DeviceEntity
import es.zenritec.coretemp.domain.model.Device
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.local.SharedPreferencesHelper
import es.zenritec.user.data.model.UserEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/** Device registration: the stored state follows the status the user service answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val configurationApi = ConfigurationApi(SharedPreferencesHelper(prefs, Gson(), "", context), db.configurationDao())

    @After
    fun close() = db.close()

    private fun repository(status: Int) = UserRepository(
        UserApi(object : UserService {
            override suspend fun createUser(user: UserEntity) = answer(status)
            override suspend fun registerUserDevice(userId: String, deviceEntity: DeviceEntity) = answer(status)
        }),
        configurationApi,
        DeviceEntityMapper(),
    )

    private fun answer(status: Int): Response<Any?> =
        if (status < 300) Response.success<Any?>(status, "ok") else Response.error(status, "".toResponseBody())

    @Test
    fun registerDeviceStoresTheRegistrationOnlyWhenTheServiceAccepts() = runBlocking {
        val device = Device("user-1", "token-1", "es", "android", appVersion = "8.4.1", gmtOffset = "+01:00")

        val accepted = repository(201).registerDevice(device).first()
        assertEquals(true, (accepted as DataResponse.SuccessResponse<*>).data)
        assertTrue(prefs.getBoolean("DEVICE_REGISTERED", false))
        assertEquals("8.4.1", prefs.getString("APP_VERSION", null))
        assertEquals("token-1", prefs.getString("DEVICE_TOKEN_CACHE", null))

        val refused = repository(500).registerDevice(device).first()
        assertEquals(false, (refused as DataResponse.SuccessResponse<*>).data)
        assertFalse(prefs.getBoolean("DEVICE_REGISTERED", true))
    }
}
