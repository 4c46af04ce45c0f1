/*
 * Shows the community reservoir status box. `ReservoirCommunityBox` reads the view model's UI
 * state as lifecycle-aware state and takes the region from the wrapped display model for the
 * title. It passes the loading flag, the wrapper and the view model to `BaseReservoirBox`, with
 * `ReservoirsCommunityContent` as the content lambda. That content draws a divider, then a source
 * line holding the update value, then a see-all button when a region id exists. A click on the
 * button first sends the region id to the link callback and then the whole model to the action
 * callback.
 */
package es.zenritec.reservoir.presentation.composable

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.composable.component.ButtonType
import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.reservoir.R
import es.zenritec.reservoir.presentation.ReservoirCommunityBoxViewModel
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel

@Composable
fun ReservoirCommunityBox(
    modifier: Modifier = Modifier,
    tag: String,
    model: ReservoirCommunityBoxViewModel = hiltViewModel(),
    actionRunner: () -> Unit,
    eventListener: (Any?) -> Unit,
    onEvent: (Any?) -> Unit
) {
    // Reading `.value` here makes the composable recompose on each new state, and collection
    // pauses while the lifecycle is below started.
    val uiState = model.uiState.collectAsStateWithLifecycle().value
    // If the wrapper is null, holds another display type or has a null region, this gives an empty
    // string, so the title is still formatted but without a region name.
    val region = (uiState.reservoirDisplayModelWrap?.displayModel as? ReservoirDisplayModel)?.region.orEmpty()

    // Arguments are positional, and the two empty lambdas after `actionRunner` make those two
    // callbacks do nothing for this box.
    BaseReservoirBox(
        modifier,
        stringResource(R.string.reservoir_status_title, region),
        tag,
        uiState.isLoading,
        uiState.reservoirDisplayModelWrap as WrapDisplayModel<ReservoirDisplayModel>?,
        model,
        actionRunner,
        { },
        { }
    ) { displayModel ->
        ReservoirsCommunityContent(displayModel, onEvent) { url -> eventListener(url) }
    }
}

@Composable
fun ReservoirsCommunityContent(
    model: ReservoirDisplayModel,
    onAction: (Any?) -> Unit, onLink: (String) -> Unit
) {
    val padding = dimensionResource(R.dimen.weather_map_legend_small_space)
    val margin = dimensionResource(R.dimen.weather_map_legend_element_space)

    HorizontalDivider(Modifier.fillMaxWidth(), true)
    Spacer(modifier = Modifier.size(margin))

    // The source line gets the update value and a fixed source name as format arguments, and is
    // drawn in `onPrimary` at half opacity.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        text = stringResource(R.string.reservoir_community_source, model.updated, "Miteco"),
        style = secondaryTypography.body1,
        color = MaterialTheme.colors.onPrimary.copy(alpha = 0.5f)
    )

    Spacer(modifier = Modifier.size(padding))

    // The button is only shown when the model links to a region
    model.regionId?.let {
        val buttonText = stringResource(R.string.reservoir_see_all_button)
        val buttonIcon = R.drawable.ic_arrow_more
        // Dark theme gets the secondary button style and light theme the tertiary one.
        val buttonType = if (isSystemInDarkTheme()) ButtonType.SECONDARY else ButtonType.TERTIARY
        CustomButtonText(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = padding),
            buttonText,
            buttonIcon,
            null,
            false,
            1f,
            buttonType,
            false,
            true,
            null,
            {
                // `regionId` is read again at click time rather than taken from the outer `let`,
                // so a link is only sent while it is non-null; `onAction` then gets the model in
                // every case.
                model.regionId?.let(onLink)
                onAction(model)
            }
        )
    }

    Spacer(modifier = Modifier.size(padding))
}
