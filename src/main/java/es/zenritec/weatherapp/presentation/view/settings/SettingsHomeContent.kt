/*
 * Draws the settings home screen as a scrollable column of three location choices and sends each
 * tap to the fragment's view model. Each option first sends an analytics event through the
 * fragment. It then checks location state or the current selection before writing to the view
 * model's uiState. The composable reads the selected index and POI from its uiState parameter to
 * mark the chosen option. Options 0 and 1 need location, and otherwise emit an incentive screen
 * flow; option 2 needs a selected POI, and otherwise opens search.
 */
package es.zenritec.weatherapp.presentation.view.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.composable.settings.SettingHomeRadioButtonCtaDual
import es.zenritec.weatherapp.presentation.composable.settings.SettingsHomeRadioButtonCtaItem
import es.zenritec.weatherapp.presentation.composable.settings.SettingsHomeTitleItem
import es.zenritec.weatherapp.presentation.viewmodel.SettingsHomePageViewModel
import kotlinx.coroutines.flow.update

/**
 * Runs inside a ConstraintLayout scope so the column can be constrained against the parent.
 * uiState is read on each recomposition to decide which option shows as selected. fragment gives
 * access to analytics and the view model.
 */
@Composable
fun ConstraintLayoutScope.SettingsHomeContent(
    horizontalMargin: Dp,
    maxWidth: Dp,
    scrollState: ScrollState,
    fragment: SettingsHomePageFragment,
    uiState: State<SettingsHomePageViewModel.UiState>
) {
    //Content start constraint
    val container = createRef()
    Column(
        modifier = Modifier
            .constrainAs(container) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // Linking both start and end with the same margin centers the column, and
                // fillToConstraints.atMost caps its width. For example, a 600dp parent with 16dp
                // margins leaves 568dp, and a maxWidth of 480dp limits the column to 480dp.
                start.linkTo(parent.start, margin = horizontalMargin)
                end.linkTo(parent.end, margin = horizontalMargin)
                width = Dimension.fillToConstraints.atMost(maxWidth)
                // Filling the height between parent top and bottom gives verticalScroll a bounded
                // viewport, so content taller than the parent scrolls.
                height = Dimension.fillToConstraints
            }
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SettingsHomeTitleItem()
        SettingsHomeRadioButtonCtaItem(
            Modifier,
            stringResource(id = R.string.settings_home_rb_option_1),
            uiState.value.selectedRadioButton == 0
        ) {
            // The event is sent before any check, so a tap is tracked even when location is off
            // and the selection does not change.
            fragment.trackEvent(
                EventTrackDisplayModel(
                    event = "click",
                    name = "select",
                    interactionAction = "select_settings",
                    interactionLocation = "settings_home_screen",
                    interactionActionName = "geoposition_current"
                )
            )
            // Inside this block the view model is the receiver. this.uiState is written explicitly
            // because the composable's own uiState parameter would otherwise shadow the view model
            // member.
            with(fragment.viewModel) {
                if (locationProvider.isLocationEnabled()) {
                    // A null index means nothing was chosen yet, so selectionData is kept. Only a
                    // switch from another option clears it: going from 2 to 0 sets selectionData
                    // to null, then the index becomes 0.
                    if (uiStateFlow.value.selectedRadioButton != 0 && uiStateFlow.value.selectedRadioButton != null) {
                        this.uiState.update {
                            it.copy(
                                selectionData = null,
                            )
                        }
                    }
                    this.uiState.update {
                        it.copy(
                            selectedRadioButton = 0,
                        )
                    }
                    // removeManualPoi runs on every successful pick of this option, including a
                    // repeat tap on the option that is already selected.
                    removeManualPoi()
                } else {
                    // Location is off, so the selection stays as it was. An incentive flow is
                    // emitted whose settings action later sets the flow to
                    // NavigateToPhoneSettings.
                    mutableScreenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(
                        ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowWidgetIncentive(
                            settingsAction = { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToPhoneSettings },
                            spanAction = null,
                        )
                    )
                }
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    dimensionResource(id = R.dimen.r_16dpv)
                )
        )
        SettingsHomeRadioButtonCtaItem(
            Modifier,
            stringResource(id = R.string.settings_home_rb_option_2),
            uiState.value.selectedRadioButton == 1
        ) {
            fragment.trackEvent(
                EventTrackDisplayModel(
                    event = "click",
                    name = "select",
                    interactionAction = "select_settings",
                    interactionLocation = "settings_home_screen",
                    interactionActionName = "geoposition_wheninuse"
                )
            )
            with(fragment.viewModel) {
                // Unlike the first option, this one is gated on location permission rather than on
                // location being enabled; the rest mirrors option 0 with index 1.
                if (locationProvider.hasLocationPermission()) {
                    if (uiStateFlow.value.selectedRadioButton != 1 && uiStateFlow.value.selectedRadioButton != null) {
                        this.uiState.update {
                            it.copy(
                                selectionData = null,
                            )
                        }
                    }
                    this.uiState.update {
                        it.copy(
                            selectedRadioButton = 1,
                        )
                    }
                    removeManualPoi()
                } else {
                    mutableScreenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(
                        ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowWidgetIncentive(
                            settingsAction = { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToPhoneSettings },
                            spanAction = null,
                        )
                    )
                }
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    dimensionResource(id = R.dimen.r_16dpv)
                )
        )
        // The third option is also passed selectedPoi. Its secondary action opens search directly,
        // whichever option is currently selected.
        SettingHomeRadioButtonCtaDual(Modifier, stringResource(
            id = R.string.settings_home_rb_option_3
        ),
            uiState.value.selectedRadioButton == 2,
            uiState.value.selectedPoi,
            onSecondaryClick = {
                    fragment.viewModel.navigateToSearch()
                fragment.trackEvent(
                    EventTrackDisplayModel(
                        event = "click",
                        name = "access_search",
                        interactionAction = "access_search_bar",
                        interactionLocation = "settings_home_screen",
                        interactionDestination = "settings",
                        interactionActionDetail = "access_search_bar_click"
                    )
                )
            }, onClick = {
            fragment.trackEvent(
                EventTrackDisplayModel(
                    event = "click",
                    name = "select",
                    interactionAction = "select_settings",
                    interactionLocation = "settings_home_screen",
                    interactionActionName = "manual_location"
                )
            )
            with(fragment.viewModel) {
                this.uiState.let { uiState ->
                    if (uiStateFlow.value.selectedRadioButton != 2 && uiStateFlow.value.selectedRadioButton != null) {//Cambio de RadioButton, se eliminan los cambios
                        uiState.update {
                            it.copy(
                                selectionData = null
                            )
                        }
                    }
                    if (uiStateFlow.value.selectedPoi != null) {//Estaba ya seleccionado y se mantiene (no es reinicio)
                        uiState.update {
                            it.copy(
                                selectedRadioButton = 2
                            )
                        }
                    } else {//Sin Poi seleccionado, se redirige a Ciudad para selección
                        // The selected index is left unchanged here and only search is opened,
                        // while selectionData may already have been cleared above when switching
                        // options.
                        navigateToSearch()
                    }
                }
            }
        })
        //Content end constraint
    }
}
