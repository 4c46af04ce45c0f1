/*
 * Renders the body of the coast list inside a parent constraint layout, choosing one of three
 * states: a loading shimmer, an error view, or a scrollable list of coast names. All three share
 * one constraint reference and the same width rule, pinned to the parent top and capped at the
 * given width. The error view clears the shared error state when tapped. A tap on a list item
 * sends an analytics event and then switches the view model's screen flow to a map detail for that
 * coast.
 */
package es.zenritec.coasts.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.coasts.presentation.feature.list.CoastListViewModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.ActionImageInfoView
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.SingleTextDisplayModel
import es.zenritec.coretemp.presentation.model.display.map.MapTypeDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

/**
 * Runs with the caller's ConstraintLayoutScope as receiver, so createRef and constrainAs attach to
 * the caller's layout; it must be called from inside a ConstraintLayout content lambda.
 */
@Composable
internal fun CoastListConstraintLayout(
    constraintSet: ConstraintLayoutScope,
    targetWidth: Dp,
    uiState: State<CoastListViewModel.UiState>,
    uiErrorState: MutableState<ActionImageInfoDisplayModel?>,
    onTrackEvent: ((EventTrackDisplayModel) -> Unit)?,
    model: CoastListViewModel,
) = with(constraintSet) {
    // Only one branch of the when below is composed at a time, so this single reference is
    // constrained once per composition.
    val contentRef = createRef()

    // Loading is checked first, so an existing error stays hidden while a request is running; the
    // list shows only when neither loading nor error applies.
    when {
        uiState.value.isLoading ->
            CoastShimmer(
                modifier = Modifier
                    .constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Fills the space between the parent's start and end but stops at
                        // targetWidth; for example, a 400dp parent with a 360dp target gives
                        // 360dp.
                        width = Dimension.fillToConstraints.atMost(targetWidth)
                    },
            )

        uiErrorState.value.isNotNull() -> {
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints.atMost(targetWidth)
                    }
            ) {
                // Tapping the error view sets the shared state to null, which recomposes this
                // layout into the list branch, or into the shimmer if loading is still set.
                ActionImageInfoView(
                    model = uiErrorState.value,
                    onClick = { uiErrorState.value = null }
                )
            }

        }

        else -> {
            // The scroll state is remembered, so the scroll position survives recompositions for
            // as long as this branch stays on screen.
            Column(
                modifier = Modifier
                    .constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints.atMost(targetWidth)
                    }
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                // Adds one item per coast in the current list; an empty list leaves an empty
                // column.
                uiState.value.coastsList.forEach {
                    // A tap tracks first and then navigates; when onTrackEvent is null only the
                    // navigation happens. The urlized coast name makes each tracking label
                    // specific to a coast, and the map detail is requested with three layers for
                    // that coast and its region.
                    SingleTextItem(
                        modifier = Modifier,
                        model = SingleTextDisplayModel(it.name),
                        onClick = {
                            onTrackEvent?.invoke(
                                EventTrackDisplayModel(
                                    "click", "access", "access_detail_info", "coasts_list",
                                    null, null, null, null,
                                    "forecast", "forecast", "coasts", "coasts", "detail",
                                    "access_detail_info_${it.urlized}", "coasts_detail_wind"
                                )
                            )
                            val mapType = MapTypeDisplayModel(
                                it.name,
                                it.region,
                                "",
                                listOf("coastwind", "wave", "watertemp"),
                                null
                            )
                            model.mutableScreenFlow.value = ScreenFlowStatus.MapFlow.NavigateToMapDetail(mapType)
                        }
                    )
                }
            }
        }
    }
}
