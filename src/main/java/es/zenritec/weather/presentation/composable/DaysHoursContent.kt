package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import es.zenritec.core.presentation.model.AdsInfo
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.weather.presentation.viewmodel.DaysListViewModel

/**
 * The list content DaysListScreen hands to DaysHoursScreen: one row per day of [uiState], each
 * drawn by DaysListItemsIndexedDefault3, with the ad block beneath the first row.
 */
class DaysHoursContent(
    private val uiState: State<DaysListViewModel.UiState>,
    private val onHourClick: ((EventTrackDisplayModel) -> Unit)?,
    private val viewModel: DaysListViewModel,
    private val expanded: Boolean,
    private val screenName: String,
    private val onDayClick: ((EventTrackDisplayModel) -> Unit)?,
) : (LazyListScope, SnapshotStateMap<String, AdsInfo>) -> Unit {

    override fun invoke(scope: LazyListScope, adsMap: SnapshotStateMap<String, AdsInfo>) {
        val days = uiState.value.days.orEmpty()
        val row = DaysListItemsIndexedDefault3(
            days, onDayClick, viewModel, 0, expanded, adsMap, screenName, onHourClick, uiState
        )
        scope.items(days.size) { index -> row(this, index) }
    }
}
