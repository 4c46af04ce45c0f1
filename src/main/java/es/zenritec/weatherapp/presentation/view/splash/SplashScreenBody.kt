/*
 * Collects the view model's UI state, starts four effects that react to it, and then lays out
 * either the background image with the constraint layout or a fallback message. Shared state links
 * the effects: SplashStateEffect fills the analytics state that AnalyticsEffect forwards. The
 * sponsored flag, which is passed to the background image, drives the overall visibility through
 * SponsoredVisibilityEffect, and that visibility reaches the layout.
 */
package es.zenritec.weatherapp.presentation.view.splash

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp

import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventInAppDisplayModel
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

@Composable
internal fun SplashScreenBody(
    viewModel: SplashViewModel,
    isArTheme: Boolean,
    showBackgroundImage: Boolean,
    deepLinkExtras: Bundle?,
    deepLinkUri: Uri?,
    onSessionStart: ((EventInAppDisplayModel) -> Unit)?,
    onSplashResult: ((Any?, Any?) -> Unit)?,
    onNavigate: ((Any?) -> Unit)?,
    visibleState: MutableState<Boolean>,
    splashAnalyticsState: MutableState<AnalyticsAppStructure?>,
    imageWidth: Dp,
    logoSpace: Dp,
    context: Context,
    onAnalytics: ((AnalyticsAppStructure) -> Unit)?,
    keyboardController: SoftwareKeyboardController?,
) {
    // Each emission of the flow recomposes this body and re-keys the effects below.
    val uiState = viewModel.mutableUiState.collectAsState()
    // Starts false, so a sponsored splash stays hidden until this flag becomes true.
    val visibleSponsoredState = remember { mutableStateOf(false) }

    SplashResultEffect(uiState, onSplashResult, viewModel)
    SponsoredVisibilityEffect(uiState, visibleSponsoredState, visibleState)
    AnalyticsEffect(splashAnalyticsState, onAnalytics, uiState)
    SplashStateEffect(uiState, splashAnalyticsState)

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // When false, the constraint layout and its callbacks are not composed, but the effects
        // above still run.
        if (showBackgroundImage) {
            // maxHeight comes from the surrounding BoxWithConstraints and gives the image the
            // available height.
            SplashScreenBackgroundImage(uiState.value, visibleSponsoredState, maxHeight)

            // Visibility is read here as a plain value, so a change recomposes this body and
            // passes the new value down.
            SplashScreenConstraintLayout(
                viewModel = viewModel,
                deepLinkExtras = deepLinkExtras,
                deepLinkUri = deepLinkUri,
                onSessionStart = onSessionStart,
                onSplashResult = onSplashResult,
                onNavigate = onNavigate,
                visibleState = visibleState.value,
                logoSpace = logoSpace,
                context = context,
                isArTheme = isArTheme,
                onAnalytics = onAnalytics,
                keyboardController = keyboardController
            )
        } else {
            SplashScreenNoImageMessage()
        }
    }
}
