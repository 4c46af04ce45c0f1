/*
 * Describes one video entry that Gson can fill from title, image and brightcoveId, and that Java
 * serialization can store; seen is local and not mapped from JSON.
 */
package es.zenritec.model.container

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

data class VideoItemContainer(

    @SerializedName("title")
    var title: String,

    @SerializedName("image")
    var image: String,

    @SerializedName("brightcoveId")
    var brightcoveId: String,

    var seen: Boolean = false

) : Serializable {
    companion object {

        private val EMPTY = VideoItemContainer("", "", "", false)

        /**
         * Builds a JSONObject with title, image and brightcoveId, and always writes seen as false,
         * whatever item.seen holds.
         */
        @JvmStatic
        fun toJson(item: VideoItemContainer): JSONObject {
            return JSONObject().apply {
                item.title?.let { put("title", it) }
                item.image?.let { put("image", it) }
                item.brightcoveId?.let { put("brightcoveId", it) }
                put("seen", false)
            }
        }
    }
}
