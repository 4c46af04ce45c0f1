/*
 * Holds wind as a course string plus speed and gust, each given in several units through
 * WindUnitValues.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class WindEntity(
    @SerializedName("course")
    val course: String?,
    @SerializedName("speed")
    val speed: WindUnitValues?,
    @SerializedName("gust")
    val gust: WindUnitValues?
)
