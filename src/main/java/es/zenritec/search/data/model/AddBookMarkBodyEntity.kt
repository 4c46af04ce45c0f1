/*
 * Gson request body that carries device and app details together with a list of bookmarks to add.
 */
package es.zenritec.search.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is private and reaches the JSON only through its SerializedName key, because Gson
 * reads fields by reflection.
 */
data class AddBookMarkBodyEntity(
    @SerializedName("device_id")
    private val deviceId: String,
    @SerializedName("device_token")
    private val deviceToken: String,
    @SerializedName("locale")
    private val locale: String,
    @SerializedName("platform")
    private val platform: String,
    @SerializedName("os_version")
    private val osVersion: String,
    @SerializedName("app_version")
    private val appVersion: String,
    @SerializedName("environment")
    private val environment: String,
    @SerializedName("type")
    private val type: String,
    @SerializedName("bookmarks")
    private val bookmarks: List<BookmarksEntity>
)
