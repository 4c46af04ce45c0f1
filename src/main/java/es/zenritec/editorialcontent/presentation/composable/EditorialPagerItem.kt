/*
 * Supplies the composable content for one pager page by looking up that page's model and rendering
 * it with the click and select handlers.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel

private class EditorialPagerItem(
    private val models: List<EditorialContentDisplayModel>,
    private val onClick: (model: EditorialContentDisplayModel) -> Unit,
    private val onSelect: (model: EditorialContentDisplayModel) -> Unit,
) : @Composable PagerScope.(page: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: PagerScope,
        page: Int,
    ) = with(scope) {
        // The page index must be within models; page 0 of an empty list throws.
        val content = models[page]
        // The first argument is passed positionally as null; the model and both handlers are
        // passed by name.
        EditorialContentBox(
            null,
            model = content,
            onClick = onClick,
            onSelect = onSelect,
        )
    }
}
