package es.zenritec.coretemp.presentation.model

import androidx.annotation.StringRes
import es.zenritec.coretemp.R

/**
 * The rows of the pollen legend, one per pollen level (as PollenLevelType lists them), each with
 * its level name (the pollen badges' labels) and the value range it stands for.
 */
enum class PollenLevelLegend(@StringRes val labelRes: Int, @StringRes val valueRes: Int) {
    NOTHING(R.string.pollen_level_nothing, R.string.pollen_level_legend_nothing_value),
    VERY_LOW(R.string.pollen_level_very_low, R.string.pollen_level_legend_very_low_value),
    LOW(R.string.pollen_level_low, R.string.pollen_level_legend_low_value),
    MEDIUM(R.string.pollen_level_medium, R.string.pollen_level_legend_medium_value),
    HIGH(R.string.pollen_level_high, R.string.pollen_level_legend_high_value),
}
