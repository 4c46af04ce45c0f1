/*
 * Draws a row of tabs from AnimatedTabItemDisplayModel items, either as a fixed TabRow or as a
 * horizontally scrolling ScrollableTabRow. Both draw a primary-coloured underline under the tab at
 * selectedIndex, drop the default divider, and paint each tab with the surface colour over a
 * transparent row. The caller owns the selection: it passes selectedIndex in and gets the tapped
 * index and item back through selectItem, so the indicator moves only once the caller supplies the
 * new index. A null tab list draws no tabs.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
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
import es.zenritec.core.presentation.theme.typography
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel

/**
 * Lays out the tabs across the row's width, sharing it between them; selectedIndex must be a valid
 * position in tabs, because the indicator looks it up in tabPositions.
 */
@Composable
internal fun AnimatedTabRowComponent(
    modifier: Modifier,
    selectedIndex: Int,
    tabs: ArrayList<AnimatedTabItemDisplayModel>?,
    selectItem: (Int, AnimatedTabItemDisplayModel) -> Unit,
) {

    // The indicator is a 2dp bar placed by tabIndicatorOffset over the selected tab's position,
    // and the empty divider lambda replaces the default line under the row.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        contentColor = MaterialTheme.colors.onSurface,
        indicator = { tabPositions ->
            Box(
                Modifier
                    .tabIndicatorOffset(tabPositions[selectedIndex])
                    .height(dimensionResource(id = R.dimen.dimen_2dp))
                    .background(MaterialTheme.colors.primary)
            )
        },
        divider = {},

        tabs = {
            tabs?.forEachIndexed { index, item ->
                val selected = selectedIndex == index
                // Each tab gets its own surface background with 1dp top padding, so the
                // transparent row shows only through that gap.
                val tabModifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .padding(top = dimensionResource(id = R.dimen.dimen_1dp))

                // The click lambda is remembered against the selection, index, callback and item,
                // so it is rebuilt when any of them changes; with selectedIndex 1, tapping tab 1
                // does nothing and tapping tab 2 calls selectItem(2, item).
                val onClickLabel =
                    remember(selectedIndex, index, selectItem, item) {
                        {
                            if (selectedIndex != index) selectItem(index, item)
                        }
                    }
                Tab(
                    selected = selected,
                    onClick = onClickLabel,
                    modifier = tabModifier,
                    text = {
                        Text(
                            // Prefer the plain title, fall back to the title resource
                            text = item.title.orEmpty().ifEmpty {
                                // A null or empty title falls back to the titleRes string, and
                                // with neither set the tab shows empty text.
                                item.titleRes?.let { stringResource(it) } ?: ""
                            },
                            style = typography.h3
                        )
                    },
                )
            }
        },

        )
}

/**
 * Draws the same tabs as AnimatedTabRowComponent, but takes a List and scrolls horizontally when
 * the tabs overflow.
 */
@Composable
internal fun ScrollableTabRowComponent(
    tabs: List<AnimatedTabItemDisplayModel>?,
    modifier: Modifier,
    selectItem: (Int, AnimatedTabItemDisplayModel) -> Unit,
    selectedIndex: Int,
) {

    // Tabs here keep their own width, and edgePadding sets the inset before the first and after
    // the last tab.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        contentColor = MaterialTheme.colors.onSurface,
        edgePadding = dimensionResource(id = R.dimen.component_daily_tab_row_scroll_mode_horizontal_padding),
        indicator = { tabPositions ->
            Box(
                Modifier
                    .tabIndicatorOffset(tabPositions[selectedIndex])
                    .height(dimensionResource(id = R.dimen.dimen_2dp))
                    .background(MaterialTheme.colors.primary)
            )
        },
        divider = {},

        tabs = {
            tabs?.forEachIndexed { index, item ->
                val selected = selectedIndex == index
                val tabModifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .padding(top = dimensionResource(id = R.dimen.dimen_1dp))

                // Same remembered guard as the fixed row: tapping the tab that is already selected
                // never calls selectItem.
                val onClickLabel =
                    remember(selectedIndex, index, selectItem, item) {
                        {
                            if (selectedIndex != index) selectItem(index, item)
                        }
                    }
                Tab(
                    selected = selected,
                    onClick = onClickLabel,
                    modifier = tabModifier,
                    text = {
                        Text(
                            // Prefer the plain title, fall back to the title resource
                            text = item.title.orEmpty().ifEmpty {
                                // Falls back to the titleRes string when the title is null or
                                // empty, and to empty text when neither is set.
                                item.titleRes?.let { stringResource(it) } ?: ""
                            },
                            style = typography.h3
                        )
                    },

                    )
            }
        },

        )
}
