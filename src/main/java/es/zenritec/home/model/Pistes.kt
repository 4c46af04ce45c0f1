/*
 * Nullable header and text strings, populated by Gson from matching JSON keys.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class Pistes(
    @SerializedName("header")
    val header: String?,
    @SerializedName("text")
    val text: String?,
)
