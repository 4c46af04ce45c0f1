/*
 * Handles sort events for WarningFragment. Kind 0 parses a bundle's sort JSON and applies it as a
 * filter; any other kind stores the value as the pending selection.
 */
package es.zenritec.warnings.presentation.view

import android.os.Bundle

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.coretemp.presentation.model.filter.SelectedOptionDisplayModel
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel

class WarningSortListener(
    private val fragment: WarningFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val bundle = value as Bundle?
                if (bundle != null) {
                    try {
                        val sortInfo = bundle.getString("sortInfo", "")
                        // A missing key yields "", for which Gson returns null, and the non-null
                        // declaration then throws. That error and malformed JSON are recorded to
                        // Crashlytics instead of propagating.
                        val selectedOption: SelectedOptionDisplayModel = fragment.gson.fromJson(sortInfo, SelectedOptionDisplayModel::class.java)
                        val vm = fragment.viewModel
                        vm.applyFilter(selectedOption)
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
            }

            else -> {
                fragment.pendingSelection = value as String?
            }
        }
    }
}
