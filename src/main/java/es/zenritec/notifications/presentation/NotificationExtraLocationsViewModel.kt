/*
 * View model for the extra-locations notifications screen. It forwards every injected dependency
 * to BaseNotificationViewModel, which holds the shared state and behaviour. Its only own choice is
 * the NotificationsLocations toolbar.
 */
package es.zenritec.notifications.presentation

import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.notifications.domain.interactor.GetPoiNotificationsUseCase
import es.zenritec.notifications.domain.interactor.RemoveNotificationUseCase
import es.zenritec.notifications.domain.interactor.UpdateNotificationStatusUseCase
import es.zenritec.notifications.presentation.mapper.PoiNotificationDisplayMapper
import javax.inject.Inject

@HiltViewModel
class NotificationExtraLocationsViewModel @Inject constructor(
    configurationUseCase: ConfigurationUseCase,
    poiDisplayMapper: PoiDisplayMapper,
    poiNotificationDisplayMapper: PoiNotificationDisplayMapper,
    notificationManagerCompat: NotificationManagerCompat,
    val permissionHelper: PermissionHelper,
    locationProvider: LocationProvider,
    getPoiInfoUseCase: GetPoiInfoUseCase,
    getPoiNotificationsUseCase: GetPoiNotificationsUseCase,
    updateNotificationStatusUseCase: UpdateNotificationStatusUseCase,
    removeNotificationUseCase: RemoveNotificationUseCase,
    saveLocationUseCase: SaveLocationUseCase
) : BaseNotificationViewModel(
    configurationUseCase,
    poiDisplayMapper,
    poiNotificationDisplayMapper,
    notificationManagerCompat,
    permissionHelper,
    locationProvider,
    getPoiInfoUseCase,
    getPoiNotificationsUseCase,
    updateNotificationStatusUseCase,
    removeNotificationUseCase,
    saveLocationUseCase
) {

    /**
     * Overrides the base hook that selects the toolbar, giving this screen the
     * NotificationsLocations variant.
     */
    override fun getToolbarType(): ToolbarType = ToolbarType.NotificationsLocations
}
