package es.zenritec.core.presentation.theme

import es.zenritec.core.presentation.compose.theme.almostBlack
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
