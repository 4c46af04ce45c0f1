/*
 * Holds a chosen region for Gson; the property regionUrlized reads and writes the JSON key
 * regionUrl, not its own name.
 */
package es.zenritec.core.presentation.model.filter

import com.google.gson.annotations.SerializedName

data class SelectedRegionDisplayModel(
    @SerializedName("filterType") val filterType: String,
    @SerializedName("regionId") val regionId: String,
    @SerializedName("regionName") val regionName: String,
    @SerializedName("regionUrl") val regionUrlized: String,
)
