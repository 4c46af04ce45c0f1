/*
 * Retrofit endpoints for creating a user and attaching a device to a user. Both return the raw
 * Response so callers must check the status code.
 */
package es.zenritec.user.data

import es.zenritec.coretemp.data.model.DeviceEntity
import es.zenritec.user.data.model.UserEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface UserService {
    @POST("/api/v2/app/users")
    suspend fun createUser(@Body user: UserEntity) : Response<Any?>

    @POST("/api/v2/app/users/{user_id}/devices")
    suspend fun registerUserDevice(@Path("user_id") userId: String, @Body deviceEntity: DeviceEntity) : Response<Any?>
}
