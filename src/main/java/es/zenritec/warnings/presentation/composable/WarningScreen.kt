package es.zenritec.warnings.presentation.composable

import androidx.compose.runtime.Composable
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel

@Composable
fun WarningScreen(
    model: WarningViewModel,
    onBack: ((Any) -> Unit)?,
    onItemClick: ((WarningDisplayModel) -> Unit)?,
    onTrack: ((EventTrackDisplayModel) -> Unit)?,
    onFilter: ((Any) -> Unit)?
) {
    EltScreen {
        // Index 3 selects the else branch of ScreenContentLambda.Content, which casts model to
        // WarningViewModel.
        ScreenContentLambda(model, onTrack, onBack, onItemClick, onFilter, 3).Content()
    }
}

// True when there is no neighbouring warning or it belongs to another region.
fun isGroupBoundary(index: Int, isPrevious: Boolean, model: WarningViewModel): Boolean {
    // Reads the current state on each call; index must be valid for warningList.first or
    // list[index] throws.
    val list = model.uiState.value.warningList.first
    val name = list[index].regionName
    val neighbor = list.getOrNull(if (isPrevious) index - 1 else index + 1)
    // A neighbour with a null regionName never ends a group.
    return neighbor == null || (neighbor.regionName.isNotNull() && neighbor.regionName != name)
}
