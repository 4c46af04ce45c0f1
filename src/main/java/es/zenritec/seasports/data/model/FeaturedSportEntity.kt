package es.zenritec.seasports.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a featured sport entity.
 *
 * This class is used to map the JSON of a featured sport.
 * It contains information about the sport's ID, name, and icon.
 *
 * @property id The unique identifier for the sport.
 * @property name The name of sport.
 * @property icon The icon representing the sport.
 */
data class FeaturedSportEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String
)
