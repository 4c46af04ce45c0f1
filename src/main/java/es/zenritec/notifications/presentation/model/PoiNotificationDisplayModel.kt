/*
 * Wraps a POI display model together with its selection flag.
 */
package es.zenritec.notifications.presentation.model

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

data class PoiNotificationDisplayModel(
    val poi: PoiDisplayModel,
    val isSelected: Boolean
)
