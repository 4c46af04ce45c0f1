/*
 * Composable content for a constraint layout scope that puts all personalization items in one grid
 * container, centred in the parent and capped at maxWidth. The scope is reset and refilled on each
 * composition, and sideEffect is scheduled only when the helpers recorded in the scope change.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.ResponsiveGridLayout
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.presentation.model.boxes.PersonalizationDisplayModel
import es.zenritec.personalization.presentation.composable.PersonalizationBox
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback

// Constraint layout content: a responsive grid of personalization boxes
class PersonalizationCtaConstraintContent(
    val state: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val sideEffect: () -> Unit,
    val sidePadding: Dp,
    val topPadding: Dp,
    val gap: Dp,
    val maxWidth: Dp,
    val items: List<PersonalizationDisplayModel>,
    val action: BoxActionCallback
) {
    @Composable
    operator fun invoke() {
        state.value = Unit
        // The hash is read before reset so the final check can tell whether this composition
        // declared different helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears earlier references and helpers so that createRef starts again from an empty
        // scope.
        scope.reset()
        val container = scope.createRef()
        val modifier = with(scope) {
            // Padding comes before constrainAs, so the insets sit inside the constrained box and
            // gap adds space below it.
            Modifier.padding(start = sidePadding, top = topPadding, end = sidePadding, bottom = gap).constrainAs(
                container
            ) {
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                // Fills the space between the parent's edges, but never grows wider than maxWidth.
                width = Dimension.fillToConstraints.atMost(maxWidth)
            }
        }
        val padding = dimensionResource(R.dimen.league_card_padding_vertical)
        // Tablets get three columns and other devices get two.
        val columns = (if (isTablet()) 3 else 2)
        // Remembered so each recomposition passes the same lambda instance to the grid.
        val columnSpan = remember { { it: PersonalizationDisplayModel -> it.columnSpan } }
        // gap is passed for both of the last two Dp arguments.
        ResponsiveGridLayout(modifier, items, columnSpan, columns, padding, gap, gap) { it: PersonalizationDisplayModel, m: Modifier ->
            PersonalizationBox(m, it, action)
        }
        // SideEffect runs sideEffect only after this composition is applied, and only when the
        // helper hash changed.
        if (scope.helpersHashCode != previousHelpersHashCode) SideEffect(sideEffect)
    }
}
