/*
 * Holds a user's id with optional bookmark ids and devices, mapped by Gson from snake_case JSON
 * keys.
 */
package es.zenritec.user.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.coretemp.data.model.DeviceEntity

/**
 * Bookmarks and devices default to null when left out of a constructor call.
 */
data class UserEntity(
    @SerializedName("user_id")
    private val userId: String,
    @SerializedName("bookmarks")
    private val bookmarks: List<String>? = null,
    @SerializedName("devices")
    private val devices: List<DeviceEntity>? = null,
)
