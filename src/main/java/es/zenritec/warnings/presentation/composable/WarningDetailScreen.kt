/*
 * Renders the warning detail screens with Compose. Each screen collects its view model's uiState,
 * lists the warnings from the first component of uiState.warningList in a LazyColumn, and turns a
 * tap on a warning into a tracked share. On a tap, it first sends a fixed analytics event through
 * onTrack and then calls the view model's shareWarning with that warning. The current screen also
 * shows a no-data panel when uiState.infoType is set. The older screen instead flags each row
 * where the area changes from the previous warning.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.ImageInfoComponent
import es.zenritec.coretemp.presentation.model.customview.ImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.warnings.R
import es.zenritec.warnings.presentation.viewmodel.WarningDetailViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningOldDetailViewModel

@Composable
fun WarningDetailScreen(
    viewModel: WarningDetailViewModel,
    onTrack: ((EventTrackDisplayModel) -> Unit)?,
    onBack: ((EventTrackDisplayModel) -> Unit)?,
    onShare: ((EventTrackDisplayModel) -> Unit)?,
    onFilter: ((EventTrackDisplayModel) -> Unit)?
){

    // The no-data panel is drawn after the list inside the same EltScreen, and its subtitle
    // depends on the first component of infoType: ImageInfoType.EmptyData gives the no-data
    // description, and any other type gives the error text.
    EltScreen {
        // Reading uiState through collectAsState makes this content recompose whenever the view
        // model emits a new state.
        val uiState by viewModel.uiState.collectAsState()
        LazyColumn {
            // Only the item at index 0 gets showDetails true, so just the first warning opens
            // expanded; an empty list draws no rows.
            itemsIndexed(uiState.warningList.first) { index, warningDisplayModel ->
                WarningDetailBox(
                    showDetails = index == 0,
                    warningDisplayModel = warningDisplayModel,
                    onClick = remember(onTrack, viewModel, warningDisplayModel) {
                        {
                            // The click lambda is remembered with onTrack, viewModel and the
                            // warning as keys, so the same instance survives recompositions until
                            // one of them changes. When run, it sends the share event only if
                            // onTrack is non-null, but calls shareWarning in either case.
                            onTrack?.invoke(
                                EventTrackDisplayModel(
                                    event = "share",
                                    name = "share",
                                    interactionAction = "share_warning",
                                    interactionLocation = "warnings_detail",
                                    productView = "forecast",
                                    profileType = "alerts",
                                    interactionActionDetail = "share_warning_detail"
                                )
                            )
                            // The tapped row's own model is shared, not the first one in the list.
                            viewModel.shareWarning(warningDisplayModel)
                        }
                    }
                )
            }
        }
        // Without warnings (none that day, or none loaded) the screen says so, as the overview does.
        uiState.infoType?.let { (type, _) ->
            ImageInfoComponent(model = ImageInfoDisplayModel(image = R.drawable.bg_nodata, sideMargin = R.dimen.space_356,
                title = stringResource(R.string.alerts_no_data_available_title),
                subtitle = stringResource(if (type == ImageInfoType.EmptyData) R.string.alerts_no_data_available_desc else R.string.alerts_no_data_available_error)))
        }
    }
}

/**
 * Shares the same click behavior as WarningDetailScreen, but each row is a
 * WarningDetailBoxWithFlag and no no-data panel is shown.
 */
@Composable
fun WarningOldDetailScreen(
    viewModel: WarningOldDetailViewModel,
    onTrack: ((EventTrackDisplayModel) -> Unit)?,
    onBack: ((EventTrackDisplayModel) -> Unit)?,
    onShare: ((EventTrackDisplayModel) -> Unit)?,
    onFilter: ((EventTrackDisplayModel) -> Unit)?
){
    EltScreen {
        val uiState by viewModel.uiState.collectAsState()
        // Held in a local so each row can look at its neighbour by index; warningList[index] below
        // is the same item as warningDisplayModel.
        val warningList = uiState.warningList.first
        LazyColumn {
            // Example: areas A, A, B give flags true, false, true; the first row is always true
            // because it has no previous item.
            itemsIndexed(warningList) { index, warningDisplayModel ->
                val previousItem = warningList.getOrNull(index - 1)
                // True when this warning's area differs from the previous warning's area
                val isDifferentArea = if (previousItem != null) previousItem.area != warningList[index].area else true
                // The flag depends only on list order, so areas A, B, A flag all three rows even
                // though A appeared before.
                WarningDetailBoxWithFlag(
                    showDetails = index == 0,
                    model = warningDisplayModel,
                    isAlertToday = isDifferentArea,
                    onClick = remember(onTrack, viewModel, warningDisplayModel) {
                        {
                            onTrack?.invoke(
                                EventTrackDisplayModel(
                                    event = "share",
                                    name = "share",
                                    interactionAction = "share_warning",
                                    interactionLocation = "warnings_detail",
                                    productView = "forecast",
                                    profileType = "alerts",
                                    interactionActionDetail = "share_warning_detail"
                                )
                            )
                            // As in the other screen, tracking runs before the share call.
                            viewModel.shareWarning(warningDisplayModel)
                        }
                    }
                )
            }
        }
    }
}
