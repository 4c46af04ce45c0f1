/*
 * Holds beach parking details parsed by Gson; both getters return null when their JSON key is
 * absent.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

data class BeachParkingEntity(
    @SerializedName("available") private val available: Boolean? = null,
    @SerializedName("size") private val size: String? = null
) {
    fun getAvailable() = available
    fun getSize() = size
}
