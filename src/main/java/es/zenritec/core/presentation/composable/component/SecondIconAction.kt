/*
 * Wraps the model's rightTwoAction as a no-argument callback; invoking it does nothing when that
 * action is null.
 */
package es.zenritec.core.presentation.composable.component

import es.zenritec.core.presentation.model.TripleIconDisplayModel

private class SecondIconAction(
    private val displayModel: TripleIconDisplayModel
) : Function0<Unit> {
    override fun invoke() {
        displayModel.rightTwoAction?.invoke()
    }
}
