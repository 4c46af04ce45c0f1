/*
 * Builds the splash screen: the entry point passes its callbacks to the content, which reads the
 * activity, screen width, dimensions and launching intent data, creates the remembered analytics
 * and visibility state, and hands everything to the body inside the screen wrapper. It also
 * supplies the background modifier for each layout section, choosing a gradient band or a solid
 * colour from the splash type. The session helper tells the view model to start the session before
 * it emits the session_start event.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource

import es.zenritec.core.domain.extensions.orFalse
import es.zenritec.core.presentation.extensions.currentActivity
import es.zenritec.core.presentation.extensions.findActivity
import es.zenritec.core.presentation.extensions.getDensityValue
import es.zenritec.core.presentation.extensions.getScreenResolution
import es.zenritec.core.presentation.extensions.isArThemeEnabled
import es.zenritec.core.presentation.extensions.verticalGradientBackground
import es.zenritec.core.presentation.theme.NeutralDefault
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventInAppDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.customview.SplashType
import es.zenritec.weatherapp.presentation.model.SplashConstraintType
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

@Composable
fun SplashScreen(
    onSessionStart: ((EventInAppDisplayModel) -> Unit)?,
    onNavigate: ((Any?) -> Unit)?,
    onAnalytics: ((AnalyticsAppStructure) -> Unit)?,
    onSplashResult: ((Any?, Any?) -> Unit)?,
    viewModel: SplashViewModel
) {
    SplashScreenContent(
        onSessionStart = onSessionStart,
        onNavigate = onNavigate,
        onAnalytics = onAnalytics,
        onSplashResult = onSplashResult,
        viewModel = viewModel
    )
}

@Suppress("LongMethod")
@Composable
fun SplashScreenContent(
    onSessionStart: ((EventInAppDisplayModel) -> Unit)?,
    onNavigate: ((Any?) -> Unit)?,
    onAnalytics: ((AnalyticsAppStructure) -> Unit)?,
    onSplashResult: ((Any?, Any?) -> Unit)?,
    viewModel: SplashViewModel
) {
    val context = LocalContext.current
    val isArTheme = isArThemeEnabled()
    val activity = context.findActivity()
    // Screen width in dp; 1 when no activity is available
    val percentageScreen = activity?.let {
        it.getScreenResolution().second / context.getDensityValue()
    } ?: 1F
    // The image shows only when the width is below 360; the fallback value of 1 means no activity
    // and also hides it. For example, 1080 px at density 3 gives 360, which fails the check.
    val showBackgroundImage = percentageScreen != 1F && percentageScreen < 360F
    val imageWidth = dimensionResource(es.zenritec.core.presentation.R.dimen.space_xxl)
    val logoSpace = dimensionResource(es.zenritec.core.presentation.R.dimen.space_xxxl)
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered across recompositions; SplashStateEffect fills it and AnalyticsEffect reads it.
    val splashAnalyticsState = remember { mutableStateOf<AnalyticsAppStructure?>(null) }
    // Starts false until SponsoredVisibilityEffect sets it from the splash type.
    val visibleState = remember { mutableStateOf(false) }
    // Read again on every composition; each value is null when there is no current activity,
    // intent or extras.
    val deepLinkExtras = currentActivity()?.intent?.extras
    val deepLinkUri = currentActivity()?.intent?.data

    EltScreen {
        SplashScreenBody(
            viewModel = viewModel,
            isArTheme = isArTheme,
            showBackgroundImage = showBackgroundImage,
            deepLinkExtras = deepLinkExtras,
            deepLinkUri = deepLinkUri,
            onSessionStart = onSessionStart,
            onSplashResult = onSplashResult,
            onNavigate = onNavigate,
            visibleState = visibleState,
            splashAnalyticsState = splashAnalyticsState,
            imageWidth = imageWidth,
            logoSpace = logoSpace,
            context = context,
            onAnalytics = onAnalytics,
            keyboardController = keyboardController,
        )
    }
}

/**
 * Returns the background for one layout section. The first three sections get gradient bands with
 * y ranges 0 to 0.2, 0.2 to 0.5 and 0.5 to 0.8 (or to 1 when sponsored). The sponsor section gets
 * either the sponsor's solid colour or a neutral gradient from 0.8 to 1.
 */
fun splashBackground(
    type: SplashType,
    splashConstraintType: SplashConstraintType
): Modifier {
    val alwaysSponsored = type is SplashType.Sponsored
    // A full-screen sponsored splash with no colour makes every section transparent, whatever the
    // section type.
    if (type is SplashType.Sponsored && type.isFullScreen.orFalse() && type.backgroundColor == null) {
        return Modifier.background(Color.Transparent)
    }
    // Sponsored splashes use their own colour, which may be null; a null colour leaves a gradient
    // section as the bare Modifier with no background.
    val defaultColor = if (type is SplashType.Sponsored) type.backgroundColor else NeutralDefault
    return when (splashConstraintType) {
        SplashConstraintType.FirstGradient -> defaultColor?.let {
            Modifier.verticalGradientBackground(fromYPosition = 0f, toYPosition = 0.2f, backgroundColor = it)
        } ?: Modifier

        SplashConstraintType.SecondGradient -> defaultColor?.let {
            Modifier.verticalGradientBackground(fromYPosition = 0.2f, toYPosition = 0.5f, backgroundColor = it)
        } ?: Modifier

        SplashConstraintType.SplashSponsor -> {
            if (type is SplashType.Sponsored) {
                // Sponsored splashes fill this section with their colour, or nothing when it is
                // null; default splashes get the neutral gradient.
                type.backgroundColor?.let { Modifier.background(it) } ?: Modifier
            } else {
                Modifier.verticalGradientBackground(
                    fromYPosition = 0.8f,
                    toYPosition = 1f,
                    backgroundColor = NeutralDefault
                )
            }
        }

        // When sponsored, the band runs from 0.5 to 1; otherwise it stops at 0.8, where the
        // sponsor section's gradient begins.
        SplashConstraintType.ThirdGradient -> defaultColor?.let {
            Modifier.verticalGradientBackground(
                fromYPosition = 0.5f,
                toYPosition = if (alwaysSponsored) 1f else 0.8f,
                backgroundColor = it
            )
        } ?: Modifier
    }
}

/**
 * The view model starts the session before the event is emitted; with a null callback, only the
 * view model is told.
 */
fun trackSessionStart(viewModel: SplashViewModel, onSessionStart: ((EventInAppDisplayModel) -> Unit)?) {
    viewModel.startSession()
    onSessionStart?.invoke(EventInAppDisplayModel("session_start"))
}
