/*
 * One area with its id and name; the JSON key max_severity maps to severity, and count is an
 * integer.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class AreaEntity(
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String,
    @SerializedName("max_severity") var severity: Int,
    @SerializedName("count") var count: Int
)
