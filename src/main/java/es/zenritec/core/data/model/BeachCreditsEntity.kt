/*
 * Credit entry mapped by Gson, with a non-null type and source string.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class BeachCreditsEntity(
    @SerializedName("type") var type: String,
    @SerializedName("source") var source: String
)
