/*
 * Holds a named city with integer x and y values read from JSON.
 */
package es.zenritec.home.model.fullstatus

import com.google.gson.annotations.SerializedName

data class Cities(
    @SerializedName("name")
    val name: String,
    @SerializedName("x")
    val x: Int,
    @SerializedName("y")
    val y: Int,
)
