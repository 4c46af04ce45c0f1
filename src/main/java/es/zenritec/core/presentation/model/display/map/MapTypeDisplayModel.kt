/*
 * Gson-mapped map type entry usable as an OldSectionsItemType; row and target may be null, and
 * only target can be reassigned after creation.
 */
package es.zenritec.core.presentation.model.display.map

import com.google.gson.annotations.SerializedName
import es.zenritec.core.presentation.model.customview.OldSectionsItemType

data class MapTypeDisplayModel(
    @SerializedName("name") val name: String,
    @SerializedName("row") val row: String?,
    @SerializedName("typeList") val typeList: List<String>,
    @SerializedName("target") var target: String?
) : OldSectionsItemType
