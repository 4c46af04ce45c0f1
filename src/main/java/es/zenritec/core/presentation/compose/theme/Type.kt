/*
 * Defines two Material Typography sets that screens use for text. typography is built on a
 * five-weight font family and fills the heading and body styles. secondaryTypography uses a
 * two-weight family and sets only h3, subtitle1, subtitle2 and body1. Any style not passed keeps
 * Typography's default, which uses the default font family rather than these fonts. Each family is
 * built once inside run, so only the finished Typography is exposed.
 */
package es.zenritec.core.presentation.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import es.zenritec.core.R

val typography: Typography = run {
    // Compose picks the Font whose weight matches the style's fontWeight. museosans_300 is
    // registered as SemiBold here, so SemiBold text uses that file.
    val fontFamily = FontFamily(
        Font(R.font.museosans_bold, weight = FontWeight.Bold),
        Font(R.font.museosans_light, weight = FontWeight.Light),
        Font(R.font.museosans_medium, weight = FontWeight.Medium),
        Font(R.font.museosans_regular, weight = FontWeight.Normal),
        Font(R.font.museosans_300, weight = FontWeight.SemiBold),
    )
    // Every style turns off includeFontPadding, so text sits without the platform's extra top and
    // bottom padding. Only body1 sets lineHeight: 21.sp over a 14.sp font gives a 1.5 ratio. h4 at
    // 24.sp is larger than h2 and h3 but uses Normal weight.
    Typography(
        h1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 32.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
        h2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 22.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
        h3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
        h4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 24.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
        h5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
        body1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 21.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
        body2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}

// Alternate typography built on a two-font family.
val secondaryTypography: Typography = run {
    // Only Bold and Normal are supplied, so any other weight requested with this family resolves
    // to the nearer of these two.
    val fontFamily = FontFamily(
        Font(R.font.secondary_font_bold, weight = FontWeight.Bold),
        Font(R.font.secondary_font_regular, weight = FontWeight.Normal),
    )

    // subtitle1 and subtitle2 leave out platformStyle, so unlike h3 and body1 they keep the
    // platform's default font padding.
    Typography(
        h3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
        subtitle1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 24.sp,
        ),
        subtitle2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 18.sp,
        ),
        body1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}
