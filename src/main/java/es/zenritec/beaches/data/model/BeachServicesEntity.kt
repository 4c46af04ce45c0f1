/*
 * Holds a beach's amenity flags as Gson parses them from JSON, each private field bound to the
 * snake_case key in its SerializedName and read back through a matching getter.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a nullable Boolean defaulting to null, so a null means the key was absent from the
 * JSON, which is distinct from an explicit false.
 */
data class BeachServicesEntity(
    @SerializedName("toilets") private val toilets: Boolean? = null,
    @SerializedName("showers") private val showers: Boolean? = null,
    @SerializedName("foot_baths") private val footBaths: Boolean? = null,
    @SerializedName("umbrellas_rental") private val umbrellasRental: Boolean? = null,
    @SerializedName("hammocks_rental") private val hammocksRental: Boolean? = null,
    @SerializedName("nauticals_rental") private val nauticalsRental: Boolean? = null,
    @SerializedName("nautical_club") private val nauticalClub: Boolean? = null,
    @SerializedName("restaurants") private val restaurants: Boolean? = null,
    @SerializedName("beach_bars") private val beachBars: Boolean? = null,
    @SerializedName("cleaning") private val cleaning: Boolean? = null,
    @SerializedName("litter_bins") private val litterBins: Boolean? = null,
    @SerializedName("telephone_booths") private val telephoneBooths: Boolean? = null
) {
    fun getToilets() = toilets
    fun getShowers() = showers
    fun getFootBaths() = footBaths
    fun getUmbrellasRental() = umbrellasRental
    fun getHammocksRental() = hammocksRental
    /**
     * Reads the key nauticals_rental, while the next getter reads the separate key nautical_club.
     */
    fun getNauticalsRental() = nauticalsRental
    fun getNauticalClub() = nauticalClub
    fun getRestaurants() = restaurants
    fun getBeachBars() = beachBars
    fun getCleaning() = cleaning
    fun getLitterBins() = litterBins
    fun getTelephoneBooths() = telephoneBooths
}
