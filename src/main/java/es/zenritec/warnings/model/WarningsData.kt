/*
 * Top-level response wrapper; warnings is nullable, so callers must check for null.
 */
package es.zenritec.warnings.model

import com.google.gson.annotations.SerializedName

data class WarningsData(
  @SerializedName("warnings") val warnings: Warnings?
)
