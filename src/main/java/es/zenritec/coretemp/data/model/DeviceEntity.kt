package es.zenritec.coretemp.data.model

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Model class with the device info
 */
data class DeviceEntity(
    @SerializedName(value = "device_id") val deviceId: String,
    @SerializedName(value = "device_token") val deviceToken: String,
    @SerializedName(value = "locale") val locale: String,
    @SerializedName(value = "platform") val platform: String,
    @SerializedName(value = "os_version") val osVersion: String = Build.VERSION.RELEASE,
    @SerializedName(value = "app_version") val appVersion: String,
    @SerializedName(value = "environment") val environment: String = "production",
    @SerializedName(value = "type") val type: String = "phone",
    @SerializedName(value = "gmt_offset") val gmtOffset: String
)
