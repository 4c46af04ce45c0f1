/*
 * Gson model of how a beach can be reached; each flag is nullable, so a JSON key that is absent
 * becomes null rather than false.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

data class BeachAccessesEntity(
    @SerializedName("by_car")
    val car: Boolean?,
    @SerializedName("on_foot")
    val foot: Boolean?,
    @SerializedName("handicapped")
    val handicapped: Boolean?,
    @SerializedName("signposted")
    val signposted: Boolean?,
)
