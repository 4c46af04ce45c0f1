/*
 * Draws one row of the selector dialog: the method's label, and a radio button pinned to the end,
 * both centred vertically through ConstraintLayout references. Each composition resets the scope
 * and creates fresh references. It then compares the helpers hash taken before the reset with the
 * one after laying out both children, and schedules onSideEffect only when they differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel
import es.zenritec.core.presentation.composable.component.RadioButton

class SelectorDialogItemContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onSideEffect: () -> Unit,
    private val model: AirQualityMethodDisplayModel,
    private val margin: Float
) {
    @Composable
    operator fun invoke() {
        state.value = Unit
        // The hash is captured before reset, so the later check sees any helper change made during
        // this composition.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        // Both references come from the freshly reset scope and are valid only for this
        // composition.
        val (titleLabel, radio) = scope.createRefs()

        val title = stringResource(model.labelResId)
        Text(
            text = title,
            modifier = with(scope) {
                // With both its start and end linked, the label sits between the parent start and
                // the radio, with margin on each side.
                Modifier.constrainAs(titleLabel) {
                    start.linkTo(parent.start, margin.dp)
                    end.linkTo(radio.start, margin.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            },
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h5
        )

        RadioButton(
            modifier = with(scope) {
                Modifier
                    .size(dimensionResource(id = R.dimen.size_m))
                    .constrainAs(radio) {
                        end.linkTo(parent.end, margin.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            },
            selected = model.isChecked
        )
        // Helpers changed while composing: notify the layout
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect runs the callback after this composition is applied, not while composing.
            SideEffect(onSideEffect)
        }
    }

}
