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

/**
 * Colours that the feature screens take from this package: text, tints, backgrounds, borders and
 * the level scales of the legends (green to red). The *Value and upper-case ones are ARGB longs.
 */
val IconTint = Color(0xFF202124)
val dividerColor = Color(0xFFC1C7D0)
val textColor = Color(0xFF202124)
val secondaryTextColor = Color(0xFF5F6368)
val iconColor = Color(0xFF202124)
val defaultTextColor = Color(0xFF202124)
val IconTintColor = Color(0xFF202124)
val lightTextColor = Color(0xFF202124)
val legendDefaultTextColor = Color(0xFF202124)
val inactiveColor = Color(0xFF9AA0A6)
val WeatherBoxText = Color(0xFF202124)
val WHITE = 0xFFFFFFFFL
val TabBorderColor = Color(0xFFC1C7D0)
val PrimaryContentColor = Color(0xFF04AEEF)
val HighlightColor = Color(0xFF04AEEF)
val BLACK = 0xFF000000L
val windGust = Color(0xFF7E57C2)
val whiteColor = Color(0xFFFFFFFF)
val weatherBoxBackground = Color(0xFFF4F5F7)
val warningYellow = Color(0xFFFDD835)
val warningTitleTextOnRed = Color(0xFFFFFFFF)
val warningTitleText = Color(0xFF202124)
val warningRed = Color(0xFFE53935)
val warningOrange = Color(0xFFFB8C00)
val warningBackground = Color(0xFFF4F5F7)
val unselectedColor = Color(0xFF9AA0A6)
val trackColor = Color(0xFFC1C7D0)
val textSecondaryColor = Color(0xFF5F6368)
val temperature = Color(0xFFFB8C00)
val statusTextColor = Color(0xFF202124)
val stationOpenPinColor = Color(0xFF43A047)
val stationClosePinColor = Color(0xFFE53935)
val splashDefaultColor = Color(0xFFF4F5F7)
val sliderInactiveColor = Color(0xFF9AA0A6)
val sliderActiveColor = Color(0xFF04AEEF)
val skiOpenColor = Color(0xFF43A047)
val skiNoStatusColor = Color(0xFF9AA0A6)
val skiClosedColor = Color(0xFFE53935)
val shimmerLightEdgeColor = Color(0xFFE8EAED)
val shimmerLightCenterColor = Color(0xFFE8EAED)
val shimmerDarkEdgeColor = Color(0xFF3A3F47)
val shimmerDarkCenterColor = Color(0xFF3A3F47)
val searchInputBackground = Color(0xFFF4F5F7)
val scrimColor = Color(0xFF000000)
val rainGraphOvercastColor = Color(0xFF9AA0A6)
val rainGraphClosedColor = Color(0xFFE53935)
val rainGraphClearColor = Color(0xFF04AEEF)
val precipitationBarColorValue = 0xFF04AEEFL
val precipitation = Color(0xFF04AEEF)
val placeholderBackground = Color(0xFFF4F5F7)
val onWarningColor = Color(0xFF000000)
val normalTextColor = Color(0xFF202124)
val noStatusPinColor = Color(0xFF9AA0A6)
val neutralColor = Color(0xFF9AA0A6)
val minTempColorValue = 0xFF1E6FD9L
val minTempColor = Color(0xFF1E6FD9)
val meteogramLegendText = Color(0xFF202124)
val maxTempColorValue = 0xFFE53935L
val maxTempColor = Color(0xFFE53935)
val mapTextColor = Color(0xFF202124)
val linkColor = Color(0xFF1E6FD9)
val lightArrowColor = Color(0xFF202124)
val leisureCategoryColor = Color(0xFF8E24AA)
val legendTypeTwoColor = Color(0xFFFB8C00)
val legendTypeOneColor = Color(0xFF1E6FD9)
val legendTextColor = Color(0xFF202124)
val legendLevel4Color = Color(0xFFE53935)
val legendLevel3Color = Color(0xFFFB8C00)
val legendLevel2Color = Color(0xFFFDD835)
val legendLevel1Color = Color(0xFFC0CA33)
val legendLevel0Color = Color(0xFF43A047)
val legendHighLevelTextColor = Color(0xFFFFFFFF)
val legendContrastTextColor = Color(0xFFFFFFFF)
val legendBorderColor = Color(0xFFC1C7D0)
val labelTextColor = Color(0xFF5F6368)
val inactiveColorLight = Color(0xFF9AA0A6)
val inactiveColorDark = Color(0xFF5F6368)
val highlightedTextColor = Color(0xFF04AEEF)
val grey = Color(0xFFC1C7D0)
val gray_5b = Color(0xFF5F6368)
val gradientTopColor = Color(0xFFF4F5F7)
val gradientGreyStart = Color(0xFF9AA0A6)
val gradientGrey = Color(0xFF9AA0A6)
val gradientBottomColor = Color(0xFFDDEEFF)
val fluLegendTextColor = Color(0xFF202124)
val fluLegendLevel6Color = Color(0xFF8E24AA)
val fluLegendLevel5Color = Color(0xFFE53935)
val fluLegendLevel4Color = Color(0xFFFB8C00)
val fluLegendLevel3Color = Color(0xFFFDD835)
val fluLegendLevel2Color = Color(0xFFC0CA33)
val fluLegendLevel1Color = Color(0xFF43A047)
val fluLegendColorF = Color(0xFF8E24AA)
val fluLegendColorE = Color(0xFFE53935)
val fluLegendColorD = Color(0xFFFB8C00)
val fluLegendColorC = Color(0xFFFDD835)
val fluLegendColorB = Color(0xFFC0CA33)
val fluLegendColorA = Color(0xFF43A047)
val fluLegendAltTextColor = Color(0xFFFFFFFF)
val favoriteUnselectedColor = Color(0xFF9AA0A6)
val favoriteSelectedColor = Color(0xFF04AEEF)
val dividerLineWeather = Color(0xFFC1C7D0)
val disabledContent = Color(0xFF9AA0A6)
val disabledBackground = Color(0xFFE8EAED)
val defaultStatusColor = Color(0xFF9AA0A6)
val defaultColor = Color(0xFF202124)
val defaultCategoryColor = Color(0xFF9AA0A6)
val defaultButtonColor = Color(0xFF04AEEF)
val darkTextColor = Color(0xFFE8EAED)
val darkArrowColor = Color(0xFFE8EAED)
val ctaTextColor = Color(0xFF202124)
val ctaCircleColor = Color(0xFF04AEEF)
val ctaCardBackground = Color(0xFFF4F5F7)
val ctaAlertTextColor = Color(0xFFD32F2F)
val contentBackgroundColor = Color(0xFFF4F5F7)
val color_gradiant_start = Color(0xFFF4F5F7)
val color_gradiant_end = Color(0xFFDDEEFF)
val colorNight = Color(0xFF283593)
val coastPinColor = Color(0xFF1E6FD9)
val circleBorder = Color(0xFFC1C7D0)
val circleBackground = Color(0xFFF4F5F7)
val chartGridColor = Color(0xFFC1C7D0)
val chartBorderColor = Color(0xFFC1C7D0)
val cardBackgroundColor = Color(0xFFF4F5F7)
val borderLightColor = Color(0xFFC1C7D0)
val borderDarkColor = Color(0xFF3A3F47)
val arrowTint = Color(0xFF202124)
val airQualityLowLevelTextColor = Color(0xFF202124)
val airQualityLevel6Color = Color(0xFF8E24AA)
val airQualityLevel5Color = Color(0xFFE53935)
val airQualityLevel4Color = Color(0xFFFB8C00)
val airQualityLevel3Color = Color(0xFFFDD835)
val airQualityLevel2Color = Color(0xFFC0CA33)
val airQualityLevel1Color = Color(0xFF43A047)
val airQualityHighLevelTextColor = Color(0xFFFFFFFF)
val airQualityDefaultRangeLegendTextColor = Color(0xFF202124)
val activeColor = Color(0xFF04AEEF)
val WindLegendColor = Color(0xFF7E57C2)
val WindInfoColor = Color(0xFF7E57C2)
val WhiteF6F6F6 = Color(0xFFF6F6F6)
val White = Color(0xFFFFFFFF)
val WarningLevel3Color = Color(0xFFE53935)
val WarningLevel2Color = Color(0xFFFB8C00)
val WarningLevel1Color = Color(0xFFFDD835)
val TooltipTextLight = Color(0xFF202124)
val TooltipTextDark = Color(0xFFE8EAED)
val TooltipBackgroundLight = Color(0xFFF4F5F7)
val TooltipBackgroundDark = Color(0xFF1C1F24)
val TextPrimaryColor = Color(0xFF202124)
val TextColorLight = Color(0xFF202124)
val TextColorDark = Color(0xFFE8EAED)
val TemperatureTextColor = Color(0xFFFB8C00)
val TemperatureLegendColor = Color(0xFFFB8C00)
val TagTextColor = Color(0xFFFFFFFF)
val SwitchIconTint = Color(0xFF202124)
val SplashGradientStart = Color(0xFFF4F5F7)
val SplashGradientEnd = Color(0xFFDDEEFF)
val SplashBackgroundTop = Color(0xFFF4F5F7)
val SplashBackgroundBottom = Color(0xFFF4F5F7)
val SolidWhite = Color(0xFFFFFFFF)
val SearchViewTextColor = Color(0xFF202124)
val SearchViewHintColor = Color(0xFF5F6368)
val SearchViewBackground = Color(0xFFF4F5F7)
val ScreenBackground = Color(0xFFF4F5F7)
val Rojo = Color(0xFFE53935)
val RED_BROWN = 0xFF8D3B2FL
val PrimaryTextColor = Color(0xFF202124)
val PrimaryColorTransparency = Color(0xFF04AEEF)
val PollenLevelDefaultColor = Color(0xFF9AA0A6)
val PollenLevel4Color = Color(0xFFFB8C00)
val PollenLevel3Color = Color(0xFFFDD835)
val PollenLevel2Color = Color(0xFFC0CA33)
val PollenLevel1Color = Color(0xFF43A047)
val PollenBadgeTextColor = Color(0xFF202124)
val PlaceholderTextColor = Color(0xFF5F6368)
val NoWarningColor = Color(0xFF9AA0A6)
val NeutralDefault = Color(0xFF9AA0A6)
val LightThemeTextColor = Color(0xFF202124)
val LightModeTint = Color(0xFF202124)
val LightIconTint = Color(0xFF202124)
val LabelColor = Color(0xFF5F6368)
val InactiveIconColor = Color(0xFF9AA0A6)
val InactiveIcon = Color(0xFF9AA0A6)
val IconYellow = Color(0xFFFDD835)
val IconRed = Color(0xFFE53935)
val IconPrimaryColor = Color(0xFF04AEEF)
val IconGreen = Color(0xFF43A047)
val HumidityLegendColor = Color(0xFF26C6DA)
val HighlightColorLight = Color(0xFF04AEEF)
val HighlightColorDark = Color(0xFF04AEEF)
val Grey300 = Color(0xFF9AA0A6)
val GreenTagTextColor = Color(0xFFFFFFFF)
val GREENISH_CYAN = 0xFF4DB6ACL
val ForegroundColor = Color(0xFF202124)
val ErrorMessageTextColor = Color(0xFFD32F2F)
val DefaultSponsorTextColor = Color(0xFF5F6368)
val DarkThemeTextColor = Color(0xFFE8EAED)
val DarkModeTint = Color(0xFFE8EAED)
val DarkIconTint = Color(0xFFE8EAED)
val DARK_PURPLE = 0xFF4A148CL
val CtaIconTint = Color(0xFF202124)
val CtaIconBackgroundColor = Color(0xFFF4F5F7)
val CtaContentColor = Color(0xFF202124)
val CtaCircleBackground = Color(0xFFF4F5F7)
val CtaChevronTint = Color(0xFF202124)
val CtaBackgroundColor = Color(0xFFF4F5F7)
val ContentOnPrimaryDark = Color(0xFFE8EAED)
val ContentLight = Color(0xFF202124)
val ContentDark = Color(0xFFE8EAED)
val ColorWhite = Color(0xFFFFFFFF)
val ColorVisibleArea = Color(0xFFDDEEFF)
val ColorText = Color(0xFF202124)
val ColorSubscriptionGradient = Color(0xFFFFB300)
val ColorSubscription = Color(0xFFFFB300)
val ColorPast = Color(0xFFC1C7D0)
val ColorLightSecondary = Color(0xFF5F6368)
val ColorLegendLabel = Color(0xFF5F6368)
val ColorInactive = Color(0xFF9AA0A6)
val ColorFuture = Color(0xFFDDEEFF)
val ColorDesignSystem = Color(0xFF04AEEF)
val ColorDeleteItem = Color(0xFFE53935)
val ColorDarkSecondary = Color(0xFFBDC1C6)
val ColorDarkGradientBottom = Color(0xFF1C1F24)
val ColorActive = Color(0xFF04AEEF)
val CloseIconTint = Color(0xFF202124)
val ChartColorLight = Color(0xFFC1C7D0)
val ChartColorDark = Color(0xFF3A3F47)
val CardBorderColor = Color(0xFFC1C7D0)
val BlueHigh = Color(0xFF1E6FD9)
val Blanco = Color(0xFFFFFFFF)
val BRIGHT_STRONG_RED = 0xFFA50000L
val BRIGHT_RED = 0xFFE53935L
val BRIGHT_ORANGE = 0xFFFB8C00L
val BRIGHT_MEDIUM_YELLOW = 0xFFFDD835L
val BRIGHT_GREEN = 0xFF43A047L
val BRIGHT_DEEP_RED = 0xFF7B0000L
val BRIGHT_DARK_ORANGE = 0xFFE65100L
val BRIGHT_CYAN = 0xFF26C6DAL
val BRIGHT_BRIGHT_YELLOW = 0xFFFFEB3BL
val AccentBlue = Color(0xFF1E6FD9)
