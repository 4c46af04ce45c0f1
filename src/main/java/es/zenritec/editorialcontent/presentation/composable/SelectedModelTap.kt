/*
 * Forwards a tap on the selected model to an optional handler.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.runtime.MutableState
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel

private class SelectedModelTap(
    private val selectedModel: MutableState<EditorialContentDisplayModel?>,
    private val onClick: ((EditorialContentDisplayModel) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // A null onClick falls back to an empty lambda, so this does nothing when either value is
        // null.
        selectedModel.value?.let(onClick ?: {})
    }
}
