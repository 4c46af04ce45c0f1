/*
 * Gson model holding one optional course string from the "course" key.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class MarineDirectionEntity(
    @SerializedName("course") val course: String?
)
