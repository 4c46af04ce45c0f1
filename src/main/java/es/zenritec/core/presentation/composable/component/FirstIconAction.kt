/*
 * Wraps the model's rightOneAction as a no-argument callback; invoking it does nothing when that
 * action is null.
 */
package es.zenritec.core.presentation.composable.component

import es.zenritec.core.presentation.model.TripleIconDisplayModel

private class FirstIconAction(
    private val displayModel: TripleIconDisplayModel
) : Function0<Unit> {
    override fun invoke() {
        displayModel.rightOneAction?.invoke()
    }
}
