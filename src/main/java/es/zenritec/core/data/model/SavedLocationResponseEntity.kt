/*
 * Gson-mapped record of a saved location: a datetime string, user and device identifiers, and the
 * nested location payload.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SavedLocationResponseEntity(
    @SerializedName("datetime") val dateTime: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("location")    val location: LocationResponseEntity
)
