/*
 * Wave reading mapped by Gson: a level plus long and short texts, each nullable.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class BeachCurrentDataEntity(
    @SerializedName("level") var level: String?,
    @SerializedName("text") var text: String?,
    @SerializedName("text_short") var textShort: String?
)
