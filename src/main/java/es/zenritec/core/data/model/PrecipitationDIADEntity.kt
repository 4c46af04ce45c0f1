/*
 * Holds one nullable Float that Gson reads from the JSON key "value".
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class PrecipitationDIADEntity(
    @SerializedName("value") val value: Float?,
)
