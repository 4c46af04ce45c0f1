package es.zenritec.flu.presentation.model

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import es.zenritec.flu.R

/**
 * Incidence level of a region, in the order of the flu legend rows (level 1 to 6): its badge
 * colour, the badge's text colour and the legend label naming it.
 */
enum class FluLevelType(val backgroundColor: Color, val textColor: Color, @StringRes val nameRes: Int) {
    GREY(Color(0xFFBDBDBD), Color.Black, R.string.flu_legend_1_label),
    GREEN(Color(0xFF8BC34A), Color.Black, R.string.flu_legend_2_label),
    YELLOW(Color(0xFFFFEB3B), Color.Black, R.string.flu_legend_3_label),
    RED(Color(0xFFD32F2F), Color.White, R.string.flu_legend_4_label),
    BLUE(Color(0xFF1565C0), Color.White, R.string.flu_legend_5_label),
    PURPLE(Color(0xFF6A1B9A), Color.White, R.string.flu_legend_6_label)
}
