/*
 * Action-mode toolbar whose property types fix the left icon to LightBack and the right icon to
 * DeleteItem. Its type defaults to NotificationsHistory.
 */
package es.zenritec.coretemp.presentation.model.customview

data class ToolbarActionModeDisplayModel(
    val type: ToolbarType = ToolbarType.NotificationsHistory,
    val leftIcon: ToolbarIconType.LightBack,
    val rightIcon: ToolbarIconType.DeleteItem,
    val rightTwoIcon: ToolbarIconType,
)
