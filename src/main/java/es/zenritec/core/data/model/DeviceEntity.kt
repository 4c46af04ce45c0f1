/*
 * Gson model of a device that maps each camelCase property to a snake_case JSON key, such as
 * device_id. Every field is a non-null String, and DeviceEntityMapper fills them.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class DeviceEntity(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("device_token") val deviceToken: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("environment") val environment: String,
    @SerializedName("type") val type: String
)
