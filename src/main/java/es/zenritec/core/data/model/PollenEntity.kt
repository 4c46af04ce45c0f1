/*
 * Reports pollen for a place: the highest level together with its pollen type, plus whether the
 * season is off.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PollenEntity {
    @SerializedName("max_level")
    var maxLevel: PollenLevelInfoEntity? = null
        private set
    @SerializedName("off_season")
    var offSeason: Boolean? = null
        private set

    override fun toString() = "PollenEntity(maxLevel=$maxLevel, offSeason=$offSeason)"
    /**
     * The hash is maxLevel*31 + offSeason, with nulls counted as 0.
     */
    override fun hashCode() = (maxLevel?.hashCode() ?: 0)*31 + (offSeason?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollenEntity) return false

        if (maxLevel != other.maxLevel) return false
        if (offSeason != other.offSeason) return false

        return true
    }
}
