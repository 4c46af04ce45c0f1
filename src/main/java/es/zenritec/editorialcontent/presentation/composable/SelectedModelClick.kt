/*
 * Forwards a click to the currently selected model, if there is one.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.runtime.MutableState
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel

private class SelectedModelClick(
    private val selectedModel: MutableState<EditorialContentDisplayModel?>,
    private val onClick: ((EditorialContentDisplayModel) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // Nothing happens if no model is selected yet or onClick is null. The state is read at
        // call time, so the latest page wins.
        selectedModel.value?.let { content -> onClick?.invoke(content) }
    }
}
