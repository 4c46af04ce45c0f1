/*
 * Environmental flags mapped by Gson; each Boolean defaults to null, keeping an absent key
 * distinct from false.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class BeachEnvironmentalEntity(
    @SerializedName("blue_flag") val blueFlag: Boolean? = null,
    @SerializedName("protected_area") val protectedArea: Boolean? = null,
    @SerializedName("vegetation") val vegetation: Boolean? = null
)
