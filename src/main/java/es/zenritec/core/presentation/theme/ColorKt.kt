package es.zenritec.core.presentation.theme

import androidx.compose.ui.graphics.Color
import es.zenritec.core.presentation.compose.theme.almostBlack
import es.zenritec.core.presentation.compose.theme.navy
import es.zenritec.core.presentation.compose.theme.goldenYellow
import es.zenritec.core.presentation.compose.theme.amber
import es.zenritec.core.presentation.compose.theme.darkBlue
import es.zenritec.core.presentation.compose.theme.skyBlue
import es.zenritec.core.presentation.compose.theme.charcoal
import es.zenritec.core.presentation.compose.theme.grey
import es.zenritec.core.presentation.compose.theme.lightGrey
import es.zenritec.core.presentation.compose.theme.mediumGrey
import es.zenritec.core.presentation.compose.theme.red
import es.zenritec.core.presentation.compose.theme.white

/**
 * Muted (divider) and shimmer colours, and the backgrounds, from the palette in compose.theme.
 */
val MutedLight = grey
val MutedDark = charcoal
val lightBackgroundColor = lightGrey
val darkBackgroundColor = almostBlack
val shimmerBaseColor = lightGrey
val shimmerHighlightColor = white
val shimmerLoadingBaseColor = grey
val shimmerLoadingHighlightColor = mediumGrey
val shimmerDarkBaseColor = charcoal
val shimmerDarkHighlightColor = almostBlack

/**
 * Error text, info icons, secondary accents and card borders of the shared components, from the
 * same palette.
 */
val errorLight = red
val errorDark = red
val infoIconColor = mediumGrey
val defaultSecondaryColor = mediumGrey
val borderColor = grey

/**
 * Notification accent colours: the default one for light and dark mode, and one per warning level.
 */
val DefaultNotificationColorLight = Color(0xFF1E6FD9)
val DefaultNotificationColorDark = Color(0xFF8AB4F8)
val WarningHighColor = Color(0xFFD32F2F)
val WarningMediumColor = Color(0xFFF57C00)
val WarningLowColor = Color(0xFFFBC02D)

/**
 * Material palette roles of the shared screens (EltScreen), from the same palette.
 */
val lightPrimary = skyBlue
val darkPrimary = skyBlue
val primaryVariant = darkBlue
val secondary = amber
val secondaryVariant = goldenYellow
val lightBackground = lightGrey
val darkBackground = almostBlack
val darkSurface = charcoal
val error = red
val neutral = white
val lightOnPrimary = navy
val lightOnSurface = navy
