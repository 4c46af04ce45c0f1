/*
 * A sort type and an editable preselect type, serialized by Gson under these JSON keys.
 */
package es.zenritec.core.presentation.view.feature.sortdialog.model

import com.google.gson.annotations.SerializedName

data class SelectedSortTypeDisplayModel (
    @SerializedName("sortType") val sortType: String,
    @SerializedName("preselectType") var preselectType: String
)
