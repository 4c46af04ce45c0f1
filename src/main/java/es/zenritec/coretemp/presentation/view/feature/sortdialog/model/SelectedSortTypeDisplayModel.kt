/*
 * Pairs a sort type with a mutable preselected type, both serialized by Gson under keys equal to
 * their property names.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SelectedSortTypeDisplayModel(
    @SerializedName("sortType") val sortType: String,
    @SerializedName("preselectType") var preselectType: String
)
