/*
 * Models the kinds of toolbar buttons a screen can show, as a closed set of subclasses. Each
 * subclass fixes either a drawable icon or a text label and carries the click callback. Some
 * subclasses also carry an optional analytics event or an enabled flag. Map and List are the
 * exceptions: they are always disabled and have no callback, and every instance of either compares
 * equal to the others.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

/**
 * Subclasses fill either iconRes or titleRes and leave the other null. Edit and Delete are text
 * buttons, and the rest are icons. isEnabled is true unless a subclass passes false, and action
 * returns Any? so callbacks returning either Unit or a value fit.
 */
sealed class ToolbarIconType(
    @DrawableRes val iconRes: Int?,
    open val action: (() -> Any?)?,
    open val analyticsAction: EventTrackDisplayModel? = null,
    @StringRes val titleRes: Int? = null,
    open val isEnabled: Boolean = true,
) {
    data class Back(
        override val action: (() -> Unit)?,
    ) : ToolbarIconType(R.drawable.ic_arrow_back, action)

    data class Info(
        override val analyticsAction: EventTrackDisplayModel?,
        override val action: (() -> Unit)?,
    ) : ToolbarIconType(R.drawable.ic_info, action, analyticsAction)

    data class Share(
        override val analyticsAction: EventTrackDisplayModel,
        override val action: () -> Any?,
    ) : ToolbarIconType(R.drawable.ic_share, action, analyticsAction)

    data class Filter(
        override val action: (() -> Unit)?,
    ) : ToolbarIconType(R.drawable.ic_filter, action)

    data class Close(
        override val action: (() -> Unit)?,
    ) : ToolbarIconType(R.drawable.ic_close, action)

    /**
     * DeleteItem, Unread and Read pass isEnabled by name, so analyticsAction and titleRes keep
     * their null defaults.
     */
    data class DeleteItem(
        override val isEnabled: Boolean,
        override val action: () -> Any?,
    ) : ToolbarIconType(R.drawable.ic_delete, action, isEnabled = isEnabled)

    data class Unread(
        override val isEnabled: Boolean,
        override val action: () -> Any?,
    ) : ToolbarIconType(R.drawable.ic_message, action, isEnabled = isEnabled)

    data class Read(
        override val isEnabled: Boolean,
        override val action: () -> Any?,
    ) : ToolbarIconType(R.drawable.ic_message_open, action, isEnabled = isEnabled)

    data class LightBack(
        override val action: () -> Any?,
    ) : ToolbarIconType(R.drawable.ic_light_arrow_back, action)

    /**
     * Has no drawable and is shown only by its titleRes text.
     */
    data class Edit(
        override val action: () -> Any?,
    ) : ToolbarIconType(null, action, titleRes = R.string.edit)

    data class Delete(
        override val analyticsAction: EventTrackDisplayModel,
        override val action: () -> Any?,
    ) : ToolbarIconType(null, action, analyticsAction, titleRes = R.string.delete)

    /**
     * A plain class stands in for a data class here: equals treats any Map as equal, and the
     * constant hashCode agrees with that equality.
     */
    class Map constructor() : ToolbarIconType(null, null, null, null, false) {
        override val action: (() -> Unit)?
            get() = null

        override fun equals(other: Any?): Boolean = this === other || other is Map

        override fun hashCode(): Int = 0

        override fun toString(): String = "Map(action=null)"
    }

    /**
     * Mirrors Map exactly, with null action and isEnabled false, so every List instance is equal
     * to every other.
     */
    class List constructor() : ToolbarIconType(null, null, null, null, false) {
        override val action: (() -> Unit)?
            get() = null

        override fun equals(other: Any?): Boolean = this === other || other is List

        override fun hashCode(): Int = 0

        override fun toString(): String = "List(action=null)"
    }
}
