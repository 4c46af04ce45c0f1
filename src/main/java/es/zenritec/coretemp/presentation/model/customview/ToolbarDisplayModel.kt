/*
 * Describes a toolbar's type, three icon slots, sponsor and action mode, and any of these may be
 * null. screenName is the only var, so it can be set after creation.
 */
package es.zenritec.coretemp.presentation.model.customview

import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel

data class ToolbarDisplayModel(
    val type: ToolbarType?,
    val leftIcon: ToolbarIconType?,
    val rightIcon: ToolbarIconType?,
    val rightTwoIcon: ToolbarIconType?,
    val sponsor: SponsorDisplayModel?,
    val actionMode: ToolbarActionModeDisplayModel?,
    var screenName: String?
)
