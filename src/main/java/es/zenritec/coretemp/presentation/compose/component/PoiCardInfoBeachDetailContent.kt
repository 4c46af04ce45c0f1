/*
 * Renders a one-line beach summary as a Text inside a ConstraintLayout scope. Each composition
 * writes the shared state, resets the scope, creates one reference and joins the beach composition
 * and length into one string. The helpersHashCode read before the reset is compared with the value
 * after the Text is constrained, and the given sideEffect is scheduled only if they differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel

private class PoiCardInfoBeachDetailContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val poiModel: WeatherPoiTypeDisplayModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the state makes measurement run again when the helpers change
        state.value = Unit
        // Read before reset so the final check compares against the previous pass.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val beach = scope.createRef()
        // Only the Beach subtype is accepted; any other model throws ClassCastException.
        val beachModel = poiModel as WeatherPoiTypeDisplayModel.Beach
        var information = beachModel.composition?.takeIf { it.isNotEmpty() } ?: ""
        // Example: composition "Sand" and length "300 m" give "Sand | " plus the length label, a
        // space and "300 m"; with no composition the separator is skipped, and with neither the
        // text stays empty.
        beachModel.length?.takeIf { it.isNotEmpty() }?.run {
            if (information.isNotEmpty()) {
                information = information.plus(" | ")
            }
            information =
                information.plus(stringResource(R.string.coretemp_info_beach_length))
                .plus(" ")
                .plus(beachModel.length)
        }
        Text(
            text = information,
            modifier = with(scope) {
                Modifier.constrainAs(beach) {
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 4.dp)
                    bottom.linkTo(parent.bottom, 8.dp)
                    // Width stretches between the start and end anchors, so long text is cut with
                    // an ellipsis on its single line.
                    width = Dimension.fillToConstraints
                }
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = secondaryTypography.body1
        )
        // SideEffect runs the callback only after this composition is applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(effect = sideEffect)
        }
    }
}
