/*
 * Holds a value and text pair read from JSON, and either may be null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("value")
    val value: String?,
    @SerializedName("text")
    val text: String?
)
