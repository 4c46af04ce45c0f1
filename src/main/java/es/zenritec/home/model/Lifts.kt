/*
 * Holds nullable header and text strings that Gson fills from JSON keys.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class Lifts(
    @SerializedName("header")
    val header: String?,
    @SerializedName("text")
    val text: String?,
)
