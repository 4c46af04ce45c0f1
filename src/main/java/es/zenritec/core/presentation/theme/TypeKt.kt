/*
 * Builds the app's fonts and text styles. Two font families map font resources to weights, and two
 * Typography sets build their slots from those families. Most slots turn off platform font
 * padding. A set of aliases exposes the primary set under other names. One standalone style adds a
 * fixed text color for places that use a plain TextStyle instead of a theme slot.
 */
@file:JvmName("TypeKt")

package es.zenritec.core.presentation.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import es.zenritec.core.presentation.R

/**
 * Compose picks a font from this family by the requested weight. The file museosans_300 is
 * registered as SemiBold, so any SemiBold style resolves to that file.
 */
val primaryFontFamily = FontFamily(
    Font(resId = R.font.museosans_bold, weight = FontWeight.Bold, style = FontStyle.Normal),
    Font(resId = R.font.museosans_medium, weight = FontWeight.Medium, style = FontStyle.Normal),
    Font(resId = R.font.museosans_regular, weight = FontWeight.Normal, style = FontStyle.Normal),
    Font(resId = R.font.museosans_300, weight = FontWeight.SemiBold, style = FontStyle.Normal),
)

/**
 * Only Bold and Normal are registered, so styles from this family that ask for other weights fall
 * back to the nearest available font.
 */
val secondaryFontFamily = FontFamily(
    Font(
        resId = R.font.secondary_font_bold,
        weight = FontWeight.Bold,
        style = FontStyle.Normal,
    ),
    Font(
        resId = R.font.secondary_font_regular,
        weight = FontWeight.Normal,
        style = FontStyle.Normal,
    ),
)

/**
 * Slots not set here, such as h6, subtitle1 and caption, keep the Material defaults and so do not
 * use primaryFontFamily. Here h4 at 24 sp is larger than h2 and h3.
 */
val primaryTypography = Typography(
    h1 = TextStyle(
        fontFamily = primaryFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    h2 = TextStyle(
        fontFamily = primaryFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    h3 = TextStyle(
        fontFamily = primaryFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    h4 = TextStyle(
        fontFamily = primaryFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    h5 = TextStyle(
        fontFamily = primaryFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    body1 = TextStyle(
        fontFamily = primaryFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    body2 = TextStyle(
        fontFamily = primaryFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
)

/**
 * subtitle1 and subtitle2 leave out platformStyle, so unlike the other slots they keep the default
 * font padding. ComposeTheme never applies this set, so it only reaches screens that pass it in
 * themselves.
 */
val secondaryTypography = Typography(
    h3 = TextStyle(
        fontFamily = secondaryFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    subtitle1 = TextStyle(
        fontFamily = secondaryFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
    ),
    subtitle2 = TextStyle(
        fontFamily = secondaryFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
    ),
    body1 = TextStyle(
        fontFamily = secondaryFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
)

/**
 * The names the feature screens use for the app typography; all are the primary set.
 */
val AppTypography = primaryTypography
/**
 * Each alias holds the same Typography object, so any change to primaryTypography shows up under
 * every one of these names.
 */
val typography = primaryTypography
val headingTypography = primaryTypography
val bodyTypography = primaryTypography
val TypeE = primaryTypography
val mainFontFamily = primaryFontFamily

/**
 * The color is fully opaque (alpha byte 0xFF). This style is not part of any Typography, so
 * MaterialTheme never applies it by itself.
 */
val regular_m_dark_gray = TextStyle(
    fontFamily = primaryFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    color = Color(0xFF5F6368),
    platformStyle = PlatformTextStyle(includeFontPadding = false),
)
