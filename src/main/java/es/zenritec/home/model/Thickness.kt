/*
 * Gson model pairing a thickness header with its text; either may be null.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class Thickness(
    @SerializedName("header")
    val header: String?,
    @SerializedName("text")
    val text: String?
)
