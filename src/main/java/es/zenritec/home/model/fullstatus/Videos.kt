/*
 * Holds one video entry's title, image and brightcoveId, mapped by Gson from JSON fields of those
 * names.
 */
package es.zenritec.home.model.fullstatus

import com.google.gson.annotations.SerializedName

data class Videos(
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("brightcoveId")
    val brightcoveId: String
)
