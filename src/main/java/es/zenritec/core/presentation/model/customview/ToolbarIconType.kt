/*
 * Sealed toolbar icon variants, each handing its drawable resource or null, its click callback
 * and, for some, an analytics event to the base constructor.
 */
package es.zenritec.core.presentation.model.customview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import es.zenritec.core.R
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel

/**
 * Properties are open so variants re-declare them as data-class parameters; analyticsAction and
 * textRes stay null unless a variant passes them. Generated equals compares only each variant's
 * own parameters, not iconRes.
 */
sealed class ToolbarIconType(
    @DrawableRes open val iconRes: Int?,
    open val action: (() -> Unit)?,
    open val analyticsAction: EventTrackDisplayModel? = null,
    @StringRes open val textRes: Int? = null
) {
    data class Back(override val action: (() -> Unit)?) : ToolbarIconType(R.drawable.ic_z_arrow_back, action)
    data class LightBack(override val action: (() -> Unit)?) : ToolbarIconType(R.drawable.ic_z_arrow_back_white, action)
    data class Close(override val action: (() -> Unit)?) : ToolbarIconType(R.drawable.ic_z_close_white, action)
    /**
     * Map and List pass no drawable and default action to null, so both can be built with no
     * arguments.
     */
    data class Map(override val action: (() -> Unit)? = null) : ToolbarIconType(null, action)
    data class List(override val action: (() -> Unit)? = null) : ToolbarIconType(null, action)
    data class Filter(override val action: (() -> Unit)?) : ToolbarIconType(R.drawable.ic_z_filter, action)
    data class Info(override val analyticsAction: EventTrackDisplayModel?, override val action: (() -> Unit)?) : ToolbarIconType(R.drawable.ic_z_info_light, action, analyticsAction)
    data class Share(override val analyticsAction: EventTrackDisplayModel?, override val action: (() -> Unit)?) : ToolbarIconType(R.drawable.ic_z_share, action, analyticsAction)
    data class Read(override val action: (() -> Unit)?) : ToolbarIconType(R.drawable.ic_z_read_all, action)
    data class Unread(override val action: (() -> Unit)?) : ToolbarIconType(R.drawable.ic_z_unread_all, action)
    /**
     * Delete sets no drawable but passes a string resource as textRes, the only variant that does.
     */
    data class Delete(override val analyticsAction: EventTrackDisplayModel?, override val action: (() -> Unit)?) : ToolbarIconType(null, action, analyticsAction, R.string.delete_discover_lower)
    data class DeleteItem(override val action: (() -> Unit)?) : ToolbarIconType(R.drawable.ic_z_delete, action)
}
