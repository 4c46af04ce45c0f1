/*
 * Describes a map point's icon by url and IconSize; url defaults to "pin" and size to IconSize().
 */
package es.zenritec.coretemp.presentation.model.map

import com.google.gson.annotations.SerializedName
import es.zenritec.core.presentation.model.map.IconSize

data class PoiIcon(
        @SerializedName("url")
        val url: String = "pin",
        @SerializedName("size")
        val size: IconSize = IconSize()
) {

}
