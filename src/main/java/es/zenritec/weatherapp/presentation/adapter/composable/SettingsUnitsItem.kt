/*
 * Renders two titled tab rows, one for wind options and one for temperature options, from a
 * settings display model. SettingsUnitsItem unwraps the model's config and passes its two option
 * lists to UnitItem, which keeps the selected index of each row in remembered Compose state. A tap
 * updates that state so the row redraws with the new selection, then sends the tapped tab's id to
 * the matching optional callback. The rows are stacked top-down in a nested ConstraintLayout as
 * title, tabs, title, tabs.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

import es.zenritec.core.domain.extensions.indexOfFirstOrNull
import es.zenritec.core.presentation.composable.component.TabLayout
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.core.presentation.theme.typography
import es.zenritec.coretemp.presentation.model.SettingsConfigStruct
import es.zenritec.coretemp.presentation.model.SettingsDisplayModel
import es.zenritec.weatherapp.R

/**
 * Emits nothing when the config is not SettingsConfigStruct.UnitsMetrics, because the safe cast
 * yields null and the let block is skipped.
 */
@Composable
fun SettingsUnitsItem(settingsDisplayModel : SettingsDisplayModel, onWindsSelected : ((String) -> Unit)?, onTemperaturesSelected : ((String) -> Unit)?) {
    (settingsDisplayModel.config as? SettingsConfigStruct.UnitsMetrics)?.let { dataItem ->
        UnitItem(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface),
            winds = dataItem.winds,
            temperatures = dataItem.temperatures,
            onWindsSelected = onWindsSelected,
            onTemperaturesSelected = onTemperaturesSelected
        )
    }
}

/**
 * Holds the selection locally, so the highlighted tab changes even when a callback is null; a null
 * callback just means the choice is not reported anywhere.
 */
@Composable
fun UnitItem(
    modifier: Modifier = Modifier,
    winds : List<TabItemDisplayModel>,
    temperatures : List<TabItemDisplayModel>,
    onWindsSelected : ((String) -> Unit)?,
    onTemperaturesSelected : ((String) -> Unit)?
) {
    // Starts on the first tab flagged isSelected, or on 0 when none is flagged or the list is
    // empty; for flags false, true, false this gives 1. Because remember has no key, the value is
    // computed only on first composition, and later changes to the flags do not reset it.
    var windsIndex by remember { mutableStateOf(winds.indexOfFirstOrNull { it.isSelected } ?: 0) }
    // Same starting rule as windsIndex, applied to the temperature options.
    var temperaturesIndex by remember { mutableStateOf(temperatures.indexOfFirstOrNull { it.isSelected } ?: 0) }
    // Dimensions are resolved here because constraint blocks are not composable
    val maxContentWidth = dimensionResource(R.dimen.manila)
    val verticalPadding = dimensionResource(2131165361)
    val titleTopMargin = dimensionResource(R.dimen.gunpowder)
    val contentSpacing = dimensionResource(R.dimen.pearl)
    val tabHorizontalMargin = dimensionResource(R.dimen.liberty)
    return ConstraintLayout(
        modifier = modifier
    ) {
        // The outer layout has one child, which is pinned to its top and both sides. Padding is
        // applied before constrainAs, so it sits inside the space that the constraints give.
        val contentItem = createRef()
        ConstraintLayout(
            modifier = Modifier
                .padding(horizontal = contentSpacing, vertical = verticalPadding)
                .constrainAs(contentItem) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        ) {
            // The four references form one vertical chain, with each element's top linked to the
            // bottom of the element before it.
            val (windsTitle, windsTabLayout) = createRefs()
            val (temperaturesTitle, temperatureTabLayout) = createRefs()
            // Winds section title
            Text(
                text = stringResource(2132018491),
                modifier = Modifier
                    .constrainAs(windsTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Fills the width between the constraints but never goes past
                        // maxContentWidth; for example, 600dp of space with a 400dp cap gives
                        // 400dp.
                        width = Dimension.fillToConstraints.atMost(maxContentWidth)
                    },
                color = MaterialTheme.colors.onPrimary,
                style = typography.h5,
            )
            TabLayout(
                modifier = Modifier
                    .constrainAs(windsTabLayout) {
                    top.linkTo(windsTitle.bottom, contentSpacing)
                    // Unlike the titles, the tab rows are inset by tabHorizontalMargin on both
                    // sides before the same width cap applies.
                    start.linkTo(parent.start, tabHorizontalMargin)
                    end.linkTo(parent.end, tabHorizontalMargin)
                    width = Dimension.fillToConstraints.atMost(maxContentWidth)
                },
                selectedIndex = windsIndex,
                tabs = winds,
                onSelect = { pos ->
                    windsIndex = pos.first
                    onWindsSelected?.invoke(winds[pos.first].id)
                }
            )
            // Temperatures section title
            Text(
                text = stringResource(2132018490),
                modifier = Modifier
                    .constrainAs(temperaturesTitle) {
                        // titleTopMargin separates the two sections, while contentSpacing only
                        // separates each title from its own tabs.
                        top.linkTo(windsTabLayout.bottom, titleTopMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints.atMost(maxContentWidth)
                    },
                color = MaterialTheme.colors.onPrimary,
                style = typography.h5,
            )
            // onSelect stores the first component of pos as the index and uses it to look up the
            // tab whose id is reported, so that component must be a valid position in
            // temperatures; the winds row above follows the same pattern.
            TabLayout(
                modifier = Modifier
                    .constrainAs(temperatureTabLayout) {
                        top.linkTo(temperaturesTitle.bottom, contentSpacing)
                        start.linkTo(parent.start, tabHorizontalMargin)
                        end.linkTo(parent.end, tabHorizontalMargin)
                        width = Dimension.fillToConstraints.atMost(maxContentWidth)
                    },
                selectedIndex = temperaturesIndex,
                tabs = temperatures,
                onSelect = { pos ->
                    temperaturesIndex = pos.first
                    onTemperaturesSelected?.invoke(temperatures[pos.first].id)
                }
            )
        }

    }

}
