/*
 * Visible area as two opposite corners, read by Gson from the southwest and northeast keys.
 */
package es.zenritec.coretemp.presentation.model.display.map

import com.google.gson.annotations.SerializedName

data class ViewerBoundsDisplayModel(
    @SerializedName("southwest") val southwest: ViewerBoundsCoordinates,
    @SerializedName("northeast") val northeast: ViewerBoundsCoordinates
)
