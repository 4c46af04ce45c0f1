/*
 * Gson-mapped author record of an editorial item; every field is nullable, and the JSON key "tag"
 * fills user.
 */
package es.zenritec.editorialcontent.data.model

import com.google.gson.annotations.SerializedName

data class EditorialContentAuthorEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("tag")
    val user: String?
)
