/*
 * Draws the content of a constraint layout with a title slot above a warning info box, where the
 * box's constraints depend on the title reference and a spacing dimension. Like the details
 * variant, it writes the helpers state, keeps the scope's helpers hash, resets the scope, and then
 * constrains its children. It triggers the content signature callback as a side effect only when
 * the hash changed. The title slot shows the region name when details are shown and a name is
 * present, and an unsized spacer otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.core.domain.extensions.isNotNullOrEmpty
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.R

class WarningDetailBoxConstraintLayout5(
    private val helpersHashCode: MutableState<Unit>,
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val contentSignature: () -> Unit,
    private val showDetails: Boolean,
    private val warning: WarningDisplayModel,
    private val minWidth: Dp,
    private val maxWidth: Dp,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Marks the content as read and resets the scope, keeping the old helpers hash to detect changes
        this.helpersHashCode.value = Unit
        val previousHelpersHashCode = this.constraintLayoutScope.helpersHashCode
        this.constraintLayoutScope.reset()
        val space = dimensionResource(R.dimen.weather_map_legend_big_space)
        // Both references are needed even without a title, because the box is always constrained
        // relative to titleReference.
        val constrainedLayoutReferences = this.constraintLayoutScope.createRefs()
        val titleReference = constrainedLayoutReferences.component1()
        val boxReference = constrainedLayoutReferences.component2()
        when {
            // Showing details is not enough on its own: a null or empty region name falls back to
            // the spacer branch.
            this.showDetails && this.warning.regionName.isNotNullOrEmpty() -> {
                val titleModifier = this.constraintLayoutScope.run {
                    // Keyed on space and minWidth, so the title constraints are rebuilt whenever
                    // either value changes.
                    Modifier.constrainAs(titleReference, remember(space, this@WarningDetailBoxConstraintLayout5.minWidth) {
                        WarningDetailBox111(space, this@WarningDetailBoxConstraintLayout5.minWidth)
                    })
                }
                Text(this.warning.regionName ?: "", titleModifier, MaterialTheme.colors.onPrimary, style = MaterialTheme.typography.h3)
            }
            else -> {
                val spacerModifier = this.constraintLayoutScope.run {
                    // The remember call has no keys, so one constraint lambda instance is kept
                    // across recompositions.
                    Modifier.constrainAs(titleReference, remember { WarningDetailBox121Lambda() })
                }
                Spacer(spacerModifier)
            }
        }
        val boxModifier = Modifier.widthIn(this.minWidth, this.maxWidth)
        val constrainedBoxModifier = this.constraintLayoutScope.run {
            // Keyed on titleReference and space, so the box stays tied to whichever slot currently
            // holds the title reference.
            boxModifier.constrainAs(boxReference, remember(titleReference, space) { WarningDetailBox131(titleReference, space) })
        }
        WarningInfoBox(constrainedBoxModifier, null, this.warning, this.onClick)
        // When the hash matches the one read before reset, no helper changed and the callback is
        // skipped.
        when(this.constraintLayoutScope.helpersHashCode) {
            previousHelpersHashCode -> return
        }
        SideEffect(this.contentSignature)
    }
}
