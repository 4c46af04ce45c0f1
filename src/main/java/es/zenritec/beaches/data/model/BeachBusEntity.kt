/*
 * Gson model for a beach's bus service, holding its availability flag and line, both nullable.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

data class BeachBusEntity(
    @SerializedName("available")
    val available: Boolean?,
    @SerializedName("line")
    val line: String?,

    )
