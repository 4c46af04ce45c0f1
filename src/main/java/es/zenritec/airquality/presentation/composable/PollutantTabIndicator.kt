/*
 * Builds the indicator for the pollutant tab row as a composable lambda. Given the tab positions,
 * it draws a bar in the theme's primary colour under the tab at tabIndex, with its top padding and
 * height taken from dimension resources.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import es.zenritec.airquality.R

internal fun pollutantTabIndicator(
    tabIndex: Int,
): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    Box(
        modifier = with(TabRowDefaults) {
            // tabIndex must be a valid index into tabPositions or this throws; tabIndicatorOffset
            // sizes and moves the box to that tab, animating changes.
            Modifier.tabIndicatorOffset(currentTabPosition = tabPositions[tabIndex])
        }
            .padding(
                top = dimensionResource(id = R.dimen.spacing_xxs),
                bottom = 0.dp,
                start = 0.dp,
                end = 0.dp,
            )
            .height(dimensionResource(id = R.dimen.size_tab_indicator_indicator))
            .background(color = MaterialTheme.colors.primary),
    )
}
