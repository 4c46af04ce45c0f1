/*
 * Holds one warning as Gson reads it: area, region, type, numeric severity, nested texts and extra
 * info, with start and end kept as unparsed strings.
 */
package es.zenritec.warnings.model

import com.google.gson.annotations.SerializedName

data class Warning(
  @SerializedName(value = "area") val area: String,
  @SerializedName(value = "end") val end: String,
  @SerializedName(value = "region_name") val regionName: String,
  @SerializedName(value = "severity") val severity: Int,
  @SerializedName(value = "start") val start: String,
  @SerializedName(value = "texts") val texts: Texts,
  @SerializedName(value = "type") val type: String,
  @SerializedName(value = "extra_info") val extraInfo: String
)
