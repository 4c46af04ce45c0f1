package es.zenritec.core.presentation.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The theme's named colours, taken from the palette in ColorKt.
 */
val primaryColor = darkBlue
val primaryVariantColor = navy
val secondaryColor = skyBlue
val secondaryVariantColor = darkBlue
val errorColor = red
val contrastColor = white
val lightBackgroundColor = lightGrey
val lightContentColor = navy
val darkBackgroundColor = almostBlack
val darkSurfaceColor = charcoal
val dividerBaseColor: Color = grey
val unselectedIconColor: Color = mediumGrey
