package es.zenritec.notifications.presentation

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.helpers.PoiHelper
import es.zenritec.notifications.R
import es.zenritec.notifications.presentation.composable.NotificationRadioButtonCtaItem

/**
 * Lists every location that can carry notifications, reached from the settings through
 * "settings/show/notificationsExtraLocations". A tap on a row adds or removes the location, as on
 * the notification settings screen.
 */
@AndroidEntryPoint
class NotificationExtraLocationsFragment :
    Hilt_NotificationExtraLocationsFragment<NotificationExtraLocationsViewModel, ComposeContentNoadsFragmentBinding>() {

    override fun createBindingInflater(): (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
        ComposeContentNoadsFragmentBinding::inflate

    override val analyticsStructure = AnalyticsAppStructure.Notifications

    override val adsConfig = ConfigAdsView("")

    override val toolbar: BaseToolbar
        get() = binding.toolbar

    override fun onBindingReady() {
        binding.content.apply {
            // Disposal follows the view lifecycle, so the composition ends with its binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ExtraLocationsScreenContent(this@NotificationExtraLocationsFragment)
            }
        }
    }

    /**
     * The dialog follows the notification permission: the state's flag stays false until the view
     * model has read the permission, which the screen's first state precedes.
     */
    fun handleNotificationPermissionRequest(state: BaseNotificationViewModel.UiState) {
        if (!state.isNotificationEnabled && !viewModel.permissionHelper.hasNotificationPermission()) {
            viewModel.showPermissionErrorDialog()
        }
    }

    /**
     * The flag is read on every state, so only a state that carries it sends the event.
     */
    fun sendAddNotificationAnalytic(state: BaseNotificationViewModel.UiState) {
        if (state.sendAddNotificationAnalytic) {
            trackEvent(
                EventTrackDisplayModel(
                    "click",
                    "add",
                    "add_notification",
                    "settings_notifications_locations"
                )
            )
        }
    }

    @Composable
    fun ExtraLocationsContent(scope: ConstraintLayoutScope, state: BaseNotificationViewModel.UiState) = with(scope) {
        val marginContainer = dimensionResource(R.dimen.compose_margin_container)
        val itemSpace = dimensionResource(R.dimen.compose_space_item)
        val column = createRef()
        Column(
            modifier = Modifier
                .constrainAs(column) {
                    top.linkTo(parent.top, marginContainer)
                    start.linkTo(parent.start, marginContainer)
                    end.linkTo(parent.end, marginContainer)
                }
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(itemSpace)
        ) {
            state.poiNotifications.forEach { poiNotification ->
                NotificationRadioButtonCtaItem(
                    iconId = PoiHelper.getPoiIconResId(poiNotification.poi.type),
                    isTintedIcon = !poiNotification.poi.isForeign,
                    title = poiNotification.poi.name,
                    subtitle = poiNotification.poi.regionList?.findRegion()?.name,
                    elementNumber = null,
                    isEnabledCta = state.isNotificationEnabled,
                    selected = poiNotification.isSelected && state.isNotificationEnabled,
                    clickListener = { viewModel.onUpdatePoi(poiNotification) }
                )
            }
        }
    }
}
