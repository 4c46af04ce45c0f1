/*
 * Gson wrapper whose contents array becomes a list of EditorialContentEntity.
 */
package es.zenritec.editorialcontent.data.model

import com.google.gson.annotations.SerializedName

data class EditorialContentResponse(
    @SerializedName("contents")
    val contents: List<EditorialContentEntity>
)
