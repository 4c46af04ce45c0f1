package es.zenritec.pollen.presentation.composable

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import es.zenritec.core.presentation.theme.legendLevel0Color
import es.zenritec.core.presentation.theme.legendLevel1Color
import es.zenritec.core.presentation.theme.legendLevel2Color
import es.zenritec.core.presentation.theme.legendLevel3Color
import es.zenritec.core.presentation.theme.legendHighLevelTextColor
import es.zenritec.core.presentation.theme.legendLevel4Color
import es.zenritec.core.presentation.theme.legendTextColor
import es.zenritec.coretemp.presentation.model.boxes.PollenLevelType
import es.zenritec.pollen.R

/**
 * The level badge's colour, in the pollen legend's order: nothing is green, high is red.
 */
val PollenLevelType.color: Color
    get() = when (this) {
        PollenLevelType.NOTHING -> legendLevel0Color
        PollenLevelType.VERY_LOW -> legendLevel1Color
        PollenLevelType.LOW -> legendLevel2Color
        PollenLevelType.MEDIUM -> legendLevel3Color
        PollenLevelType.HIGH -> legendLevel4Color
    }

/**
 * The text colour on the level badge: light on the high level's red, dark on the others.
 */
val PollenLevelType.textColor: Color
    get() = if (this == PollenLevelType.HIGH) legendHighLevelTextColor else legendTextColor

/**
 * The level badge's label.
 */
@get:StringRes
val PollenLevelType.labelRes: Int
    get() = when (this) {
        PollenLevelType.NOTHING -> R.string.pollen_level_nothing
        PollenLevelType.VERY_LOW -> R.string.pollen_level_very_low
        PollenLevelType.LOW -> R.string.pollen_level_low
        PollenLevelType.MEDIUM -> R.string.pollen_level_medium
        PollenLevelType.HIGH -> R.string.pollen_level_high
    }
