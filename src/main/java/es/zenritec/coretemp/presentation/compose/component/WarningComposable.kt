package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.domain.extensions.isNotNullOrEmpty
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.presentation.composable.WarningInfoBox

/**
 * One warning of the detail list: with details shown and a region name, the region name as a
 * title, then the warning's info box, whose button calls onClick.
 */
@Composable
fun WarningComposable(
    modifier: Modifier = Modifier,
    warningDisplayModel: WarningDisplayModel,
    showDetails: Boolean,
    onClick: () -> Unit,
) {
    val space = dimensionResource(R.dimen.weather_map_legend_big_space)
    Column(modifier = modifier) {
        if (showDetails && warningDisplayModel.regionName.isNotNullOrEmpty()) {
            Text(
                text = warningDisplayModel.regionName ?: "",
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h3
            )
        }
        Spacer(Modifier.size(space))
        WarningInfoBox(model = warningDisplayModel, onClick = onClick)
    }
}
