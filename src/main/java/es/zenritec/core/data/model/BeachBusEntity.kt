/*
 * Beach bus availability and line name, both null unless set.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class BeachBusEntity(
    @SerializedName("available") val available: Boolean? = null,
    @SerializedName("line") val line: String? = null
)
