/*
 * Renders the units section of the settings screen. SettingsUnitsItem unwraps the model only when
 * its title is a UnitsMetrics config, filters its wind and temperature values into tab models and
 * hands them to UnitItem, followed by a spacer. UnitItem keeps the selected index of each tab row
 * in remembered state, seeded from the first item flagged selected. It stacks a title and a
 * TabLayout for wind, then for temperature, in a constraint layout. A tap updates the local state
 * first, so the row redraws, then passes the chosen tab's title to the optional callback.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.domain.extensions.indexOfFirstMatch
import es.zenritec.core.presentation.composable.component.TabLayout
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.model.SettingsConfigStruct
import es.zenritec.coretemp.presentation.model.SettingsDisplayModel
import es.zenritec.weatherapp.R

/**
 * Null callbacks are passed through unchanged; UnitItem calls them with a safe call, so the rows
 * can be shown without reporting any selection.
 */
@Composable
fun SettingsUnitsItem(
    model: SettingsDisplayModel,
    onWindSelect: ((String) -> Unit)?,
    onTemperatureSelect: ((String) -> Unit)?
) {
    // Only unit settings are rendered here; any other config shows nothing
    (model.title as? SettingsConfigStruct.UnitsMetrics)?.let {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // filterIsInstance keeps only elements that are tab models, so any other element type
            // in the config lists is silently dropped from the rows.
            UnitItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface),
                it.windValues.filterIsInstance<TabItemDisplayModel>(),
                it.temperatureValues.filterIsInstance<TabItemDisplayModel>(),
                onWindSelect,
                onTemperatureSelect
            )
            // Adds a vertical gap below the units block, with its height taken from a dimension
            // resource.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.laupen))
            )
        }
    }
}

@Composable
fun UnitItem(
    modifier: Modifier,
    windValues: List<TabItemDisplayModel>,
    temperatureValues: List<TabItemDisplayModel>,
    onWindSelect: ((String) -> Unit)?,
    onTemperatureSelect: ((String) -> Unit)?
) {
    // State is remembered with no keys, so the initial index is computed only on first
    // composition; new windValues in a later recomposition do not reset it, and afterwards the
    // value changes only through onSelect.
    val windIndexSelected = remember {
        // If the lookup yields null because no item is selected, index 0 is used; for example,
        // selected flags [false, true, false] give 1, and [false, false] give 0.
        mutableStateOf(windValues.indexOfFirstMatch { it.selected } ?: 0)
    }
    val temperatureIndexSelected = remember {
        mutableStateOf(temperatureValues.indexOfFirstMatch { it.selected } ?: 0)
    }
    // These dimension resources are resolved on each composition and reused below as paddings,
    // margins and width caps.
    val spacing24 = dimensionResource(R.dimen.manila)
    val verticalPadding = dimensionResource(R.dimen.weather_map_legend_big_space)
    val spacing8 = dimensionResource(R.dimen.gunpowder)
    val spacing16 = dimensionResource(R.dimen.pearl)
    val spacing4 = dimensionResource(R.dimen.liberty)
    ConstraintLayout(
        modifier = modifier
    ) {
        // The outer layout holds a single reference, so the padded inner layout can be pinned to
        // its top and stretched between its start and end.
        val contentRef = createRef()
        // Inner layout holds the titles and tab rows, padded inside the outer one
        ConstraintLayout(
            modifier = Modifier
                .padding(horizontal = spacing16, vertical = verticalPadding)
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        ) {
            // The chain runs wind title, wind tabs, temperature title, temperature tabs, with each
            // top linked to the bottom of the one before.
            val (windsTitle, windTabsRef) = createRefs()
            val (temperatureTitle, temperatureTabsRef) = createRefs()
            Text(
                text = stringResource(R.string.settings_unit_speed),
                modifier = Modifier
                    .constrainAs(windsTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Width fills the parent but is capped by the manila dimension; when
                        // capped, the title is centred between its start and end links.
                        width = Dimension.fillToConstraints.atMost(spacing24)
                    },
                style = MaterialTheme.typography.h5,
                color = MaterialTheme.colors.onPrimary
            )
            // pos.first is taken as the tab index. It is stored first so that selected changes on
            // the next recomposition, then used to look up the title for onWindSelect. The index
            // must be within windValues or the list lookup throws.
            TabLayout(
                modifier = Modifier
                    .constrainAs(windTabsRef) {
                        // The tabs sit spacing16 below their title and are inset by spacing4 on
                        // each side before the same width cap.
                        top.linkTo(windsTitle.bottom, margin = spacing16)
                        start.linkTo(parent.start, margin = spacing4)
                        end.linkTo(parent.end, margin = spacing4)
                        width = Dimension.fillToConstraints.atMost(spacing24)
                    },
                selected = windIndexSelected.value,
                tabs = windValues,
                onSelect = { pos ->
                    windIndexSelected.value = pos.first
                    onWindSelect?.invoke(windValues[pos.first].title)
                }
            )
            Text(
                text = stringResource(R.string.settings_unit_temperature),
                modifier = Modifier
                    .constrainAs(temperatureTitle) {
                        // A smaller gap, spacing8, separates this title from the wind tabs than
                        // separates each title from its own tabs.
                        top.linkTo(windTabsRef.bottom, margin = spacing8)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints.atMost(spacing24)
                    },
                style = MaterialTheme.typography.h5,
                color = MaterialTheme.colors.onPrimary
            )
            // Mirrors the wind row: the tapped index is stored in temperatureIndexSelected, then
            // the title at that index is reported to onTemperatureSelect if one is set.
            TabLayout(
                modifier = Modifier
                    .constrainAs(temperatureTabsRef) {
                        top.linkTo(temperatureTitle.bottom, margin = spacing16)
                        start.linkTo(parent.start, margin = spacing4)
                        end.linkTo(parent.end, margin = spacing4)
                        width = Dimension.fillToConstraints.atMost(spacing24)
                    },
                selected = temperatureIndexSelected.value,
                tabs = temperatureValues,
                onSelect = { pos ->
                    temperatureIndexSelected.value = pos.first
                    onTemperatureSelect?.invoke(temperatureValues[pos.first].title)
                }
            )
        }
    }
}
