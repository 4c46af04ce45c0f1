package es.zenritec.pollen.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing pollen level information entity.
 * Used to deserialize JSON responses.
 */
data class PollenLevelInfoEntity(

    @SerializedName("type")
    val type: PollenTypeEntity,

    @SerializedName("level")
    val level: PollenLevelEntity
)
