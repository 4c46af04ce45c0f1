/*
 * Describes a ski station read from JSON by Gson: its name, area, type, open state, map, webcam
 * flag, image and season dates.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The image and both dates are nullable, and the dates stay as raw strings without any parsing.
 */
data class SkiStationEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("area")
    val area: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("is_open")
    val isOpen: Boolean,
    @SerializedName("map")
    val map: String,
    @SerializedName("has_webcams")
    val hasWebcams: Boolean,
    @SerializedName("image")
    val image: String?,
    @SerializedName("opening_date")
    val openingDate: String?,
    @SerializedName("opening_confirmed")
    val openingConfirmed: Boolean,
    @SerializedName("closing_date")
    val closingDate: String?
)
