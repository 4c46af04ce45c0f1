/*
 * Shows a settings screen of personalization aspects as a list of switches, drawn with Compose
 * inside a view-binding layout. When the binding is ready, the fragment collects the view model's
 * UI state and lists the enabled entries followed by every entry sorted by its normalized label.
 * It wires the list's move and drop events to SwipeOrderCallback instances that share the same
 * state. Tapping a switch asks the view model to toggle that item and then sends a click event
 * through trackSettingsClick. The fragment supplies its inflater, analytics structure, ads config
 * and toolbar, and hides the host's navigation bar.
 */
package es.zenritec.personalization.presentation.view

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.composable.component.SwitchCtaItem
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.model.IconTypeDisplayModel
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.extensions.rememberDragDropListState
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.personalization.presentation.viewmodel.PersonalizationSettingsViewModel
import java.text.Normalizer
import kotlinx.coroutines.Job
import es.zenritec.personalization.R

/**
 * Hilt generates Hilt_PersonalizationSettingsFragment from this annotation, so the annotation and
 * that superclass must stay together.
 */
@AndroidEntryPoint
class PersonalizationSettingsFragment : Hilt_PersonalizationSettingsFragment<PersonalizationSettingsViewModel, ComposeContentNoadsFragmentBinding>() {

    /**
     * The layout inflated here provides binding.content, which hosts the Compose tree, and
     * binding.toolbar.
     */
    public override val bindingInflater: (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
    ComposeContentNoadsFragmentBinding::inflate

    override val analyticsStructure: AnalyticsAppStructure = AnalyticsAppStructure.SettingsHomePersonalization

    /**
     * Each read builds a new ConfigAdsView rather than returning a stored one.
     */
    override val adsConfig: ConfigAdsView
        get() {
        return ConfigAdsView(
            screenName = ""
        )
    }

    /**
     * Everything below goes through binding.content, so this relies on the binding already being
     * inflated.
     */
    override fun onBindingReady() {
        binding.content.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own, so the composition does not outlive a destroyed view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                EltScreen {
                    // Collection pauses while the view lifecycle is below STARTED, and
                    // uiState.value is read inside remember and items so that changes recompose
                    // the list.
                    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                    val context = LocalContext.current
                    // Both callbacks receive the same fragment and state and differ only in the
                    // final argument, 0 for move and 1 for drop.
                    val dragDropListState = rememberDragDropListState(
                        onMove = SwipeOrderCallback(this@PersonalizationSettingsFragment, uiState, 0),
                        onDrop = SwipeOrderCallback(this@PersonalizationSettingsFragment, uiState, 1)
                    )
                    // Sorted by the accent-stripped label so accented names sort with their base letter
                    val sortedItems = remember(uiState.value.personalizationData) {
                        // Keyed on personalizationData, so labels are resolved and sorted again
                        // only when that list changes. NFD makes "Árbol" become "A", U+0301,
                        // "rbol", and String comparison uses UTF-16 code units, so it sorts after
                        // "Azul" but before "Bosque".
                        uiState.value.personalizationData.sortedBy {
                            Normalizer.normalize(
                                context.getString(it.type.labelRes),
                                Normalizer.Form.NFD
                            )
                        }
                    }

                    // Using the drag state's lazyListState lets the drag logic and the list share
                    // one scroll position, and one dimension sets the bottom padding, item spacing
                    // and side padding.
                    LazyColumn(
                        state = dragDropListState.lazyListState,
                        contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.weather_map_legend_small_space)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.weather_map_legend_small_space)),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = dimensionResource(R.dimen.weather_map_legend_small_space),
                                end = dimensionResource(R.dimen.weather_map_legend_small_space)
                            )
                            // The drag gestures (coretemp DragDropList's dragGestureHandler) join once
                            // that file compiles.
                            .background(getColorFromAttr(2130969061))
                    ) {
                        // Switched-on aspects come first, in their stored order (the drag positions),
                        // then the switched-off ones by name.
                        items(uiState.value.personalizationDataEnabled + sortedItems) { item ->
                            val label = stringResource(item.type.labelRes)
                            val type = item.type
                            // The icon size is passed as a raw resource id rather than through an
                            // R reference.
                            val icon = IconTypeDisplayModel.IconDrawable(type.iconRes, size = 2131165375)
                            // Icon tint is chosen by the type's position in PersonalizationType
                            val iconTint = when (type.ordinal) {
                                // Reordering PersonalizationType entries changes which types get
                                // the primary or onBackground tint, and every other ordinal gets
                                // null.
                                2, 5 -> MaterialTheme.colors.primary
                                1, 7, 8, 6, 9 -> MaterialTheme.colors.onBackground
                                else -> null
                            }

                            // checked reflects item.isActivated, so the switch shows a new state
                            // only after the view model publishes an updated uiState.
                            SwitchCtaItem(
                                icon = icon,
                                title = label,
                                checked = item.isActivated,
                                titleStyle = MaterialTheme.typography.h5,
                                backgroundColor = MaterialTheme.colors.surface,
                                contentColor = MaterialTheme.colors.onPrimary,
                                onClick = {
                                    viewModel.toggleSwitch(item)
                                    trackSettingsClick(
                                        clickAction = "select",
                                        trackingName = "select_settings",
                                        trackingSection = "select_settings_switch_on",
                                        subnode4 = item.type.analyticsName
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override val toolbar: BaseToolbar
        get() {
        return binding.toolbar
    }


    fun trackSettingsClick(
        clickAction: String,
        trackingName: String,
        trackingSection: String,
        subnode4: String
    ) {
        // The event name is always "click", and the destination and location are fixed. The four
        // arguments map to name, interactionAction, interactionActionDetail and
        // interactionActionName.
        trackEvent(
            eventTrackDisplayModel = EventTrackDisplayModel(
                event = "click",
                name = clickAction,
                interactionAction = trackingName,
                interactionDestination = "personalization_settings",
                interactionLocation = "home",
                interactionActionDetail = trackingSection,
                interactionActionName = subnode4
            )
        )
    }

    override fun notifyMainListener() {
        // The as? cast yields null when the activity is absent or does not implement MainListener,
        // and the hide call is then skipped.
        val mainListener = activity as? MainListener
        mainListener?.hideNavigationBar(null)
    }
}
