/*
 * Click callback that runs the model's rightOneAction if it is set, and otherwise does nothing.
 */
package es.zenritec.core.presentation.composable.component

import es.zenritec.core.presentation.model.TripleIconDisplayModel

@Suppress("PackageVisibleField")
internal class TripleIconRightOneAction(
    val model: TripleIconDisplayModel
) : () -> Unit {
    override fun invoke() {
        model.rightOneAction?.invoke()
    }
}
