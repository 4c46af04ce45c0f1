package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import es.zenritec.coretemp.presentation.compose.component.TabRowComponent
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel

/**
 * The map detail's tab row: one tab per map type; a tap on another tab hands its index and item on.
 */
@Composable
fun MapTabs(
    tabs: List<AnimatedTabItemDisplayModel>,
    selectedIndex: Int,
    onTabSelected: (Int, AnimatedTabItemDisplayModel) -> Unit,
    modifier: Modifier
) {
    TabRowComponent(modifier = modifier, selectedIndex = selectedIndex, tabs = tabs, onTabClick = onTabSelected)
}
