/*
 * Draws a horizontal row of tabs from display models, marking the tab at selectedIndex with a thin
 * primary-coloured underline and no divider. The caller owns the selection: a tap on another tab
 * is reported through onTabClick with its index and model, and the indicator only moves once the
 * caller passes back the new selectedIndex. Each label is the model's literal text or, failing
 * that, its string resource.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import es.zenritec.core.presentation.theme.Typography
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel

@Composable
fun TabRowComponent(
    modifier: Modifier,
    selectedIndex: Int,
    tabs: List<AnimatedTabItemDisplayModel>?,
    onTabClick: (Int, AnimatedTabItemDisplayModel) -> Unit,

    ) {
    // TabRow divides its width by the tab count: with no tabs yet (null or empty), no row is drawn.
    if (tabs.isNullOrEmpty()) return
    // selectedIndex must lie in 0 until tabs.size, because the indicator looks up
    // tabPositions[selectedIndex].
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        contentColor = MaterialTheme.colors.onSurface,
        indicator = { tabPositions ->
            Box(
                Modifier.tabIndicatorOffset(tabPositions[selectedIndex])
                    .height(dimensionResource(R.dimen.width_1))
                    .background(MaterialTheme.colors.primary)
            )
        },
        divider = {}
    ) {

        tabs?.forEachIndexed { index, item ->

            val isSelected = selectedIndex == index
            val tabModifier = Modifier.background(MaterialTheme.colors.surface)
                .padding(dimensionResource(R.dimen.dimen_7f0700c5))
            // Keyed on selectedIndex as well as the tab, so the cached lambda is rebuilt when the
            // selection changes; a stale capture would keep the old index and let a tap on the
            // now-selected tab fire again.
            val onClick = remember(selectedIndex, index, onTabClick, item) {
                {
                    // With selectedIndex 1, tapping tab 1 does nothing, while tapping tab 0 calls
                    // onTabClick(0, item).
                    if (selectedIndex != index) {
                        onTabClick(index, item)
                    }
                }
            }
            Tab(
                selected = isSelected,
                onClick = onClick,
                modifier = tabModifier,
                text = {
                    // Prefer the literal title; fall back to the string resource when it is empty
                    var textToDisplay = "";
                    item.text?.let {
                        textToDisplay = it
                    }
                    if (textToDisplay.isEmpty()) {
                        // With neither text nor textRes set, the tab shows an empty label.
                        item.textRes?.let { textId ->
                            textToDisplay = stringResource(id = textId)
                        }
                    }
                    Text(
                        text = textToDisplay,
                        style = Typography.h3
                    )
                },
            )
        }
    }
}
