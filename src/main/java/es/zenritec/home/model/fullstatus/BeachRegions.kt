/*
 * Holds one beach region entry, filled by Gson from the JSON keys named in each SerializedName
 * annotation.
 */
package es.zenritec.home.model.fullstatus

import com.google.gson.annotations.SerializedName

data class BeachRegions(
    @SerializedName("name")
    val name: String,
    @SerializedName("region_id")
    val region_id: Int,
    @SerializedName("region_urlized")
    val region_urlized: String,
    @SerializedName("entry_type")
    val entry_type: String
)
