package com.rensavel.data.sdk.location.breadcrumbs.models

import androidx.annotation.Keep

/**
 * Model of a saved location.
 */
@Keep
data class SavedLocationModel
(

    /*
     *
     * Timestamp of the saved location
     */
    val timestamp : Long = 0,

    /*
     *
     * Latitude of the saved location
     */
    val latitude : Double = 0.0,

    /*
     *
     * Longitude of the saved location
     */
    val longitude : Double = 0.0,

    /*
     *
     * PlaceCode of the saved location
     */
    val placeCode : String = "",

    /*
     *
     * Profile type of the saved location
     */
    val profileType : String = "",

    /*
     *
     * Postal Code of the saved location
     */
    val postalCode : String = "",


    /*
     *
     * Name of the saved location
     */
    val name : String = "",


    /*
     *
     * Content Region ID of the saved location
     */
    val contentRegionId : String = "",


    /*
     *
     * Boolean that indicates if this saved location is the current location
     */
    val currentFlag : Boolean

)
