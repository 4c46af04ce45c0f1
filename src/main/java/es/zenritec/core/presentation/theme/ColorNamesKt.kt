package es.zenritec.core.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * The colours some screens name with a different first-letter case from ColorKt.kt (a separate file so
 * the JVM getters do not clash).
 */
val iconTint = Color(0xFF202124)
val iconTintColor = Color(0xFF202124)
val DefaultTextColor = Color(0xFF202124)
val UnselectedColor = Color(0xFF9AA0A6)
val TextColor = Color(0xFF202124)
val SecondaryTextColor = Color(0xFF5F6368)
val LegendTextColor = Color(0xFF202124)
