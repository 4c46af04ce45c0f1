/*
 * Holds the four text parts of a warning, read by Gson from JSON keys including the capitalized
 * "Probability".
 */
package es.zenritec.warnings.model

import com.google.gson.annotations.SerializedName

data class Texts(
  @SerializedName(value = "Probability") val probability: String,
  @SerializedName(value = "general") val general: String,
  @SerializedName(value = "comments") val comments: String,
  @SerializedName(value = "phenomenon") val phenomenon: String
)
