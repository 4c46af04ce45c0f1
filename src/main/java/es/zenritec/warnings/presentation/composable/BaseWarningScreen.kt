/*
 * Renders a warning screen from the state in BaseWarningViewModel's uiStateFlow: while loading it
 * shows the caller's loading slot, otherwise a day-tab header, an optional warning-level message,
 * the caller-built warning list and an empty or error panel. Side effects run in LaunchedEffects
 * keyed on single state fields. Tab titles are rebuilt when the day list changes, and scrolling
 * follows goTop and the warning list's index. Empty data and index changes are reported through
 * the optional callbacks. The screen writes back to the view model only by clearing goTop after
 * scrolling and by forwarding tab selection to selectTab.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.ScheduleDay
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.TabLayout
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.compose.component.ImageInfoComponent
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.warnings.R
import es.zenritec.warnings.presentation.viewmodel.BaseWarningViewModel
import kotlinx.coroutines.flow.update

/**
 * Every callback is nullable and called with ?.invoke, so passing null skips that notification.
 * listContent fills the LazyColumn and receives only the list element of warningList. showTabs is
 * read only when choosing the message background colour.
 */
@Composable
fun BaseWarningScreen(
    modifier: Modifier = Modifier,
    viewModel: BaseWarningViewModel,
    showTabs: Boolean = true,
    showMessage: Boolean = true,
    onEmptyDataSelected: ((String?) -> Unit)?,
    onIndexChanged: ((Int) -> Unit)?,
    onTabClicked: ((Int) -> Unit)?,
    onLoading: @Composable () -> Unit,
    listContent: LazyListScope.(List<WarningDisplayModel>) -> Unit
) {
    /** Local Context */
    val context = LocalContext.current

    /** Init data */
    val lazyListState: LazyListState = rememberLazyListState()
    // Each recomposition reads the latest collected state, and every effect below is keyed on one
    // of its fields.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val horizontalSpacing = dimensionResource(id = R.dimen.space_16)
    val verticalSpacing = dimensionResource(id = R.dimen.space_24)
    val minWidthContent = dimensionResource(id = R.dimen.min_width)
    val maxWidthContent = dimensionResource(id = R.dimen.max_width_content)
    // Titles are kept in remembered state and filled by the effect at 82 because Context.getString
    // works outside composition. Until that effect runs, the list is empty and no tab header is
    // drawn.
    val tabs: MutableState<List<TabItemDisplayModel>> = remember {
        mutableStateOf(emptyList())
    }

    // The effect restarts only when the infoType pair changes. It reports the pair's second value
    // when the first is EmptyData. The effect at 130 can also call the same callback.
    LaunchedEffect(uiState.infoType) {
        if (uiState.infoType?.first is ImageInfoType.EmptyData) {
            onEmptyDataSelected?.invoke(uiState.infoType?.second)
        }
    }

    // Each known ScheduleDay becomes a tab with a fixed id, and the else branch drops any other
    // value. So the built list can be shorter than uiState.tabs.
    LaunchedEffect(uiState.tabs) {
        tabs.value = buildList {
            uiState.tabs.forEach {
                when (it) {
                    ScheduleDay.Today -> {
                        add(
                            TabItemDisplayModel(
                                title = context.getString(R.string.warning_today),
                                id = "today"
                            )
                        )
                    }

                    ScheduleDay.Tomorrow -> {
                        add(
                            TabItemDisplayModel(
                                title = context.getString(R.string.warning_tomorrow),
                                id = "tomorrow"
                            )
                        )
                    }

                    // The plural title is chosen whenever uiState.tabs has more than one entry of
                    // any kind. For example, [Today, PastTomorrow] gets the plural title and
                    // [PastTomorrow] gets the singular one.
                    ScheduleDay.PastTomorrow -> {
                        val title =
                            if (uiState.tabs.size > 1) context.getString(R.string.warning_future_plural) else context.getString(
                                R.string.warning_future
                            )
                        add(
                            TabItemDisplayModel(
                                title = title,
                                id = "dayAfterTomorrow"
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    // goTop acts as a one-shot flag. After the animated scroll finishes, it is set back to false
    // in the view model's flow, so a later true triggers a new scroll. The reset changes the key
    // and relaunches this effect, which then does nothing.
    LaunchedEffect(uiState.goTop) {
        if (uiState.goTop) {
            lazyListState.animateScrollToItem(0)
            viewModel.uiStateFlow.update { state -> state.copy(goTop = false) }
        }
    }

    // warningList holds the items, an optional scroll index and a flag. A non-null index jumps to
    // that item without animation; the ?: 0 is never reached after the null check. When the flag
    // is true, the first item's name is reported, or null if the list is empty.
    LaunchedEffect(uiState.warningList) {
        if (uiState.warningList.second.isNotNull()) {
            lazyListState.scrollToItem(uiState.warningList.second ?: 0)
        }
        if (uiState.warningList.third) {
            onEmptyDataSelected?.invoke(uiState.warningList.first.firstOrNull()?.name)
        }
    }

    // While loading, nothing else is composed, including the currentTab effect at 280. That effect
    // starts again once loading ends.
    if (uiState.isLoading) {
        onLoading()
    } else {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header appears only when at least one tab was built. A single tab is shown
                // as a plain heading rather than a selectable tab.
                if (tabs.value.isNotEmpty()) {
                    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_32)))
                    if (tabs.value.size == 1) {
                        Box(
                            modifier = Modifier
                                .widthIn(minWidthContent, maxWidthContent)
                                .align(Alignment.CenterHorizontally)
                                .padding(horizontal = horizontalSpacing),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = tabs.value.first().title,
                                style = MaterialTheme.typography.h2
                            )
                        }
                    } else {
                        // A null currentTab selects the first tab. On selection, the view model is
                        // updated before the outer onTabClicked callback runs.
                        TabLayout(
                            modifier = Modifier
                                .widthIn(minWidthContent, maxWidthContent)
                                .align(Alignment.CenterHorizontally)
                                .background(MaterialTheme.colors.surface)
                                .padding(horizontal = horizontalSpacing),
                            selected = uiState.currentTab ?: 0,
                            tabs = tabs.value,
                            onSelect = { (index, _) ->
                                viewModel.selectTab(index)
                                onTabClicked?.invoke(index)
                            }
                        )
                    }
                    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_32)))
                    HorizontalDivider(
                        Modifier.fillMaxWidth(),
                        false
                    )
                }
            }
            // For example, 2 maps to orange and 3 to red; any other value, including null, falls
            // back to green.
            val message = when (uiState.warningType) {
                // Level 1 maps to yellow. The chosen resource is formatted into
                // R.string.aemet_warning below.
                1 -> R.string.forecast_yellow_warning
                2 -> R.string.forecast_orange_warning
                3 -> R.string.forecast_red_warning
                else -> R.string.forecast_green_warning
            }
            if (showMessage) {
                // The primary colour is used only when showTabs is true, the list is non-empty and
                // infoType is not EmptyData. In every other case the surface colour is used.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            if (showTabs && uiState.warningList.first.isNotEmpty() && uiState.infoType?.first != ImageInfoType.EmptyData) getColorFromAttr(
                                androidx.appcompat.R.attr.colorPrimary
                            ) else MaterialTheme.colors.surface
                        )
                ) {
                    val warningMessage = createRef()
                    Box(
                        modifier = Modifier
                            .constrainAs(warningMessage) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // The box stretches between the parent's start and end but is
                                // capped at maxWidthContent. Because both edges are linked, a
                                // capped box sits centred.
                                width = Dimension.fillToConstraints.atMost(
                                    maxWidthContent
                                )
                            }
                            .padding(
                                start = horizontalSpacing,
                                top = verticalSpacing,
                                end = horizontalSpacing
                            )
                    ) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(
                                id = R.string.aemet_warning,
                                stringResource(id = message)
                            ),
                            style = MaterialTheme.typography.h3
                        )
                    }
                }
            }
            // The list is composed only when it has items. lazyListState is remembered outside
            // this branch, so the scroll effects above act on this list once it is shown.
            if (uiState.warningList.first.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .widthIn(minWidthContent, maxWidthContent)
                        .align(Alignment.CenterHorizontally),
                    state = lazyListState,
                    contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.space_34)),
                    content = { listContent(uiState.warningList.first) }
                )
            }
            when {
                // onIndexChanged(0) is called during composition, so it fires on every
                // recomposition while infoType is EmptyData, not once per change.
                uiState.infoType?.first == ImageInfoType.EmptyData -> {
                    onIndexChanged?.invoke(0)
                    ImageInfoComponent(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.surface),
                        model = ImageInfoDisplayModel(
                            image = R.drawable.bg_nodata,
                            sideMargin = R.dimen.space_356,
                            title = stringResource(R.string.alerts_no_data_available_title),
                            description = stringResource(R.string.alerts_no_data_available_desc)
                        )
                    )
                }

                // This branch mirrors the empty case, including the composition-time
                // onIndexChanged(0), but uses the error description. It does not call
                // onEmptyDataSelected.
                uiState.infoType?.first == ImageInfoType.ErrorData -> {
                    onIndexChanged?.invoke(0)
                    ImageInfoComponent(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.surface),
                        model = ImageInfoDisplayModel(
                            image = R.drawable.bg_nodata,
                            sideMargin = R.dimen.space_356,
                            title = stringResource(R.string.alerts_no_data_available_title),
                            description = stringResource(R.string.alerts_no_data_available_error)
                        )
                    )
                }
            }
        }
        // The effect reports the current tab each time it changes and skips a null value. Because
        // it sits in the non-loading branch, it also reports once whenever loading finishes.
        LaunchedEffect(uiState.currentTab) {
            uiState.currentTab?.let { onIndexChanged?.invoke(it) }
        }
    }
}
