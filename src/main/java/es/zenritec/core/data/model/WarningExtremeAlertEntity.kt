/*
 * Carries an extreme-alert header, made of a title and a subtitle, above a list of news items.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class WarningExtremeAlertEntity(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("news")
    val news: List<WarningsNewsEntity>
)
