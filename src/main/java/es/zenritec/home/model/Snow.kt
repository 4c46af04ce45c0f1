/*
 * Gson model pairing a snow header with its text; either may be null.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class Snow(
    @SerializedName("header")
    val header: String?,
    @SerializedName("text")
    val text: String?
)
