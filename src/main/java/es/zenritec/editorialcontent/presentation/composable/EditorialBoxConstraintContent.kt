/*
 * Lays out, inside a ConstraintLayout scope, a clickable title row with the editorial content
 * below it. Calling invoke composes both children, each bound to its own reference through a
 * constraint object. Afterwards it calls onHelpersChanged if the scope's helpers hash moved during
 * the pass. The click and constraint objects are remembered on their inputs, so a recomposition
 * with the same values reuses the same instances.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import callbacks.EditorialBoxState
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.editorialcontent.R
import es.zenritec.weatherapp.presentation.adapter.EditorialBoxCallbacks

class EditorialBoxConstraintContent(
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val height: Float,
    val onClick: EditorialBoxState?,
    val horizontalPadding: Float,
    val maxWidth: Float,
    val highlighted: Boolean,
    val position: Int,
    val adapter: EditorialBoxCallbacks,
    val dataTriple: Triple<*, *, *>,
    val displayModel: WrapDisplayModel,
    val onItemClick: (Any) -> Unit,
    val onSelectionChanged: (Any) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Read before any constrainAs call, so the comparison at the end sees only changes made by
        // this composition.
        val previousHelpersHashCode = scope.helpersHashCode
        with(scope) {
            val (mainLayout, box) = createRefs()
            val string = stringResource(R.string.common_editorial)
            // A new wrapper is made only when onClick changes; a null onClick still gives a
            // clickable row that does nothing.
            val onTitleClick = remember(onClick) { OnClickWrapper(onClick) }
            val titleModifier = Modifier
                .height(height.dp)
                .clickable(onClick = onTitleClick)
                .padding(start = horizontalPadding.dp, end = horizontalPadding.dp)
            // Width is capped at maxWidth dp, and horizontalPadding is passed to the constraint as
            // its top margin.
            val titleConstraint = remember(horizontalPadding, maxWidth) {
                TopMarginConstraint(horizontalPadding, maxWidth)
            }
            editorialTitleContent(titleModifier.constrainAs(mainLayout, titleConstraint), string)

            val contentModifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(R.dimen.wrap_container_row_height))
            // Keyed on mainLayout, so the content stays pinned below the title reference created
            // in this same pass.
            val belowTitle = remember(mainLayout) { BelowReferenceConstraint(mainLayout) }
            editorialContent(
                contentModifier.constrainAs(box, belowTitle),
                highlighted,
                position,
                adapter,
                dataTriple,
                displayModel,
                onItemClick,
                onSelectionChanged
            )
        }

        // Helper constraints changed during this pass, so the layout has to be measured again.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
