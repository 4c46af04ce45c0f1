/*
 * Gson fills one JSON area object into these fields; the JSON key max_severity is read into
 * severity.
 */
package es.zenritec.warnings.data.model

import com.google.gson.annotations.SerializedName

data class AreaEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("max_severity") val severity: Int,
    @SerializedName("count") val count: Int
)
