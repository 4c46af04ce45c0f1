/*
 * Carries cluster settings for map points, each field mapped to its JSON name through
 * SerializedName.
 */
package es.zenritec.coretemp.presentation.model.map

import com.google.gson.annotations.SerializedName

data class PoiClusterOptionsDisplayModel(
        @SerializedName("enabled")
        val enabled: Boolean = false,
        @SerializedName("style")
        val style: String = "")
