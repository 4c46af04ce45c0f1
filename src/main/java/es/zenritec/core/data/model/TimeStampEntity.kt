/*
 * Reads the "iso_date_time" key into a string named dateTime, left unparsed.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class TimeStampEntity(
    @SerializedName("iso_date_time")
    val dateTime: String
)
