/*
 * Four nullable access flags, with by_car and on_foot renamed to car and foot; every parameter
 * defaults to null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class BeachAccessesEntity(
    @SerializedName("by_car") val car: Boolean? = null,
    @SerializedName("on_foot") val foot: Boolean? = null,
    @SerializedName("handicapped") val handicapped: Boolean? = null,
    @SerializedName("signposted") val signposted: Boolean? = null
)
