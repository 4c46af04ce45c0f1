/*
 * Describes one alert as Gson decodes it, with each field bound to its SerializedName key. Every
 * field is nullable, so an alert that lacks any key still decodes, and readers must null-check
 * each value. Issue, expiration and update times share the TimeInfo type, while source, lightning
 * and treatment are nested objects.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are var, so a decoded alert can be changed in place, and the generated equals and
 * hashCode compare all twenty-four fields.
 */
data class Alert(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("source") var source: Source?,
    @SerializedName("issuedBy") var issuedBy: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("priority") var priority: String?,
    @SerializedName("condition") var condition: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("message") var message: String?,
    @SerializedName("discussion") var discussion: String?,
    @SerializedName("recommendedAction") var recommendedAction: String?,
    @SerializedName("lightning") var lightning: Lightning?,
    @SerializedName("areaDesc") var areaDesc: String?,
    @SerializedName("issuedTime") var issuedTime: TimeInfo?,
    @SerializedName("expirationTime") var expirationTime: TimeInfo?,
    @SerializedName("updatedTime") var updatedTime: TimeInfo?,
    @SerializedName("category") var category: String?,
    @SerializedName("locationName") var locationName: String?,
    @SerializedName("broadcastImmediately") var broadcastImmediately: Boolean?,
    @SerializedName("wirelessImmediate") var wirelessImmediate: Boolean?,
    @SerializedName("treatment") var treatment: Treatment?,
    @SerializedName("aiSummary") var aiSummary: String?,
    @SerializedName("userArea") var userArea: String?,
    @SerializedName("issuedArea") var issuedArea: String?
)
