/*
 * Gson-mapped editorial item as read from JSON, nesting an author, a category, an optional sponsor
 * and a TimeStampEntity for the publication time.
 */
package es.zenritec.editorialcontent.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.core.data.model.TimeStampEntity

/**
 * Only longDescription, shortDescription and sponsor are declared nullable; the snake_case keys
 * long_description and short_description map to camelCase properties.
 */
data class EditorialContentEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("published")
    val published: TimeStampEntity,
    @SerializedName("long_description")
    val longDescription: String?,
    @SerializedName("short_description")
    val shortDescription: String?,
    @SerializedName("link")
    val link: String,
    @SerializedName("author")
    val author: EditorialContentAuthorEntity,
    @SerializedName("category")
    val category: EditorialContentCategoryEntity,
    @SerializedName("sponsor")
    val sponsor: EditorialContentSponsorEntity?,
    @SerializedName("image")
    val image: String
)
