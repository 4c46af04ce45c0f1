/*
 * Describes this device by id, token, locale, platform, versions and GMT offset.
 */
package es.zenritec.coretemp.domain.model

import android.os.Build

/**
 * osVersion defaults to the running Android release when the object is built, and environment and
 * type default to fixed strings.
 */
data class Device(
    val deviceId: String,
    val deviceToken: String,
    val locale: String,
    val platform: String,
    val osVersion: String = Build.VERSION.RELEASE,
    val appVersion: String,
    val environment: String = "production",
    val type: String = "phone",
    val gmtOffset: String,
)
