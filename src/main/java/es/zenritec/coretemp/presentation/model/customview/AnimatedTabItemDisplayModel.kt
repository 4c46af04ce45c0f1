/*
 * Describes each tab a tab selector can show as one closed set of variants, so a `when` over them
 * can be exhaustive. Each variant fixes its own id, label and default position and forwards them
 * to the shared constructor, so callers can read index, id, textRes, text, isSelected and
 * isEnabled from the base type alone. A label comes from a string resource in textRes, from
 * literal text, or both, and selection is the only mutable state.
 */
package es.zenritec.coretemp.presentation.model.customview

import es.zenritec.coretemp.R

/**
 * isSelected is a var here and in every variant, so selection can be flipped on an instance
 * already held. Each variant declares it in its data-class constructor, so it takes part in equals
 * and hashCode, and changing it on an item kept in a hash-based set or map changes that item's
 * hash.
 */
sealed class AnimatedTabItemDisplayModel(
    open val index: Int,
    open val id: String,
    open val textRes: Int? = null,
    open val text: String? = null,
    open var isSelected: Boolean = false,
    open val isEnabled: Boolean = true,
) {

    /**
     * The label is always the string resource, never literal text, and the item is always enabled.
     */
    data class Now(
        override val index: Int = 0,
        override val id: String = "0",
        override var isSelected: Boolean = false,
    ) : AnimatedTabItemDisplayModel(index, id, R.string.pink_chip_now_title, null, isSelected, true)

    /**
     * Hour, day and trend tabs default to indexes 0, 1 and 2, which orders them in that sequence.
     * Their ids are fixed, and isSelected has no default, so the caller must give the selection.
     */
    data class HourAnimatedTabItem(
        override val index: Int = 0,
        override var isSelected: Boolean,
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = "hours",
        textRes = R.string.cross_tab_item_text_hour,
        text = null,
        isSelected = isSelected,
        isEnabled = true,
    )

    data class DayAnimatedTabItem(
        override val index: Int = 1,
        override var isSelected: Boolean,
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = "days",
        textRes = R.string.cross_tab_item_text_days,
        text = null,
        isSelected = isSelected,
        isEnabled = true,
    )

    data class TrendAnimatedTabItem(
        override val index: Int = 2,
        override var isSelected: Boolean,
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = "historical",
        textRes = R.string.cross_tab_item_text_trend,
        text = null,
        isSelected = isSelected,
        isEnabled = true,
    )

    /**
     * Today is the only variant selected by default, so a Today and Tomorrow pair built with
     * defaults starts with index 0 selected.
     */
    data class Today(
        override val index: Int = 0,
        override val id: String = "Today",
        override var isSelected: Boolean = true,
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = id,
        textRes = R.string.cross_tab_item_text_today,
        text = null,
        isSelected = isSelected,
        isEnabled = true,
    )

    /**
     * This is the only variant whose isEnabled is a constructor parameter; every other variant
     * passes true.
     */
    data class Tomorrow(
        override val index: Int = 1,
        override val id: String = "Tomorrow",
        override var isSelected: Boolean = false,
        override val isEnabled: Boolean = true,
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = id,
        textRes = R.string.cross_tab_item_text_tomorrow,
        text = null,
        isSelected = isSelected,
        isEnabled = isEnabled,
    )

    /**
     * SpainCoast requires isSelected while PortugalCoast defaults it to false, so with defaults
     * only the Spanish side needs an explicit selection.
     */
    data class SpainCoast(
        override val index: Int = 0,
        override val id: String = "SpainCoast",
        override var isSelected: Boolean,
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = id,
        textRes = R.string.coastal_tab_item_spain_coast,
        text = null,
        isSelected = isSelected,
        isEnabled = true,
    )

    data class PortugalCoast(
        override val index: Int = 1,
        override val id: String = "PortugalCoast",
        override var isSelected: Boolean = false,
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = id,
        textRes = R.string.coastal_tab_item_portugal_coast,
        text = null,
        isSelected = isSelected,
        isEnabled = true,
    )

    /**
     * For caller-built tabs the label is the given text. Index and id have no defaults, and
     * nothing here keeps them distinct across tabs.
     */
    data class CustomDay(
        override val index: Int,
        override val id: String,
        override val text: String,
        override var isSelected: Boolean,
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = id,
        textRes = null,
        text = text,
        isSelected = isSelected,
        isEnabled = true,
    )

    data class CoastalAnimatedTabItem(
        override val index: Int,
        override val id: String,
        override val text: String,
        override var isSelected: Boolean
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = id,
        text = text,
        isSelected = isSelected,
        isEnabled = true,
    )

    /**
     * Unlike the other variants, it sets textRes and text together, and text may be null.
     */
    data class EditorialContentAnimatedTabItem(
        override val index: Int,
        override val id: String,
        override val text: String?,
        override var isSelected: Boolean
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = id,
        textRes = R.string.home_carousel_selector_editorial,
        text = text,
        isSelected = isSelected,
        isEnabled = true
    )

    data class MapsAnimatedTabItem(
        override val index: Int,
        override val id: String,
        override val text: String?,
        override var isSelected: Boolean
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = id,
        textRes = null,
        text = text,
        isSelected = isSelected,
        isEnabled = true
    )

    /**
     * id is not a constructor parameter, so every instance shares one fixed id, and equality
     * depends only on index, text and isSelected.
     */
    data class DefaultAnimatedTabItem(
        override val index: Int,
        override val text: String,
        override var isSelected: Boolean
    ) : AnimatedTabItemDisplayModel(
        index = index,
        id = "",
        textRes = null,
        text = text,
        isSelected = isSelected,
        isEnabled = true
    )
}
