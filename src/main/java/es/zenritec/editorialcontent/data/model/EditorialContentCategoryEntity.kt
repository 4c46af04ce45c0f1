/*
 * Gson-mapped category record: id, name and color come from the same-named JSON keys.
 */
package es.zenritec.editorialcontent.data.model

import com.google.gson.annotations.SerializedName

data class EditorialContentCategoryEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("color")
    val color: String,
)
