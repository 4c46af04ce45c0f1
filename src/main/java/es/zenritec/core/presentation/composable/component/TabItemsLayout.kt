package es.zenritec.core.presentation.composable.component

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import es.zenritec.core.presentation.model.TabItemDisplayModel

/**
 * A row of tabs, one per item, titled by its string resource (with its parameters) if it has one;
 * a tap hands back the tab's position and item.
 */
@Composable
fun TabLayout(
    modifier: Modifier = Modifier,
    selected: Int,
    tabs: List<TabItemDisplayModel>,
    onSelect: (Pair<Int, TabItemDisplayModel>) -> Unit
) {
    TabRow(selectedTabIndex = selected, modifier = modifier) {
        tabs.forEachIndexed { index, tab ->
            Tab(selected = index == selected, onClick = { onSelect(index to tab) }, text = { Text(tab.titleId?.let { id -> tab.titleParams?.let { stringResource(id, *it.toTypedArray()) } ?: stringResource(id) } ?: tab.title) })
        }
    }
}
