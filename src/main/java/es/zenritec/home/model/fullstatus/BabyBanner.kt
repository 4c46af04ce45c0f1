package es.zenritec.home.model.fullstatus

import com.google.gson.annotations.SerializedName

import org.json.JSONException
import org.json.JSONObject

data class BabyBanner(
    @SerializedName("baby_banner_description")
    val babyBannerDescription: String,
    @SerializedName("baby_banner_start")
    val babyBannerStart: String,
    @SerializedName("baby_banner_end")
    val babyBannerEnd: String,
) {

    /**
     * Serializes the object into a JSON object.
     *
     * @return A [JSONObject] representing the serialized object.
     * @throws JSONException If an error occurs during serialization.
     */
    @Throws(JSONException::class)
    fun serialize(): JSONObject {
        val jsonObject = JSONObject()

        // Keys repeat the @SerializedName names, so output from serialize() can be read back by
        // Gson. Renaming one side alone drops that field.
        jsonObject.put("baby_banner_description", babyBannerDescription)
        jsonObject.put("baby_banner_start", babyBannerStart)
        jsonObject.put("baby_banner_end", babyBannerEnd)

        return jsonObject
    }
}
