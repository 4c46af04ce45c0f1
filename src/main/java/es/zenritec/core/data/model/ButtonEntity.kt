package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * One button of the server's tab bar (settings response "buttons").
 */
data class ButtonEntity(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("icon") val icon: IconEntity,
    @SerializedName("uri") val uri: String
)
