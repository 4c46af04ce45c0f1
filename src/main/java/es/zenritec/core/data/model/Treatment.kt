/*
 * Gson model holding one nullable integer read from the "value" key.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class Treatment(
    @SerializedName("value")
    val value: Int?
)
