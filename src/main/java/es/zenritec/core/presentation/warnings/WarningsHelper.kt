package es.zenritec.core.presentation.warnings

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import es.zenritec.core.R
import es.zenritec.core.presentation.theme.NoWarningColor
import es.zenritec.core.presentation.theme.WarningLevel1Color
import es.zenritec.core.presentation.theme.WarningLevel2Color
import es.zenritec.core.presentation.theme.WarningLevel3Color

/**
 * Returns the color of a warning level, or the no-warning color for any other value
 */
fun Int?.getWarningColor(): Color {
    // Null and any value outside 1 to 3, such as 0, get NoWarningColor.
    return when (this) {
        1 -> WarningLevel1Color
        2 -> WarningLevel2Color
        3 -> WarningLevel3Color
        else -> NoWarningColor
    }
}

/**
 * Warning level colors:
 * 1 - level 1 color
 * 2 - level 2 color
 * Other - level 3 color
 */
fun Int?.getWarningLevelColor(): Color {
    // Unlike getWarningColor, null, 0 and out-of-range levels fall to the level 3 color, so this
    // never returns NoWarningColor.
    return when (this) {
        1 -> WarningLevel1Color
        2 -> WarningLevel2Color
        3 -> WarningLevel3Color
        else -> WarningLevel3Color
    }
}

/**
 * Returns the warning icon for a warning level
 */
@DrawableRes
fun getWarningIconRes(value: Int): Int {
    // Only level 3 is red; every other value, including 0, gets the yellow icon.
    return when (value) {
        3 -> R.drawable.ic_new_warning_red
        else -> R.drawable.ic_new_warning_yellow
    }
}
