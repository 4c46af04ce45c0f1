/*
 * Wraps a selected warning type number, which Gson reads and writes under the key
 * filterWarningType.
 */
package es.zenritec.coretemp.presentation.model.filter

import com.google.gson.annotations.SerializedName

data class SelectedWarningDisplayModel(@SerializedName("filterWarningType") private val warningType: Int) {

    fun getWarningType() = warningType
}
