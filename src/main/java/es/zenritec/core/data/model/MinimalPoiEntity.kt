/*
 * Carries a point's id and geoposition as read from JSON, and matches two instances on both.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class MinimalPoiEntity {
    /**
     * Both fields are lateinit: if the JSON lacks either key, reading it, or calling toString,
     * hashCode or equals, throws UninitializedPropertyAccessException.
     */
    @SerializedName("id")
    lateinit var id: String
        private set
    @SerializedName("geoposition")
    lateinit var geoLocation: GeoLocationEntity
        private set

    override fun toString() = "MinimalPoiEntity(id=$id, geoLocation=$geoLocation)"
    override fun hashCode() = id.hashCode()*31 + geoLocation.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinimalPoiEntity) return false

        if (id != other.id) return false
        if (geoLocation != other.geoLocation) return false

        return true
    }
}
