/*
 * Gson model of a beach's environmental flags; null means the JSON omitted the field, which is
 * different from false.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

data class BeachFullEnvironmentalEntity(
    @SerializedName("blue_flag")
    val blueFlag: Boolean?,
    @SerializedName("protected_area")
    val protectedArea: Boolean?,
    @SerializedName("vegetation")
    val vegetation: Boolean?
)
