/*
 * Groups a device's identifiers, locale and versions; environment and type have defaults.
 */
package es.zenritec.core.domain.model

data class Device(
    val deviceId: String,
    val deviceToken: String,
    val locale: String,
    val platform: String,
    val osVersion: String,
    val appVersion: String,
    val environment: String = "production",
    val type: String = "phone"
)
