/*
 * Hosts the pollen region list inside the shared EltScreen container, passing down the view model,
 * the click tracker and the current Android context.
 */
package es.zenritec.pollen.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.pollen.presentation.PollenRegionViewModel

@Composable
fun PollenRegionScreen(
    viewModel: PollenRegionViewModel,
    onClick: ((EventTrackDisplayModel) -> Unit)?,
) {

    // Read here because composition locals need a composable scope.
    val context = LocalContext.current
    EltScreen {
        PollenRegionContent(
            viewModel = viewModel,
            context = context,
            onClick = onClick
        )
    }
}
