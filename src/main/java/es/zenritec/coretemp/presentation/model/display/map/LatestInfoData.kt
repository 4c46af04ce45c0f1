/*
 * Gson maps one JSON object onto this entry, each field read from the key of the same name.
 */
package es.zenritec.coretemp.presentation.model.display.map

import com.google.gson.annotations.SerializedName

data class LatestInfoData(
    @SerializedName("datetime") val datetime: String,
    @SerializedName("epoch") val epoch: Long,
    @SerializedName("url") val url: String,
    @SerializedName("url512") val url512: String,
    @SerializedName("type") val type: String
)
