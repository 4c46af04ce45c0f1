/*
 * Gson fills these fields from a reports payload. Each field is nullable, so a missing key leaves
 * null.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class Skireports(
    @SerializedName("count") val count: Int?,
    @SerializedName("open") val open: Boolean?,
    @SerializedName("reports") val reports: Reports?
)
