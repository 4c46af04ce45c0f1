/*
 * Supplies the Compose body for the warning fragments and the red-warning bottom sheet. Kinds 0 to
 * 3 each cast the host to one specific fragment, fetch its view model and pass it, with callbacks
 * built from that host, to the matching screen; any other kind renders the bottom sheet. The
 * callbacks are remembered per host, so recomposition reuses the same instances. A kind that does
 * not match the host's real class fails with ClassCastException at the cast.
 */
package es.zenritec.warnings.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.RedWarningDisplayModel
import es.zenritec.warnings.presentation.composable.WarningDetailFilterScreen
import es.zenritec.warnings.presentation.composable.WarningDetailScreen
import es.zenritec.warnings.presentation.composable.WarningOldDetailScreen
import es.zenritec.warnings.presentation.composable.WarningScreen
import es.zenritec.warnings.presentation.viewmodel.RedWarningBottomSheetViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningDetailFilterViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningDetailViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningOldDetailViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel

/**
 * Compose content of the warning screens; [kind] selects the host it renders for.
 */
class WarningContentRenderer(
    private val host: Fragment,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * In every branch, when the low two bits of changed equal 2 the caller reports unchanged
     * parameters and shouldExecute may decline; skipToGroupEnd then moves the composer past this
     * group's stored state.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val f = host as WarningDetailFilterFragment
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val viewModelFilter = f.getViewModel() as WarningDetailFilterViewModel
                    // Keyed on the fragment, so each callback keeps the same instance across
                    // recompositions and is rebuilt only for a different host.
                    val onNavigateToDayContent: (Int) -> Unit = remember(f) { f::updateDayContentUrl }
                    // The handler kind is 1 for the filter screen, while the detail screen uses 2
                    // and the old detail screen uses 3.
                    val onNavigateToOtherWarning = remember(f) { WarningActionHandler(f, 1) }
                    val onNavigateTab: (String) -> Unit = remember(f) { f::sendTabClickEvent }
                    val onAnalyticsEvent: (EventTrackDisplayModel) -> Unit = remember(f) { f::sendEventTrack }
                    // changed = 0 gives the screen no change information, so it compares its own
                    // parameters.
                    WarningDetailFilterScreen(viewModel = viewModelFilter, onNavigateDayDetail = onNavigateToDayContent, onNavigateToOtherWarning = onNavigateToOtherWarning, onNavigateTab = onNavigateTab, onAnalyticsEvent = onAnalyticsEvent, c = composer, changed = 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val f = host as WarningDetailFragment
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val viewModelDetail = f.getViewModel() as WarningDetailViewModel
                    val onNavigateToDayContent: (Int) -> Unit = remember(f) { f::updateDayContentUrl }
                    val onNavigateTab: (String) -> Unit = remember(f) { f::sendTabClickEvent }
                    val onNavigateToOtherWarning = remember(f) { WarningActionHandler(f, 2) }
                    val onAnalyticsEvent: (EventTrackDisplayModel) -> Unit = remember(f) { f::sendEventTrack }
                    WarningDetailScreen(viewModel = viewModelDetail, onNavigateToDayContent = onNavigateToDayContent, onNavigateTab = onNavigateTab, onNavigateToOtherWarning = onNavigateToOtherWarning, onAnalyticsEvent = onAnalyticsEvent, c = composer, changed = 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val f = host as WarningFragment
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val viewModelWarning = f.getViewModel() as WarningViewModel
                    val onNavigateToDayContent: (Int) -> Unit = remember(f) { f::updateDayContentUrl }
                    val onNavigateTab: (String) -> Unit = remember(f) { f::sendTabClickEvent }
                    // Listener kind 1 only stores the chosen sort string as the fragment's
                    // pendingSelection and applies no filter here.
                    val onSheetAction = remember(f) { WarningSortListener(f, 1) }
                    val onAnalyticsEvent: (EventTrackDisplayModel) -> Unit = remember(f) { f::sendEventTrack }
                    WarningScreen(viewModel = viewModelWarning, onNavigateToDayContent = onNavigateToDayContent, onNavigateTab = onNavigateTab, onChangeSort = onSheetAction, onAnalyticsEvent = onAnalyticsEvent, c = composer, changed = 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val f = host as WarningOldDetailFragment
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val viewModelOldDetail = f.getViewModel() as WarningOldDetailViewModel
                    val onNavigateToDayContent: (Int) -> Unit = remember(f) { f::updateDayContentUrl }
                    val onNavigateTab: (String) -> Unit = remember(f) { f::sendTabClickEvent }
                    val onNavigateToOtherWarning = remember(f) { WarningActionHandler(f, 3) }
                    val onAnalyticsEvent: (EventTrackDisplayModel) -> Unit = remember(f) { f::sendEventTrack }
                    WarningOldDetailScreen(viewModel = viewModelOldDetail, onNavigateToDayContent = onNavigateToDayContent, onNavigateTab = onNavigateTab, onNavigateToOtherWarning = onNavigateToOtherWarning, onAnalyticsEvent = onAnalyticsEvent, c = composer, changed = 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Every kind outside 0..3, including negative values, reaches this branch, so the
                // host must be the bottom-sheet dialog.
                val f = host as RedWarningBottomSheetDialog
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        val viewModelRedWarning = f.getViewModel() as RedWarningBottomSheetViewModel
                        // Collects the view model's state only while the host lifecycle is at
                        // least STARTED, and recomposes this column on each new value.
                        val uiState by viewModelRedWarning.uiState.collectAsStateWithLifecycle()
                        // A Default warning maps to "home_red_warnings"; any other warning,
                        // including a null one, maps to "home_extreme_alert".
                        val screenView = AnalyticsAppStructure.RedWarningsDialog(
                            screenType = if (uiState.warning is RedWarningDisplayModel.Default) {
                                "home_red_warnings"
                            } else {
                                "home_extreme_alert"
                            }
                        )
                        // Sent once per screen type while the sheet is composed; a pending menu event
                        // is tracked through the callback and the screen view's own task below.
                        LaunchedEffect(uiState.warning is RedWarningDisplayModel.Default) {
                            // The effect is keyed on the Default flag, so it restarts only when
                            // the warning moves between Default and non-Default. A switch between
                            // two non-Default warnings, or to null, keeps the running effect. A
                            // non-null returned task is tracked directly as well as through the
                            // first callback, and the second callback ignores its argument.
                            val task = f.analyticsHelper.sendScreenView(screenView, { task ->
                                f.trackScreenView(task)
                            }, { _ -> })
                            task?.let { f.trackScreenView(it) }
                        }
                        // Copied to a local because the delegated uiState property cannot be
                        // smart-cast after the null check.
                        val currentWarning = uiState.warning
                        // With no warning yet the column stays empty, but the screen-view effect
                        // above still runs.
                        if (currentWarning != null) {
                            // Also keyed on the warning, so a new warning gets fresh handlers
                            // bound to it; kind 0 is the sheet action and kind 1 the close action.
                            val onSheetAction: () -> Unit = remember(f, currentWarning) {
                                RedWarningSheetActionHandler(f, currentWarning, 0)
                            }
                            // Keyed only on the fragment because this handler is not given the
                            // warning.
                            val onChangeSort = remember<(String) -> Unit>(f) {
                                WarningActionHandler(f, 0)
                            }
                            val onClose: () -> Unit = remember(f, currentWarning) {
                                RedWarningSheetActionHandler(f, currentWarning, 1)
                            }
                            RedWarningBottomSheet(
                                warning = currentWarning,
                                onSheetAction = onSheetAction,
                                onChangeSort = onChangeSort,
                                onClose = onClose,
                                c = composer, changed = 0
                            )
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
