/*
 * Shows the More screen as a Compose list of boxes hosted in the fragment's view binding. It turns
 * box taps into screen-flow values on the view model and tags tracked events with a fixed
 * location. The view model's uiState drives the whole list: it supplies the boxes and a goToTop
 * flag. onPreLoad raises that flag, and MoreList consumes it by scrolling to the first item and
 * then clearing it.
 */
package es.zenritec.weatherapp.presentation.view

import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.LevelCta
import es.zenritec.coretemp.presentation.compose.component.LinkOutCta
import es.zenritec.coretemp.presentation.compose.component.SimpleCta
import es.zenritec.coretemp.presentation.compose.component.SubscriptionCta
import es.zenritec.coretemp.presentation.compose.component.TutorialCta
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.viewmodel.MoreViewModel
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class MoreFragment :
    Hilt_MoreFragment<MoreViewModel, ComposeContentNoadsFragmentBinding>() {

    override val pagerIndex: Int = 4

    override val analyticsStructure: AnalyticsAppStructure =
        AnalyticsAppStructure.More

    override val adsConfig = ConfigAdsView("")

    override val bindingInflater: (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
        ComposeContentNoadsFragmentBinding::inflate

    /**
     * Only raises the scroll request. MoreList performs the scroll and lowers the flag, so calling
     * this again later scrolls the list back to the top once more.
     */
    override fun onPreLoad() {
        viewModel.uiStateFlow.update {
            it.copy(
                goToTop = true
            )
        }
    }

    override fun onBindingReady() {
        with(binding) {
            content.run {
                // The composition is tied to the view lifecycle owner, not the fragment. It is
                // therefore disposed when the fragment's view is destroyed, even though the
                // fragment instance itself may be kept. The strategy is set before setContent so
                // it applies from the first composition.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                setContent {
                    EltScreen {
                        MoreList()
                    }
                }
            }
            // Fills the placeholder in the subversion string with the current flavor's config id.
            // The marker is looked up by id: the toolbar layout of this version (core's
            // BaseToolbar) has no stability marker, and then nothing is written.
            toolbar.findViewById<TextView>(R.id.toolbar_stability_marker)?.text =
                getString(R.string.android_subversion).format(viewModel.flavorProvider.getFlavor()?.flavorInfo?.name)
        }
    }

    override val toolbar: BaseToolbar
        get() = binding.toolbar

    @Composable
    fun MoreList() {
        // collectAsStateWithLifecycle collects only while the view lifecycle is at least started,
        // and recomposes the list on each new state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()
        // Scroll back to the top when requested, then clear the request
        LaunchedEffect(uiState.goToTop) {
            if (uiState.goToTop) {
                listState.animateScrollToItem(0)
                viewModel.uiStateFlow.update {
                    it.copy(
                        goToTop = false
                    )
                }
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
        ) {
            // Each box is drawn by the composable that matches its subtype. Any subtype not listed
            // here falls into the empty else branch and draws nothing. LevelCta is the only listed
            // type that does not pass showArrow.
            items(uiState.boxListDisplayModel) { boxModel ->
                when (boxModel) {
                    is BoxDisplayModel.LevelCta -> {
                        LevelCta(
                            boxDisplayModel = boxModel,
                            showDivider = true,
                            onBoxSelected = ::onBoxSelectedAction,
                            trackEvent = ::onTrackEvent
                        )
                    }

                    is BoxDisplayModel.LinkOut -> {
                        LinkOutCta(
                            boxDisplayModel = boxModel,
                            showDivider = true,
                            showArrow = true,
                            onBoxSelected = ::onBoxSelectedAction,
                            trackEvent = ::onTrackEvent
                        )
                    }

                    is BoxDisplayModel.Subscription -> {
                        SubscriptionCta(
                            boxDisplayModel = boxModel,
                            showDivider = true,
                            showArrow = true,
                            onBoxSelected = ::onBoxSelectedAction,
                            trackEvent = ::onTrackEvent
                        )
                    }

                    is BoxDisplayModel.TutorialCta -> {
                        TutorialCta(
                            boxDisplayModel = boxModel,
                            showDivider = true,
                            showArrow = true,
                            onBoxSelected = ::onBoxSelectedAction,
                            trackEvent = ::onTrackEvent
                        )
                    }

                    is BoxDisplayModel.SimpleCta -> {
                        SimpleCta(
                            boxDisplayModel = boxModel,
                            showDivider = true,
                            showArrow = true,
                            onBoxSelected = ::onBoxSelectedAction,
                            trackEvent = ::onTrackEvent
                        )
                    }

                    else -> { }
                }
            }
        }
    }

    /**
     * Translates a tapped box into a ScreenFlowStatus by assigning it to the view model's
     * mutableScreenFlow. LevelCta and any other unlisted box types are ignored here, so tapping
     * them only reaches the tracking callback, if the component calls it.
     */
    private fun onBoxSelectedAction(boxModel: BoxDisplayModel) {
        when (boxModel) {
            is BoxDisplayModel.LinkOut -> {
                viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.CommonFlow.NavigateToExternal(boxModel.url)
            }

            is BoxDisplayModel.Subscription -> {
                // Subscription and SimpleCta boxes produce the same status type, built from each
                // box's own uri with the same false argument.
                viewModel.mutableScreenFlow.value = ScreenFlowStatus.OtherFlow.NavigateToUri(boxModel.uri, false)
            }

            is BoxDisplayModel.TutorialCta -> {
                // The tutorial status carries no data from the box, so every TutorialCta box leads
                // to the same value.
                viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.TutorialFlow.NavigateToTutorial
            }

            is BoxDisplayModel.SimpleCta -> {
                viewModel.mutableScreenFlow.value = ScreenFlowStatus.OtherFlow.NavigateToUri(boxModel.uri, false)
            }

            else -> {}
        }
    }

    /**
     * Used as the trackEvent callback for every box in the list. It changes the passed model in
     * place, so the caller's object keeps the "more_all" location after this returns.
     */
    private fun onTrackEvent(eventTrackDisplayModel: EventTrackDisplayModel) {
        eventTrackDisplayModel.interactionLocation = "more_all"
        // Forwards to the inherited trackEvent only after the location has been set, so every
        // event from this list reaches it already tagged.
        trackEvent(eventTrackDisplayModel)
    }
}
