/*
 * Action-mode toolbar config where type defaults to notifications history, but the three nullable
 * icons have no defaults.
 */
package es.zenritec.core.presentation.model.customview

data class ToolbarActionModeDisplayModel(
    val type: ToolbarType? = ToolbarType.NotificationsHistory.NOTIFICATIONS_HISTORY,
    val leftIcon: ToolbarIconType?,
    val rightIcon: ToolbarIconType?,
    val rightTwoIcon: ToolbarIconType?
)
