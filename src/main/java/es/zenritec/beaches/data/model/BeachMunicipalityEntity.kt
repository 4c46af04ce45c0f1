/*
 * Holds a municipality record parsed from JSON by Gson, which matches each private field to the
 * key named in its SerializedName.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

data class BeachMunicipalityEntity(
    @SerializedName("id") private val id: String? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("urlized") private val urlized: String? = null,
    @SerializedName("web") private val web: String? = null,
    @SerializedName("sports_port") private val sportsPort: String? = null
) {
    /**
     * Each getter returns null when its JSON key was missing.
     */
    fun getId() = id
    fun getName() = name
    fun getUrlized() = urlized
    fun getWeb() = web
    fun getSportsPort() = sportsPort
}
