/*
 * Gson maps the JSON keys 1660 and 2300 to nullable strings, because Kotlin names cannot start
 * with digits.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class Skiforecasts(
    @SerializedName("1660") val x1660: String?,
    @SerializedName("2300") val x2300: String?
)
