/*
 * Pairs a pollen type with its level, and PollenEntity holds one of these as maxLevel.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PollenLevelInfoEntity {
    @SerializedName("type")
    var type: PollenTypeEntity? = null
        private set
    @SerializedName("level")
    var level: PollenLevelEntity? = null
        private set

    override fun toString() = "PollenLevelInfoEntity(type=$type, level=$level)"
    /**
     * Either part may be null and counts as 0 in the hash. Equals delegates to each part's own
     * equals, so two infos match only when type id and text and level value, text and label all
     * match.
     */
    override fun hashCode() = (type?.hashCode() ?: 0)*31 + (level?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollenLevelInfoEntity) return false

        if (type != other.type) return false
        if (level != other.level) return false

        return true
    }
}
