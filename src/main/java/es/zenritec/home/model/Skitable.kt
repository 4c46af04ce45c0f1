/*
 * Gson model for one ski table: header, rows, footer, a date, and raw and formatted data.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent JSON key simply leaves it null.
 */
data class Skitable(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("footer")
    val footer: String?,
    @SerializedName("formatted_data")
    val formattedData: FormattedData?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("rows")
    val rows: List<String>?
)
