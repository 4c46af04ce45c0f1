/*
 * Map icon width and height, each 20 by default; both are private, so other Kotlin code cannot
 * read them.
 */
package es.zenritec.core.presentation.model.map

import com.google.gson.annotations.SerializedName

data class IconSize(
    @SerializedName("width") private val width: Int = 20,
    @SerializedName("height") private val height: Int = 20
)
