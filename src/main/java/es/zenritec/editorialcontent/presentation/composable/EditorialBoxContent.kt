/*
 * Composes an editorial box inside a ConstraintLayout scope: a column with a header and a
 * carousel, pinned to the parent's top, start and end and capped at maxWidth dp. initialHash is
 * registered as a SideEffect only when the values read before and after the content differ.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.reservoir.presentation.composable.ActionRunner

class EditorialBoxContent(
    val measurer: MutableState<Boolean>,
    val markerAction: ConstraintLayoutScope,
    val initialHash: () -> Unit,
    val maxWidth: Float,
    val uiModel: ActionRunner,
    val showFlag: Boolean,
    val displayModel: WrapDisplayModel<*>,
    val onAction: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        // Compared with the value after the content to decide on the side effect.
        val previousHash = com.google.android.gms.ads.nonagon.signalgeneration.a_2.f(
            measurer, Unit, markerAction, composer, -250351221
        )
        val reference = markerAction.createRef()
        // Keyed on maxWidth, so the same constrain action is reused across recompositions and
        // replaced only when the width cap changes.
        val constrainAction = remember(maxWidth) { EditorialBoxConstrainAction(maxWidth) }
        val modifier = with(markerAction) { Modifier.constrainAs(reference, constrainAction) }
        Column(modifier, Arrangement.Top, Alignment.Start) {
            val title = stringResource(2132083358)
            EditorialHeader(Modifier.fillMaxWidth(), uiModel, title)
            // Only the carousel receives showFlag, displayModel and onAction; the header gets just
            // the shared uiModel and the resolved title.
            EditorialCarrousel(Modifier.fillMaxWidth(), showFlag, displayModel, onAction, uiModel)
        }
        // When the two values match, nothing is registered, so initialHash does not run for this
        // composition.
        if (com.google.android.gms.ads.nonagon.signalgeneration.a_2.e(composer, markerAction) != previousHash) {
            SideEffect(initialHash)
        }
    }
}
