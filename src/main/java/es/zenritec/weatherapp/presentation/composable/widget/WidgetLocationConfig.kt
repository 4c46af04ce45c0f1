/*
 * Lays out the location section of a widget configuration screen as one column: a top gap, a
 * section title, a radio row for the automatic location, a gap, a card holding the content for
 * another location, and a closing gap. The function keeps no state. The selection flag and both
 * display models come from the caller, and each tap is handed straight back through the four
 * callbacks, so the caller decides what changes.
 */
package es.zenritec.weatherapp.presentation.composable.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import es.zenritec.core.presentation.extensions.removeRipple
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

/**
 * Both the automatic row and the card content get the same isSelected flag. model feeds only the
 * automatic row's text and otherModel only the card, so either one can be null without affecting
 * the other.
 */
@Composable
fun WidgetLocationConfig(
    modifier: Modifier,
    isSelected: Boolean,
    model: PoiDisplayModel?,
    otherModel: PoiDisplayModel?,
    onRadioClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onRemoveClick: () -> Unit
) {
    // The three gaps use different dimension resources (spacing_1 above the title, spacing_2
    // between the row and the card, spacing_2_1 at the bottom), so each gap can be tuned on its
    // own.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Separator
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = es.zenritec.weatherapp.R.dimen.spacing_1))
        )

        // Title
        WidgetTitle(
            stringResource(id = es.zenritec.weatherapp.R.string.widget_locations_title),
            Modifier.fillMaxWidth()
        )

        // Automatic location
        val radioName = stringResource(id = es.zenritec.weatherapp.R.string.automatic_location_title)
        // If model?.displayName comes out null, the row shows the localized last-location text
        // instead. For example, a model whose displayName is Madrid shows Madrid, while a null
        // model shows the fallback string.
        val radioData =
            model?.displayName
                ?: stringResource(id = es.zenritec.weatherapp.R.string.last_location)
        // The arguments are positional, so their order must match the callee's parameter list. The
        // value after isSelected is fixed to false here.
        WidgetConfigRadioButtonCtaItemWithIcon(
            Modifier.fillMaxWidth(),
            es.zenritec.weatherapp.R.drawable.widget_bullet,
            radioName,
            radioData,
            MaterialTheme.colors.onPrimary,
            isSelected,
            false,
            onRadioClick
        )

        // Separator
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = es.zenritec.weatherapp.R.dimen.spacing_2))
        )

        // Location
        Card(
            modifier = Modifier.fillMaxWidth().removeRipple(),
            shape = RoundedCornerShape(dimensionResource(id = es.zenritec.weatherapp.R.dimen.spacing_2)),
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onPrimary,
            border = null,
            elevation = dimensionResource(id = es.zenritec.weatherapp.R.dimen.sharedDP_PX_1),
            content = {
                LocationRadioContent(
                    isSelected,
                    otherModel,
                    onPrimaryClick,
                    onRemoveClick,
                    onSecondaryClick
                )
            }
        )

        // Separator
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = es.zenritec.weatherapp.R.dimen.spacing_2_1))
        )
    }

}
