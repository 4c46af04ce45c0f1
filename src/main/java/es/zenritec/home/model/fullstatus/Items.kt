/*
 * Holds one item read by Gson, with its id, name, type, data payload and start and end dates as
 * strings.
 */
package es.zenritec.home.model.fullstatus

import com.google.gson.annotations.SerializedName

/**
 * show_card and featured are Int, so the JSON must carry numbers there, not true or false.
 */
data class Items(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: String,
    @SerializedName("start_date")
    val start_date: String,
    @SerializedName("end_date")
    val end_date: String,
    @SerializedName("show_card")
    val show_card: Int,
    @SerializedName("featured")
    val featured: Int,
    @SerializedName("featured_icon")
    val featured_icon: String
)
