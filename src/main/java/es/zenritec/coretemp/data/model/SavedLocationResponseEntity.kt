/*
 * Gson maps a saved-location record: a "datetime" string, the user and device ids, and a nested
 * LocationResponseEntity.
 */
package es.zenritec.coretemp.data.model

import com.google.gson.annotations.SerializedName

data class SavedLocationResponseEntity(
        @SerializedName("datetime") var dateTime: String,
        @SerializedName("user_id") var userId: String,
        @SerializedName("device_id") var deviceId: String,
        @SerializedName("location") var location: LocationResponseEntity
)
