/*
 * Builds the notifications history body inside a ConstraintLayout. It shows an empty-data
 * illustration when the state asks for one; otherwise it shows an edit-mode toggle and a swipeable
 * lazy list, and it always adds a home button at the bottom. Input goes back to the fragment's
 * view model through handleAction, onSwipeLeft, onSwipeRight, screenFlowStatus or direct writes to
 * mutableUiState, and analytics go through the fragment's trackEvent. Edit mode, read from the
 * passed state on each use, changes the swipe directions, the meaning of a tap and the button's
 * visibility.
 */
package es.zenritec.notifications.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.core.presentation.extensions.clickableSingleDefault
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.ImageInfoView
import es.zenritec.coretemp.presentation.model.customview.ImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.notifications.R
import es.zenritec.notifications.presentation.composable.NotificationHistoryItem
import es.zenritec.notifications.presentation.composable.NotificationSwipeLeft
import es.zenritec.notifications.presentation.composable.NotificationSwipeRight
import es.zenritec.notifications.presentation.model.NotificationHistoryAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Suppress("RestrictedApi", "ComposableNaming")
@Composable
internal fun ConstraintLayoutScope.NotificationsHistoryLayoutContent(
    maxContentWidth: Dp,
    standardPadding: Dp,
    composeView: ComposeView,
    fragment: NotificationsHistoryFragment,
    state: State<NotificationsHistoryViewModel.NotificationHistoryUiState>,
) {
    // buttonRef anchors the bottom of both the info view and the list, and the button further down
    // is always bound to it, whichever branch runs.
    val (bodyRef, buttonRef, infoMessageRef) = createRefs()
    // A separate ref for the top-right toggle or its placeholder spacer; the list hangs from its
    // bottom.
    val (actionToggleRef) = createRefs()
    val hasInfoMessage = state.value.infoType.isNotNull()
    // The illustration shows only for EmptyData; any other info type, or none, falls through to
    // the list.
    if (hasInfoMessage && state.value.infoType == ImageInfoType.EmptyData) {
        ImageInfoView(
            Modifier
                .padding(top = dimensionResource(R.dimen.esp_16))
                .constrainAs(infoMessageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(buttonRef.top)
                    height = Dimension.fillToConstraints
                    // The view fills the space between its links but is never wider than
                    // maxContentWidth, so on wide screens it stays centred between start and end.
                    width = Dimension.fillToConstraints.atMost(maxContentWidth)
                },
            ImageInfoDisplayModel(
                R.drawable.ic_smiley_smile,
                R.dimen.esp_92,
                composeView.context.getString(R.string.notifications_empty_title),
                ""
            ),
            true
        )
    } else {
        if (state.value.editMode) {
            // The select-all label shows while at least one row is unselected; once every row is
            // selected, the other string shows. On an empty list any is false, so the second label
            // shows.
            val text = if (state.value.notifications.any { !it.selected }) R.string.all_select else R.string.always_turn_off
            Text(
                modifier = Modifier
                    .constrainAs(actionToggleRef) {
                        top.linkTo(parent.top, margin = standardPadding)
                        end.linkTo(parent.end, margin = standardPadding)
                    }
                    .clickableSingleDefault {
                        // Selects every notification, or clears the selection when all are already selected
                        fragment.viewModel.apply {
                            // If every row is selected, e.g. 3 of 3, all rows become unselected;
                            // otherwise, e.g. 2 of 3, all become selected. Each copy also resets
                            // isSeenIt to false.
                            val selectedAll = mutableUiState.value.notifications.all { it.selected }
                            val notifications = uiState.value.notifications.map { notification ->
                                notification.copy(isSeenIt = false, selected = selectedAll.not())
                            }
                            // The toolbar is rebuilt from the new list before the state is
                            // written, so both show the same selection.
                            updateToolbar(buildToolbarModel(notifications))
                            // update writes the copy atomically and keeps every other field of the
                            // state.
                            mutableUiState.update {
                                it.copy(notifications = notifications)
                            }
                        }
                    }
                    .fillMaxWidth(),
                text = stringResource(id = text),
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.h5
            )
        } else {
            // Outside edit mode, an invisible spacer takes the toggle's place so the list still
            // has a top anchor.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .width(dimensionResource(id = R.dimen.esp_56))
                    .constrainAs(actionToggleRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )
        }
        LazyColumn(
            modifier = Modifier
                .padding(vertical = standardPadding)
                .constrainAs(bodyRef) {
                    // The list starts under the toggle or spacer and stretches down to the button,
                    // capped at maxContentWidth.
                    top.linkTo(actionToggleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(buttonRef.top)
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints.atMost(maxContentWidth)
                }
        ) {
        val list = state.value.notifications
            // Rows are keyed by id, so each row keeps its own dismiss state when rows move or are
            // removed.
            items(
                items = list,
                key = { it.id }) { item ->

                val dismissState = rememberDismissState()
                // This runs each time the dismiss state settles on a new value; any other value
                // does nothing.
                LaunchedEffect(dismissState.currentValue) {
                    when (dismissState.currentValue) {
                        DismissValue.DismissedToStart -> {
                            // A swipe that finishes after edit mode is on never reaches the view
                            // model, but the row is still reset below.
                            if (state.value.editMode.not()) {
                                fragment.viewModel.onSwipeLeft(item)
                                fragment.trackEvent(
                                    EventTrackDisplayModel(
                                        "swipe",
                                        "delete",
                                        item.title,
                                        "settings_notifications_inbox"
                                    )
                                )
                            }
                            // The code waits 100 ms before reset, and the row always comes back
                            // afterwards, so a row leaves only when the view model drops it from
                            // the list.
                            delay(100L)
                            // Brings the row back after the swipe has been handled
                            dismissState.reset()
                        }
                        DismissValue.DismissedToEnd -> {
                            if (state.value.editMode.not()) {
                                fragment.viewModel.onSwipeRight(item)
                                // The event action is the opposite of the row's current isRead;
                                // for example, a read row logs "unread".
                                fragment.trackEvent(
                                    EventTrackDisplayModel(
                                        "swipe",
                                        if (item.isRead) "unread" else "read",
                                        item.title,
                                        "settings_notifications_inbox"
                                    )
                                )
                            }
                            delay(100L)
                            dismissState.reset()
                        }
                        else -> {}
                    }
                }
                // Edit mode passes an empty direction set, so rows cannot be swiped while
                // selecting.
                SwipeToDismiss(
                    state = dismissState,
                    directions = if (state.value.editMode.not()) {
                        setOf(
                            DismissDirection.EndToStart,
                            DismissDirection.StartToEnd
                        )
                    } else {
                        emptySet()
                    },
                    background = {
                        if (state.value.editMode.not()) {
                            // The background follows the drag direction: left shows
                            // NotificationSwipeLeft, right shows NotificationSwipeRight with the
                            // read flag, and nothing is drawn before a direction is known.
                            when (dismissState.dismissDirection) {
                                DismissDirection.EndToStart -> NotificationSwipeLeft()
                                DismissDirection.StartToEnd -> NotificationSwipeRight(item.isRead)
                                null -> {}
                            }
                        }
                    },
                    dismissContent = {
                        NotificationHistoryItem(
                            modifier = Modifier.combinedClickable(
                                onLongClick = {
                                    fragment.viewModel.handleAction(
                                        action = NotificationHistoryAction.Select(item)
                                    )
                                },
                                onClick = onClick@{
                                    // A tap selects the row in edit mode and loads it otherwise; a
                                    // long press always selects.
                                    fragment.viewModel.handleAction(
                                        action = if (state.value.editMode) {
                                            NotificationHistoryAction.Select(item)
                                        } else {
                                            NotificationHistoryAction.Load(item)
                                        }
                                    )
                                }
                            ),
                            notification = item,
                            selected = state.value.editMode
                        )
                    }
                )
            }
        }
    }
    // The button is composed outside both branches because buttonRef anchors the views above it.
    val buttonText = stringResource(id = R.string.button_home).capitalizeFirst()
    // In edit mode the button is fully transparent but still laid out, so its anchor stays in
    // place.
    val floatValue = if (state.value.editMode) 0F else 1F
    CustomButtonText(
        modifier = Modifier
            .alpha(alpha = floatValue)
            .constrainAs(buttonRef) {
                start.linkTo(parent.start, margin = standardPadding)
                end.linkTo(parent.end, margin = standardPadding)
                bottom.linkTo(parent.bottom, margin = standardPadding)
                width = Dimension.fillToConstraints.atMost(maxContentWidth)
            },
        text = buttonText,
        onClick = onClick@{
            // A transparent button still receives taps, so clicks in edit mode are dropped here.
            if (state.value.editMode) return@onClick
            // Navigation home is requested by writing NavigateToHome into the view model's
            // screenFlowStatus; the click is then tracked.
            fragment.viewModel.screenFlowStatus.value = ScreenFlowStatus.OtherFlow.NavigateToHome
            fragment.trackEvent(
                EventTrackDisplayModel(
                    "click",
                    "access",
                    "backHome",
                    "settings_notifications_inbox",
                    "home"
                )
            )
        }
    )
}
