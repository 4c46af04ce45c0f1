/*
 * Renders a selection block from a CompareType.SelectData: a title, an optional description and a
 * row of tabs, stacked top to bottom in a ConstraintLayout. The chosen tab index lives in local
 * state, seeded from the first tab flagged selected. Each tab click updates that state and passes
 * the index and the tab's id to the optional onSelect callback.
 */
package es.zenritec.compare.presentation.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.compare.presentation.model.CompareType
import es.zenritec.core.domain.extensions.indexOfFirstMatch
import es.zenritec.core.presentation.composable.component.TabLayout

@Composable
fun CompareSelectView(
    modifier: Modifier = Modifier,
    data: CompareType.SelectData,
    onSelect: ((Pair<Int, String>) -> Unit)?
) {
    // The same large margin pads the block vertically and separates the tabs from the text above
    // them.
    val paddingSpace = dimensionResource(id = com.eltiempo.core.R.dimen.margin_large)
    // remember has no key, so the starting index is computed only on first composition. A later
    // data with a different selected tab does not move it.
    var selectedTabIndex by remember {
        // Falls back to the first tab when no tab is marked selected; for example, flags [false,
        // true] give 1, and [false, false] give 0.
        mutableIntStateOf(data.tabList.indexOfFirstMatch { it.selected } ?: 0)
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = paddingSpace)
    ) {
        val (title, description, tabs) = createRefs()
        Text(
            text = stringResource(id = data.title),
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(title) {
                    top.linkTo(parent.top)
                },
            style = MaterialTheme.typography.h3
        )
        // When desc is null, a Spacer takes the description reference, so the tabs' top constraint
        // always has a placed anchor.
        data.desc?.let {
            Text(
                text = stringResource(id = it),
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(description) {
                        top.linkTo(title.bottom)
                    },
                style = MaterialTheme.typography.body1
            )
        } ?: Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(description) {
                    top.linkTo(title.bottom)
                }
        )
        TabLayout(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(tabs) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(description.bottom, paddingSpace)
                },
            selected = selectedTabIndex,
            tabs = data.tabList
        ) {
            // Local state changes before the callback, so the highlighted tab moves even when
            // onSelect is null.
            selectedTabIndex = it.first
            // Forwards the clicked tab's index paired with that tab item's id.
            onSelect?.invoke(it.first to it.second.id)
        }
    }
}
