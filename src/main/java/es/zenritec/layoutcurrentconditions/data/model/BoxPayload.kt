/*
 * Gson model of a box's content. Every field is nullable and defaults to null, so any key missing
 * from the JSON leaves its field null. This lets one class carry ad slot, weather item, title,
 * call-to-action, icon, progress, link and styling data for whichever box type uses it.
 */
package es.zenritec.layoutcurrentconditions.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.core.data.model.IconEntity

/**
 * The ctas key holds more BoxEntity objects, so a payload can nest child boxes, each with its own
 * payload. The JSON key adPos maps to the property adPosition.
 */
data class BoxPayload(
    @SerializedName("size") val size: List<Int>? = null,
    @SerializedName("adUnit") val adUnit: String? = null,
    @SerializedName("adPos") val adPosition: Int? = null,

    @SerializedName("weatherItems") val weatherItems: List<String>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,

    @SerializedName("ctas") val ctaList: List<BoxEntity>? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("icon") val icon: IconEntity? = null,
    @SerializedName("contrast_icon") val contrastIcon: IconEntity? = null,
    @SerializedName("percent") val percent: Int? = null,
    @SerializedName("color") val color: String? = null,


    @SerializedName("url") val url: String? = null,
    @SerializedName("is_external") val isExternal: Boolean? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("sponsor_target") val sponsorTarget: String? = null
)
