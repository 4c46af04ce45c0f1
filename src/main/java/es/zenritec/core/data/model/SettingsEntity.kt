/*
 * Gson-mapped configuration made of five lists, each declared non-null, where the JSON key
 * "sponsors" fills sponsorList.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SettingsEntity(
    @SerializedName("buttons") val buttons: List<ButtonEntity>,
    @SerializedName("menu") val menu: List<BoxEntity>,
    @SerializedName("sponsors") val sponsorList: List<SponsorEntity>,
    @SerializedName("settings") val settings: List<KeyValueEntity>,
    @SerializedName("countries") val countries: List<CountryInfoEntity>
)
