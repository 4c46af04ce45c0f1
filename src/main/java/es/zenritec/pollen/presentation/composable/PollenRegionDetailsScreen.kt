/*
 * Renders a view model's pollen state as a lazy list, topped by a scrolling day-tab row when tabs
 * exist. It collects uiState and passes the region name and url pair to the optional callback
 * whenever that pair changes. It sorts the pollen and jumps back to the first row each time the
 * sorted list changes. A tab click writes selectedTab and the matching pollenData entry straight
 * into model.mutableUiState, which recomposes the list.
 */
package es.zenritec.pollen.presentation.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.core.presentation.theme.Typography
import es.zenritec.coretemp.presentation.model.PollenType
import es.zenritec.pollen.presentation.model.PollenDisplayModel
import es.zenritec.pollen.presentation.viewmodel.PollenRegionDetailsViewModel
import kotlinx.coroutines.flow.update

@Composable
fun PollenRegionDetailsScreen(
    model: PollenRegionDetailsViewModel,
    onPollenInfoRegion: ((pollenInfoRegionName: String?, pollenInfoRegionUrl: String?) -> Unit)?
) {
  EltScreen {
    val uiState = model.uiState.collectAsState()
    // Needed by the sort below to turn each type's name resource into displayed text.
    val context = LocalContext.current
    val listState = rememberLazyListState()

    // Hands the region name and url over to the caller
    LaunchedEffect(uiState.value.pollenInfoRegion) {
      onPollenInfoRegion?.invoke(
        uiState.value.pollenInfoRegion.first,
        uiState.value.pollenInfoRegion.second)
    }

    // Highest level first, then by the displayed name
    val pollen = uiState.value.pollen.sortedWith(
      compareByDescending<PollenDisplayModel> { it.highest }
        .thenBy { item ->
          item.type.takeIf { it != PollenType.UNKNOWN }?.nameRes?.let { context.getString(it) }
            ?: item.name
        })

    // Keyed on the sorted list, so a new day's list or a refreshed list starts scrolled to the
    // top.
    LaunchedEffect(pollen) {
      listState.animateScrollToItem(0)
    }

    LazyColumn(state = listState) {
      // A place's forecast has a tab per day (a region's has none), in a row that scrolls; a tab shows its day's pollen.
      item {
        // A negative selectedTab, such as -1, is shown as the first tab.
        val selected = uiState.value.selectedTab.coerceAtLeast(0)
        if (uiState.value.tabs.isNotEmpty()) ScrollableTabRow(selected, Modifier.fillMaxWidth(), MaterialTheme.colors.surface, edgePadding = 0.dp) {
          // Tab indexes double as pollenData indexes, so pollenData needs an entry for every tab.
          // A tab without text falls back to its textRes string.
          uiState.value.tabs.forEachIndexed { tab, item ->
            Tab(tab == selected, { model.mutableUiState.update { it.copy(selectedTab = tab, pollen = it.pollenData[tab]) } },
              text = { Text(item.text ?: stringResource(item.textRes!!), style = Typography.h3, maxLines = 1) })
          }
        }
      }
      items(pollen) { item ->
        PollenRegionItem(data = item, hasIcon = false)
      }
    }
  }
}
