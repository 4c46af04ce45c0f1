/*
 * Gson-mapped pair of nullable header and text strings from JSON.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class Km(
    @SerializedName("header")
    val header: String?,
    @SerializedName("text")
    val text: String?
)
