/*
 * Top-level color constants for the Compose theme, each built from a 0xAARRGGBB literal whose
 * leading byte is the alpha.
 */
package es.zenritec.core.presentation.compose.theme

import androidx.compose.ui.graphics.Color

val skyBlue = Color(0xFF04AEEF)
val darkBlue = Color(0xFF0747A6)
val amber = Color(0xFFFCB400)
val lightGrey = Color(0xFFF4F5F7)
val grey = Color(0xFFC1C7D0)
val mediumGrey = Color(0xFF8A93A4)
val navy = Color(0xFF0E1B30)
val white = Color(0xFFFFFFFF)
/**
 * The alpha byte 0x80 is 128 of 255, so this white is about half transparent.
 */
val whiteHalfAlpha = Color(0x80FFFFFF)
val almostBlack = Color(0xFF111212)
val charcoal = Color(0xFF2F3337)
val red = Color(0xFFE53935)
val sunYellow = Color(0xFFFFCC4D)
val brightYellow = Color(0xFFFDFF04)
val goldenYellow = Color(0xFFFECB31)
val brightRed = Color(0xFFFE0002)
val green = Color(0xFF2BD660)
