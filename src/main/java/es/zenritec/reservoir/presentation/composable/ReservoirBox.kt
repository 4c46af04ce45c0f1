/*
 * Renders the reservoir card. ReservoirBox reads the view model's UI state and hands it to
 * BaseReservoirBox, along with slots for loaded content, a shimmer placeholder and an empty error
 * view. ReservoirContent lays out the loaded model as a capacity heading, watershed and region
 * rows between dividers, and a source line.
 */
package es.zenritec.reservoir.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.reservoir.R
import es.zenritec.reservoir.presentation.ReservoirBoxViewModel
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel

@Composable
fun ReservoirBox(
    modifier: Modifier = Modifier,
    subtitle: String,
    viewModel: ReservoirBoxViewModel = hiltViewModel(),
    actionRunner: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and reading state.value below makes
    // this composable recompose on each new state.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // The loading flag is passed as showHeader and the subtitle as url; the cast only states the
    // wrapped type the content slot receives, and the error slot draws nothing.
    BaseReservoirBox(
        modifier = modifier,
        title = stringResource(id = R.string.reservoir_title),
        url = subtitle,
        showHeader = state.value.isLoading,
        wrapModel = state.value.reservoirDisplayModelWrap as WrapDisplayModel<ReservoirDisplayModel>?,
        viewModel = viewModel,
        runnerAction = actionRunner,
        content = {
            ReservoirContent(
                model = it,
            )
        },
        shimmer = {
            ReservoirContentBoxShimmer(Modifier)
        },
        error = {},
    )
}

@Composable
fun ReservoirContent(model: ReservoirDisplayModel) {
    // Both sizes come from dimension resources, so spacing follows the resource qualifiers instead
    // of fixed dp values.
    val margin = dimensionResource(id = R.dimen.margin)
    val spacingM = dimensionResource(id = R.dimen.spacing_m)
    Spacer(modifier = Modifier.size(spacingM))
    Text(
        text = stringResource(id = R.string.reservoir_capacity),
        modifier = Modifier.padding(horizontal = margin),
        style = MaterialTheme.typography.body2,
    )
    HorizontalDivider(Modifier.fillMaxWidth(), true)
    Spacer(modifier = Modifier.size(spacingM))
    // Each row is fixed at 48dp, and SpaceBetween pushes the label to the start and the value to
    // the end of the padded width.
    ReservoirText(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = margin),
        textRes = R.string.reservoir_watershed,
        value = model.watershed,
        horizontal = Arrangement.SpaceBetween,
    )
    HorizontalDivider(Modifier.fillMaxWidth(), true)
    ReservoirText(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = margin),
        textRes = R.string.reservoir_region,
        value = model.region,
        horizontal = Arrangement.SpaceBetween,
    )
    HorizontalDivider(Modifier.fillMaxWidth(), true)
    Spacer(modifier = Modifier.size(spacingM))
    // The format string receives model.updated as its first argument and the literal source name
    // as its second.
    Text(
        text =
            stringResource(
                id = R.string.reservoir_source,
                model.updated,
                "Miteco",
            ),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = margin),
        color = MaterialTheme.colors.onPrimary.copy(alpha = 0.5f),
        style = secondaryTypography.body1,
    )
    // The closing gap uses margin rather than spacingM.
    Spacer(modifier = Modifier.size(margin))
}
