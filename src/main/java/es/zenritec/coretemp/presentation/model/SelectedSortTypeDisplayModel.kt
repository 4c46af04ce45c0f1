/*
 * Holds the chosen sort type and preselect type, fixes their Gson field names with SerializedName,
 * and spells out value equality by hand.
 */
package es.zenritec.coretemp.presentation.model

import com.google.gson.annotations.SerializedName

class SelectedSortTypeDisplayModel(
    @SerializedName("sortType")
    val sortType: String,
    preselectType: String
) {
    @SerializedName("preselectType")
    var preselectType: String = preselectType
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedSortTypeDisplayModel) return false
        if (sortType != other.sortType) return false
        if (preselectType != other.preselectType) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields so that equal objects hash equally. preselectType can only be set
        // inside this class, and changing it changes the hash.
        return sortType.hashCode() * 31 + preselectType.hashCode()
    }

    override fun toString(): String {
        return "SelectedSortTypeDisplayModel(sortType=$sortType, preselectType=$preselectType)"
    }
}
