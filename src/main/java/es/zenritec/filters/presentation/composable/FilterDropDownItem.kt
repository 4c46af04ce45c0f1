/*
 * Shows a province dropdown and, when the model allows it, a municipality dropdown beneath it,
 * both inside a padded ConstraintLayout. Each dropdown shows the chosen region name as its hint
 * and is marked selected when that region is non-null. Opening or clearing a dropdown only passes
 * an integer code to the optional callbacks in FilterConfiguration, so the selection changes
 * elsewhere and comes back here as a new model.
 */
package es.zenritec.filters.presentation.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.compose.component.DropdownView
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.coretemp.presentation.model.filter.FilterConfiguration

@Composable
fun FilterDropDownItem(
    model: FilterTypeDisplayModel.DropDownDisplayModel,
    configuration: FilterConfiguration
) {
    // The same cap is used by both dropdowns so they line up at the same width.
    val maxWidth = dimensionResource(R.dimen.default_ui_double_height)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(
                    R.dimen.default_ui_distance
                ), end = dimensionResource(R.dimen.default_ui_distance),
                top = dimensionResource(R.dimen.default_ui_distance)
            )
    ) {
        // Named references let the municipality dropdown attach to the bottom of the province
        // dropdown rather than to the parent.
        val (provinceDropDown, municipalityDropDown) = createRefs()

        DropdownView(
            modifier = Modifier.constrainAs(provinceDropDown) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Stretches between the parent's edges but never grows wider than maxWidth.
                width = Dimension.fillToConstraints.atMost(maxWidth)
            },
            title = stringResource(R.string.province),
            hint = model.province?.regionName,
            selected = model.province.isNotNull(),
            onOpen = {
                configuration.onDropDownType?.invoke(3)
            },
            onClose = {
                configuration.clearAction?.invoke(3)
            }
        )
        // When hasMunicipality is false, the second dropdown is not composed at all and its
        // reference is left unused.
        if (model.hasMunicipality) {
            // Drawn at half opacity until the province has a region name, though it still takes
            // its space in the layout.
            DropdownView(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.default_ui_distance))
                    .alpha(if (model.province?.regionName.isNotNull()) 1f else 0.5f)
                    .constrainAs(municipalityDropDown) {
                        top.linkTo(provinceDropDown.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints.atMost(maxWidth)
                    },
                title = stringResource(R.string.municipality),
                hint = model.municipality?.regionName,
                selected = model.municipality.isNotNull(),
                // The municipality list can only be opened once a province is selected
                onOpen = {
                    if (model.province?.regionName.isNotNull()) {
                        // Code 5 matches the code in onClose below, and a null callback makes
                        // opening do nothing.
                        configuration.onDropDownType?.invoke(5)
                    }
                },
                onClose = {
                    configuration.clearAction?.invoke(5)
                }
            )
        }
    }
}
