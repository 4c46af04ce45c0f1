/*
 * Hosts the notifications history screen as Compose content inside a view-binding layout, with an
 * empty ads config and the binding's toolbar. When the binding is ready, the compose view renders
 * the screen inside EltScreen. The screen collects the view model's uiState and starts two keyed
 * effects: one cancels system notifications for the selected ids, and one sends analytics for the
 * current track model. It then lays the content out in a full-size ConstraintLayout.
 */
package es.zenritec.notifications.presentation

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.notifications.R

@AndroidEntryPoint
class NotificationsHistoryFragment : Hilt_NotificationsHistoryFragment<NotificationsHistoryViewModel, ComposeContentNoadsFragmentBinding>() {
    override val bindingInflater: (LayoutInflater) -> ComposeContentNoadsFragmentBinding = ComposeContentNoadsFragmentBinding::inflate
    override val analyticsStructure = AnalyticsAppStructure.NotificationsHistory
    override val adsConfig: ConfigAdsView = ConfigAdsView("")
    override fun onBindingReady() {
        with(binding.content) {
            // The composition is tied to viewLifecycleOwner, not the fragment, so it is disposed
            // when the view is destroyed and not kept across view recreation.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent { EltScreen { NotificationsHistoryScreen(this) } }
        }
    }
    override val toolbar: BaseToolbar
        get() = binding.toolbar
    /**
     * Only an activity that implements MainListener is asked to hide its navigation bar; any other
     * host is left as it is.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

    @Composable
    private fun NotificationsHistoryScreen(composeView: ComposeView) {
        val state = viewModel.uiState.collectAsState()
        val maxContentWidth = dimensionResource(R.dimen.max_content_width)
        val standardPadding = dimensionResource(R.dimen.esp_16)
        // The key is selectedIds, so the effect restarts and cancels again each time the selection
        // changes.
        LaunchedEffect(state.value.selectedIds) {
            NotificationCancelEffect(state, this@NotificationsHistoryFragment).invoke()
        }
        LaunchedEffect(state.value.trackModel) {
            NotificationTrackEffect(state, this@NotificationsHistoryFragment).invoke()
        }
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            NotificationsHistoryLayoutContent(
                maxContentWidth,
                standardPadding,
                composeView,
                this@NotificationsHistoryFragment,
                state
            )
        }
    }
}
