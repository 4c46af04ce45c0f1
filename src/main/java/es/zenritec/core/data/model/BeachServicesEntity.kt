/*
 * Records which services a beach offers, with one Boolean flag per JSON key read by Gson.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each flag has three states: true, false, or null when the key is absent. Null is not the same as
 * false, so callers must choose how to treat it. Snake_case keys map to camelCase names, for
 * example foot_baths to footBaths.
 */
data class BeachServicesEntity constructor(
    @SerializedName(value = "toilets") val toilets: Boolean? = null,
    @SerializedName(value = "showers") val showers: Boolean? = null,
    @SerializedName(value = "foot_baths") val footBaths: Boolean? = null,
    @SerializedName(value = "umbrellas_rental") val umbrellasRental: Boolean? = null,
    @SerializedName(value = "hammocks_rental") val hammocksRental: Boolean? = null,
    @SerializedName(value = "nauticals_rental") val nauticalsRental: Boolean? = null,
    @SerializedName(value = "nautical_club") val nauticalClub: Boolean? = null,
    @SerializedName(value = "restaurants") val restaurants: Boolean? = null,
    @SerializedName(value = "beach_bars") val beachBars: Boolean? = null,
    @SerializedName(value = "cleaning") val cleaning: Boolean? = null,
    @SerializedName(value = "litter_bins") val litterBins: Boolean? = null,
    @SerializedName(value = "telephone_booths") val telephoneBooths: Boolean? = null
)
