/*
 * Sorts per-region warning days into today, tomorrow and the day after, each list empty when its
 * key is absent.
 */
package es.zenritec.warnings.model

import com.google.gson.annotations.SerializedName

data class Warnings(
  @SerializedName("today") val today: List<WarningsDay> = emptyList(),
  @SerializedName("tomorrow") val tomorrow: List<WarningsDay> = emptyList(),
  @SerializedName("day_after") val dayAfter: List<WarningsDay> = emptyList()
)
