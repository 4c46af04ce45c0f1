/*
 * Groups a toolbar's type, up to three icons, an optional sponsor and action-mode config, and a
 * screen name.
 */
package es.zenritec.core.presentation.model.customview

import es.zenritec.core.presentation.model.display.common.SponsorDisplayModel

/**
 * screenName is the only var, so it alone can be reassigned after construction.
 */
data class ToolbarDisplayModel(
    val type: ToolbarType?,
    val leftIcon: ToolbarIconType?,
    val rightIcon: ToolbarIconType?,
    val rightTwoIcon: ToolbarIconType?,
    val sponsor: SponsorDisplayModel?,
    val actionMode: ToolbarActionModeDisplayModel?,
    var screenName: String?
)
