/*
 * Gson model for one key/value pair of strings, both declared non-null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class KeyValueEntity(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
)
