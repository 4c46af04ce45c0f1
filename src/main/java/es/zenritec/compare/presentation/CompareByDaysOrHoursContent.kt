@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.compare.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.ScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.core.widgets.Optimizer
import es.zenritec.compare.presentation.composable.LocationWeatherPoiView
import es.zenritec.compare.presentation.composable.NoDataItem
import es.zenritec.compare.presentation.composable.NullDataItem
import es.zenritec.compare.presentation.composable.PrecipitationView
import es.zenritec.compare.presentation.composable.TemperatureItem
import es.zenritec.compare.presentation.model.DayOrHourType
import es.zenritec.compare.presentation.model.PoiAndDayOrHourDisplayModel
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

/**
 * The toolbar's info icon raised the flag: the comparator's dialog (the places' times are each
 * place's own) is shown once and the flag is cleared.
 */
internal fun initDialogEffect(uiState: State<CompareByDaysOrHoursViewModel.UiState>, fragment: CompareByDaysOrHoursFragment) {
    if (!uiState.value.showInfoTooltip) return
    val viewModel = fragment.viewModel
    viewModel.mutableScreenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(
        ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowComparatorZonesDialog
    )
    viewModel.hideInfoTooltip()
}

/**
 * Once the comparison has loaded, the places' names show in full (the list starts at its first
 * column).
 */
internal fun initCountEffect(uiState: State<CompareByDaysOrHoursViewModel.UiState>, fragment: CompareByDaysOrHoursFragment) {
    if (uiState.value.dataLoaded != null) fragment.viewModel.setPoisExpanded(true)
}

/**
 * Follows the first visible column: the places' names are expanded only while the list is at its
 * start.
 */
internal suspend fun initListEffect(lazyListState: LazyListState, fragment: CompareByDaysOrHoursFragment, focusedPoiIndex: MutableIntState) {
    snapshotFlow { lazyListState.firstVisibleItemIndex }.collect { index ->
        if (index != focusedPoiIndex.intValue) {
            focusedPoiIndex.intValue = index
            fragment.viewModel.setPoisExpanded(index == 0)
        }
    }
}

// The inline ConstraintLayout's pieces: its measure policy, its helpers-changed reset and its
// design-info semantics.
internal fun constraintMeasurePolicy(
    contentTracker: MutableState<Unit>,
    measurer: Measurer2,
    constraintSet: ConstraintSetForInlineDsl,
    remeasureRequester: MutableState<Boolean>
) = MeasurePolicy { measurables, constraints ->
    contentTracker.value
    val placeables = mutableMapOf<Measurable, Placeable>()
    val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeables, Optimizer.OPTIMIZATION_STANDARD)
    remeasureRequester.value
    layout(size.width, size.height) { val placement = this; with(measurer) { placement.performLayout(measurables, placeables) } }
}

internal fun constraintResetLambda(remeasureRequester: MutableState<Boolean>, constraintSet: ConstraintSetForInlineDsl): () -> Unit = {
    remeasureRequester.value = !remeasureRequester.value
    constraintSet.knownDirty = true
}

internal fun constraintSemanticsLambda(measurer: Measurer2): (SemanticsPropertyReceiver) -> Unit = { it.designInfoProvider = measurer }

/**
 * The comparison result's body: the places down the start edge and, beside them, one column per
 * day or hour of the first place, each showing the selected data (temperature, precipitation or
 * wind) of every place at that day or hour.
 */
fun ConstraintContentLambda(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    verticalScrollState: ScrollState,
    cardBottomPadding: Dp,
    addLocationLeadingPadding: Dp,
    safeDrawingBottomMargin: Dp,
    fragment: CompareByDaysOrHoursFragment,
    uiState: State<CompareByDaysOrHoursViewModel.UiState>,
    lazyListState: LazyListState,
    poiTileWidthDp: Dp?
): @Composable () -> Unit = {
    contentTracker.value = Unit
    val previousHelpersHashCode = scope.helpersHashCode
    scope.reset()
    with(scope) {
        val (places, columns) = createRefs()
        val state = uiState.value
        val info = state.infoMeteo
        val models = listOf(info.poiFirst, info.poiSecond, info.poiThird)
        if (info.poiFirst != null && info.poiSecond != null) {
            LocationWeatherPoiView(
                Modifier.constrainAs(places) { top.linkTo(parent.top); start.linkTo(parent.start) },
                info.poiFirst.poi, info.poiSecond.poi, info.poiThird?.poi
            )
            LazyRow(
                modifier = Modifier.constrainAs(columns) {
                    top.linkTo(parent.top)
                    start.linkTo(places.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }.padding(start = addLocationLeadingPadding, bottom = cardBottomPadding + safeDrawingBottomMargin),
                state = lazyListState
            ) {
                items(info.poiFirst.daysOrHours.size) { index ->
                    when (state.currentTab) {
                        0, null -> TemperatureColumn(models, poiTileWidthDp, index, fragment.viewModel.let {
                            (it as CompareByDaysOrHoursViewModel).getCompareSelectedConfig().compareForecast
                        })
                        else -> PrecipitationView(
                            compact = state.currentTab == 1, model = models[0], secondModel = models[1],
                            thirdModel = models[2], width = poiTileWidthDp, index = index, onClick = null
                        )
                    }
                }
            }
        }
    }
    if (scope.helpersHashCode != previousHelpersHashCode) onHelpersChanged()
}

/**
 * A temperature column: the first place's date at the top, then each place's cell at this index,
 * as PrecipitationView draws the precipitation and wind columns.
 */
@Composable
private fun TemperatureColumn(models: List<PoiAndDayOrHourDisplayModel?>, width: Dp?, index: Int, type: String) {
    val cellWidth = width ?: dimensionResource(R.dimen.max_short_content_item_width)
    Column(Modifier.background(MaterialTheme.colors.surface).width(cellWidth)) {
        val first = models[0]?.daysOrHours?.getOrNull(index)
        Text(
            text = (first as? DayOrHourType.Data)?.dayHourData?.date?.uppercase().orEmpty(),
            modifier = Modifier.width(cellWidth).padding(top = dimensionResource(R.dimen.space_4)),
            color = MaterialTheme.colors.onPrimary,
            style = secondaryTypography.body1.copy(fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center,
        )
        models.forEach { model ->
            val cell = Modifier.width(cellWidth).height(dimensionResource(R.dimen.short_content_item_height))
            when (val item = model?.daysOrHours?.getOrNull(index)) {
                is DayOrHourType.Data -> TemperatureItem(cell, type, item.dayHourData)
                DayOrHourType.Empty -> NoDataItem(cell)
                null -> NullDataItem(cell)
            }
        }
    }
}
