/*
 * Holds one region's warnings for a day, along with its name, numeric id, and urlized region and
 * community names.
 */
package es.zenritec.warnings.model

import com.google.gson.annotations.SerializedName

data class WarningsDay(
  @SerializedName(value = "region_name") val regionName: String,
  @SerializedName(value = "region_id") val regionId: Int,
  @SerializedName(value = "region_urlized") val regionUrlized: String,
  @SerializedName(value = "community_urlized") val communityUrlized: String,
  @SerializedName(value = "warnings") val warnings: List<Warning>
)
