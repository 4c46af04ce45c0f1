/*
 * Supplies the model count as a no-argument Int function, for example a pager's page count.
 */
package es.zenritec.editorialcontent.presentation.composable

import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel

private class ModelCountProvider(
    private val models: List<EditorialContentDisplayModel>,
) : () -> Int {
    /**
     * The size is read on every call, so an empty list yields 0.
     */
    override fun invoke(): Int = models.size
}
