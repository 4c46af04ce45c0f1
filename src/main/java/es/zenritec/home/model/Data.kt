/*
 * Holds one status record parsed by Gson, with each snake-case JSON key bound to its property
 * through the annotation.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key reads as null; the two thickness fields are Any?,
 * so Gson fills them with whatever JSON type arrives.
 */
data class Data(
    @SerializedName("is_open") val isOpen: Boolean?,
    @SerializedName("max_snow_thickness") val maxSnowThickness: Any?,
    @SerializedName("min_snow_thickness") val minSnowThickness: Any?,
    @SerializedName("open_km") val openKm: String?,
    @SerializedName("open_lifts") val openLifts: Int?,
    @SerializedName("open_pistes") val openPistes: Int?,
    @SerializedName("snow_type") val snowType: String?,
    @SerializedName("snow_type_name") val snowTypeName: String?,
    @SerializedName("total_km") val totalKm: String?,
    @SerializedName("total_lifts") val totalLifts: String?,
    @SerializedName("total_pistes") val totalPistes: String?
)
