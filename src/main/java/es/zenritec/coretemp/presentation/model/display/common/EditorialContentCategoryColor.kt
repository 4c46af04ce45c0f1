/*
 * Assigns each editorial content category an optional background color and a text color that the
 * variant itself fixes. Callers choose a variant and pass only the background color; the text
 * color comes from the theme constants.
 */
package es.zenritec.coretemp.presentation.model.display.common

import androidx.compose.ui.graphics.Color
import es.zenritec.core.presentation.theme.defaultCategoryColor
import es.zenritec.core.presentation.theme.leisureCategoryColor

/**
 * Color is open so the data subclasses can redeclare it, which puts it into their equals and copy.
 * No subclass takes textColor as a parameter, so callers cannot change it.
 */
sealed class EditorialContentCategoryColor(
    open val color: Color?,
    val textColor: Color
) {

    data class Getaways(override val color: Color?) : EditorialContentCategoryColor(
        color = color,
        textColor = defaultCategoryColor
    )

    data class HealthyLife(override val color: Color?) : EditorialContentCategoryColor(
        color = color,
        textColor = defaultCategoryColor
    )

    data class Sustainability(override val color: Color?) : EditorialContentCategoryColor(
        color = color,
        textColor = defaultCategoryColor
    )

    /**
     * Default alone fixes its color to null; the other variants accept a null color as well.
     */
    data object Default : EditorialContentCategoryColor(
        color = null,
        textColor = defaultCategoryColor
    )

    /**
     * Leisure is the only variant that uses leisureCategoryColor for text; every other variant
     * uses defaultCategoryColor.
     */
    data class Leisure(override val color: Color?) : EditorialContentCategoryColor(
        color = color,
        textColor = leisureCategoryColor
    )

    data class ClimateChange(override val color: Color?) : EditorialContentCategoryColor(
        color = color,
        textColor = defaultCategoryColor
    )

    data class Meteorology(override val color: Color?) : EditorialContentCategoryColor(
        color = color,
        textColor = defaultCategoryColor
    )

}
