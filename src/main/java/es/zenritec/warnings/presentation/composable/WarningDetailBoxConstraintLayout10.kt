/*
 * Draws the content of a constraint layout that stacks an optional details column above a warning
 * info box, with the box placed relative to the column through references created in the shared
 * scope. Each invocation writes the helpers state, keeps the scope's helpers hash, resets the
 * scope, and only then constrains children. Afterwards it compares hashes and schedules the
 * content signature callback as a side effect only when the helpers changed. The showDetails and
 * showSubtitle flags decide which texts and spacers appear and how much top padding the box gets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.R

class WarningDetailBoxConstraintLayout10(
    private val helpersHashCode: MutableState<Unit>,
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val contentSignature: () -> Unit,
    private val showDetails: Boolean,
    private val minWidth: Dp,
    private val maxWidth: Dp,
    private val warning: WarningDisplayModel,
    private val onClick: () -> Unit,
    private val showSubtitle: Boolean,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Marks the content as read and resets the scope, keeping the old helpers hash to detect changes
        this.helpersHashCode.value = Unit
        // The hash is read before reset so that the value from the previous pass survives for the
        // comparison at the end of this method.
        val previousHelpersHashCode = this.constraintLayoutScope.helpersHashCode
        this.constraintLayoutScope.reset()
        val spacing = dimensionResource(2131165383)
        val smallSpacing = dimensionResource(R.dimen.weather_map_legend_small_space)
        // The two references are destructured below: the first constrains the details column and
        // the second the info box.
        val references = this.constraintLayoutScope.createRefs()
        val detailsReference = references.component1()
        val boxReference = references.component2()
        // When showDetails is false nothing is constrained to detailsReference, yet the box still
        // receives it as its anchor in WarningDetailBox331.
        if(this.showDetails) {
            val detailsModifier = this.constraintLayoutScope.run {
                Modifier
                    .widthIn(dimensionResource(2131167086), dimensionResource(R.dimen.weather_map_legend_margin))
                    .constrainAs(detailsReference, remember { WarningDetailBox31Lambda() })
            }
            Column(
                modifier = detailsModifier,
                Arrangement.Top,
                Alignment.Start,
            ) {
                // With a subtitle the column holds spacing, the region name (empty text when
                // null), a small gap and then the area; without one, only the leading spacing
                // comes before the area.
                if(showSubtitle) {
                    Spacer(Modifier.size(spacing))
                    Text(warning.regionName ?: "", Modifier.fillMaxWidth(), MaterialTheme.colors.onPrimary, style = MaterialTheme.typography.h2)
                    Spacer(Modifier.size(smallSpacing))
                } else {
                    Spacer(Modifier.size(spacing))
                }
                Text(warning.area, Modifier.fillMaxWidth(), MaterialTheme.colors.onPrimary, style = MaterialTheme.typography.body1)
                Spacer(Modifier.size(spacing))
            }
        }
        // Below the details the box uses a separate dimension as top padding; otherwise it reuses
        // the same spacing as the column.
        val topPadding = when(this.showDetails) {
            true -> dimensionResource(2131165364)
            else -> spacing
        }
        val boxModifier = Modifier.widthIn(this.minWidth, this.maxWidth)
        val paddedModifier = boxModifier.padding(top = topPadding)
        val constrainedBoxModifier = this.constraintLayoutScope.run {
            // Keyed on detailsReference, so the constraint lambda is rebuilt only when that
            // reference changes.
            paddedModifier.constrainAs(boxReference, remember(detailsReference) { WarningDetailBox331(detailsReference) })
        }
        WarningInfoBox(constrainedBoxModifier, null, this.warning, this.onClick)
        // An unchanged hash returns early, so the content signature callback runs only after a
        // pass whose helpers differ from the previous one.
        when(this.constraintLayoutScope.helpersHashCode) {
            previousHelpersHashCode -> return
        }
        SideEffect(this.contentSignature)
    }
}
