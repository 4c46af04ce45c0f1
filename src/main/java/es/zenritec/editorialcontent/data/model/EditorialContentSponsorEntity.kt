/*
 * Gson-mapped sponsor block of an editorial item: text, logo and color strings plus an integer
 * alpha.
 */
package es.zenritec.editorialcontent.data.model

import com.google.gson.annotations.SerializedName

data class EditorialContentSponsorEntity(
    @SerializedName("text")
    val text: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("alpha")
    val alpha: Int
)
