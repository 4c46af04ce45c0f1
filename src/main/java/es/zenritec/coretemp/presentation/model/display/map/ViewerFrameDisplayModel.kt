/*
 * Gson-mapped pairing of a frame index with an epoch value.
 */
package es.zenritec.coretemp.presentation.model.display.map

import com.google.gson.annotations.SerializedName

data class ViewerFrameDisplayModel(
    @SerializedName("frame") val frame: Int,
    @SerializedName("epoch") val epoch: Long
)
