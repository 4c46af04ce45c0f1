/*
 * Keeps only the "local" time string of a time object; Gson ignores any other keys.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class TimeStampDIADEntity(
    @SerializedName("local")
    val local: String
)
