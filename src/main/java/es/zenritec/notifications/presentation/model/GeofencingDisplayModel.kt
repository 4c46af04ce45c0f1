/*
 * Holds three geofencing-related flags, each false unless set.
 */
package es.zenritec.notifications.presentation.model

data class GeofencingDisplayModel(
    val isActivatedAction: Boolean = false,
    val isActivatedGeofencing: Boolean = false,
    val isUpdate: Boolean = false
)
