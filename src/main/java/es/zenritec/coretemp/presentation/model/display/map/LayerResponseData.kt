/*
 * Gson maps a layer response into one LayerInfoData plus a list of LatestInfoData entries.
 */
package es.zenritec.coretemp.presentation.model.display.map

import com.google.gson.annotations.SerializedName

data class LayerResponseData(
    @SerializedName("layer") val layer: LayerInfoData,
    @SerializedName("latest") val latest: List<LatestInfoData>,
)
