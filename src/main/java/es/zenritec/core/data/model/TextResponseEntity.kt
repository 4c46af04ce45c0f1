/*
 * Wraps a JSON object whose only mapped key, "text", holds a non-null string.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class TextResponseEntity(
    @SerializedName("text")
    val text: String
)
