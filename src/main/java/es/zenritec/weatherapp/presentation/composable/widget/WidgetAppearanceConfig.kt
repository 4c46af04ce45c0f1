/*
 * Lays out a widget configuration column with up to three sections: an optional choice between two
 * variants, an optional titled location switch, and a layout switch that always appears. All state
 * comes in as parameters and every interaction goes back out through the callbacks. The caller
 * therefore owns the selected and checked values and must recompose with new ones before the UI
 * changes. Both switch callbacks receive the negation of the current value, not the value the
 * switch itself reports.
 */
package es.zenritec.weatherapp.presentation.composable.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import es.zenritec.weatherapp.R

@Composable
fun WidgetAppearanceConfig(
    modifier: Modifier,
    selectedRadio: Int,
    displayVariant: Boolean,
    displayTitledSwitch: Boolean,
    titledSwitchChecked: Boolean,
    layoutChecked: Boolean,
    onRadioButtonCtaItem1Clicked: () -> Unit,
    onRadioButtonCtaItem2Clicked: () -> Unit,
    onTitledSwitchCtaItemChecked: (Boolean) -> Unit,
    onSwitchCtaItemChecked: (Boolean) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Variant section appears only when displayVariant is true. A selectedRadio of 0 selects
        // the first item and 1 selects the second; any other value, such as -1, leaves both
        // unselected.
        if (displayVariant) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.vertical_large_margin))
            )
            WidgetTitle(
                text = stringResource(R.string.widget_config_variant_title),
                modifier = Modifier.fillMaxWidth()
            )
            WidgetConfigRadioButtonCtaItem(
                title = stringResource(R.string.widget_config_variant_1),
                selected = (selectedRadio == 0),
                onClick = onRadioButtonCtaItem1Clicked,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.vertical_extra_small_margin))
            )
            WidgetConfigRadioButtonCtaItem(
                title = stringResource(R.string.widget_config_variant_2),
                selected = (selectedRadio == 1),
                onClick = onRadioButtonCtaItem2Clicked,
                modifier = Modifier.fillMaxWidth()
            )
            // Thick divider spacing closes the variant section before the next one starts.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.divider_thick_margin))
            )
        }
        // The location section is controlled independently of displayVariant, so it can appear
        // with or without the variants above it.
        if (displayTitledSwitch) {
            WidgetTitle(
                text = stringResource(R.string.widget_config_location_title),
                modifier = Modifier.fillMaxWidth()
            )
            // onCheckedChange ignores the switch's reported value and sends the toggled current
            // state, so titledSwitchChecked true makes the callback receive false.
            WidgetSwitchCtaItem(
                title = R.string.widget_config_location,
                checked = titledSwitchChecked,
                onCheckedChange = { onTitledSwitchCtaItemChecked(!titledSwitchChecked) },
                typography = MaterialTheme.typography.h5,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.divider_thick_margin))
            )
        }
        // The layout section is always rendered, whatever the two display flags are.
        WidgetTitle(
            text = stringResource(R.string.widget_config_layout_title),
            modifier = Modifier.fillMaxWidth()
        )
        // Like the location switch, this reports !layoutChecked, so a tap while layoutChecked is
        // false sends true.
        WidgetSwitchCtaItem(
            title = R.string.widget_config_layout,
            checked = layoutChecked,
            onCheckedChange = { onSwitchCtaItemChecked(!layoutChecked) },
            typography = MaterialTheme.typography.h5,
            modifier = Modifier.fillMaxWidth()
        )
        // A small trailing gap sits below the last switch.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.vertical_extra_small_margin))
        )
    }
}
