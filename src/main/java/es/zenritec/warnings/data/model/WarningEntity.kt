/*
 * Gson builds one warning from a JSON object, with each field read from the key named beside it.
 * The icon and both timestamps stay as core entity types here, while the domain Warning holds
 * IconData and ZonedDateTime instead.
 */
package es.zenritec.warnings.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.IconEntity
import es.zenritec.core.data.model.TimeStampEntity

data class WarningEntity(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("area") val area: String,
    @SerializedName("severity") val severity: Int,
    @SerializedName("details") val details: String,
    @SerializedName("probability") val probability: String,
    @SerializedName("icon") val icon: IconEntity,
    @SerializedName("start_at") val startAt: TimeStampEntity,
    @SerializedName("ends_at") val endsAt: TimeStampEntity,
)
