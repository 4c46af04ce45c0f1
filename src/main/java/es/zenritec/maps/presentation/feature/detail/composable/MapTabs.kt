package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.theme.Typography
import es.zenritec.maps.R
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel

/**
 * The map detail's tab row: one tab per map type, titled with the type's word (a type without one by
 * its name); the row scrolls so a name reads on one line in the shared tab row's style. A tap on
 * another tab hands its index and item on.
 */
@Composable
fun MapTabs(
    tabs: List<AnimatedTabItemDisplayModel>,
    selectedIndex: Int,
    onTabSelected: (Int, AnimatedTabItemDisplayModel) -> Unit,
    modifier: Modifier
) {
    if (tabs.isEmpty()) return
    ScrollableTabRow(selectedIndex, modifier, Color.Transparent, MaterialTheme.colors.onSurface, edgePadding = 0.dp, divider = {}) {
        tabs.forEachIndexed { index, item ->
            Tab(index == selectedIndex, { if (index != selectedIndex) onTabSelected(index, item) },
                text = { Text(names[item.id]?.let { stringResource(it) } ?: item.text.orEmpty(), style = Typography.h3, maxLines = 1) })
        }
    }
}

private val names = mapOf("coastwind" to R.string.viento, "wave" to R.string.beach_waves_intensity, "watertemp" to R.string.water_temperature_label)
