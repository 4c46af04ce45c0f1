package es.zenritec.coretemp.presentation.model.filter

import com.google.gson.annotations.SerializedName

/**
 * The option picked in a sort or filter sheet, handed back to the previous screen as JSON. On
 * the warnings filter the order is the chosen warning type.
 */
data class SelectedOptionDisplayModel(
    @SerializedName("sortOrder") val sortOrder: Int,
    @SerializedName("sortType") val sortType: String
) {
    val warningType: Int? get() = sortOrder
}
