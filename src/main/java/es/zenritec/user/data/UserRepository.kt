/*
 * Registers a user and a device with the backend through UserService; each call returns a cold
 * Flow that does nothing until collected and then emits exactly one DataResponse. Device
 * registration caches the token, gets or creates a user id from shared preferences and posts the
 * mapped device. On 200 or 201 it records the registered flag and the app version, OS release,
 * locale and GMT offset it sent. Any other status becomes a successful response carrying false. A
 * thrown exception is logged to Crashlytics and turned into an error response.
 */
package es.zenritec.user.data

import android.os.Build
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.data.mapper.DeviceEntityMapper
import es.zenritec.coretemp.domain.model.Device
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.user.data.model.UserEntity
import es.zenritec.user.domain.UserRepositoryContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val userApi: UserApi,
    private val configurationApi: ConfigurationApi,
    private val mapper: DeviceEntityMapper
) : BaseRepository(), UserRepositoryContract {

    override fun registerDevice(device: Device): Flow<DataResponse<Boolean>> {
        return flow<DataResponse<Boolean>> {

            // Cached before the request, so the token is stored even when registration then fails
            // or throws.
            configurationApi.sharedPreferencesHelper.putString("DEVICE_TOKEN_CACHE", device.deviceToken)
            val deviceEntity = mapper.map(device)
            // This id fills the user_id path segment of the device request.
            val userApiKey = configurationApi.sharedPreferencesHelper.getOrCreateUserId()
            val response = userApi.userService.registerUserDevice(userApiKey,deviceEntity)
            // Retrofit does not throw on HTTP error codes, so a 204 or 400 lands in the else
            // branch and is emitted as a success holding false, not as an error.
            when(response.code()){
                in listOf(200, 201) -> {
                    configurationApi.sharedPreferencesHelper.putBoolean("DEVICE_REGISTERED", true)
                    // Written only on success, so these hold the values the server last accepted.
                    configurationApi.setStringPreference("APP_VERSION", device.appVersion)
                    configurationApi.setStringPreference("OS_VERSION", Build.VERSION.RELEASE)
                    configurationApi.setStringPreference("LANG_CONF", device.locale)
                    configurationApi.setStringPreference("GMT_OFFSET_CONF", device.gmtOffset)
                    emit(successResponse(true))
                }
                else -> {
                    configurationApi.sharedPreferencesHelper.putBoolean("DEVICE_REGISTERED", false)
                    emit(successResponse(false))
                }
            }
        }.catch{
            // Catches exceptions thrown in the flow body, such as network failures, so collectors
            // get an error response instead of an exception.
            Firebase.crashlytics.log("error api - registerDevice")
            configurationApi.sharedPreferencesHelper.putBoolean("DEVICE_REGISTERED", false)
            emit(toErrorResponse(it))
        }
    }

    override fun registerUser(userName: String): Flow<DataResponse<Boolean>> {
        return flow<DataResponse<Boolean>> {
            val userEntity = UserEntity(userName)
            val response = userApi.userService.createUser(userEntity)
            // As with devices, any code other than 200 or 201 emits false, but no flag is reset
            // here.
            when(response.code()){
                in listOf(200, 201) -> {
                    configurationApi.sharedPreferencesHelper.putBoolean("USER_CREATED", true)
                    emit(successResponse(true))
                }
                else -> {
                    emit(successResponse(false))
                }
            }
        }.catch {
            Firebase.crashlytics.log("error api - registerUser")
            emit(toErrorResponse(it))
        }
    }

}
