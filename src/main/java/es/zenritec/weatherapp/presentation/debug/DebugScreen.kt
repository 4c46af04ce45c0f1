package es.zenritec.weatherapp.presentation.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import es.zenritec.core.domain.extensions.indexOfFirstMatch
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.SimpleCtaItem
import es.zenritec.core.presentation.composable.component.SimpleTextItem
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.composable.debug.DebugDialog
import es.zenritec.weatherapp.presentation.composable.debug.DebugFakeLocation
import es.zenritec.weatherapp.presentation.composable.debug.DebugSwitchItem
import es.zenritec.weatherapp.presentation.composable.debug.DebugTextField
import es.zenritec.weatherapp.presentation.composable.debug.DebugTitleHeader
import es.zenritec.weatherapp.presentation.composable.debug.MapDialog

/**
 * The debug panel's settings column, the Kotlin form of the compiled DebugScreenComposable class.
 * The four flags open, in order, the fake-location map, the interstitial test group, the sticky
 * test group and the installed country dialogs.
 */
@Composable
fun DebugScreenComposable(
    state: DebugViewModel.UiState,
    debugActivity: DebugActivity,
    goPremium: MutableState<Boolean>,
    glisten: MutableState<Boolean>,
    unlock: MutableState<Boolean>,
    premium: MutableState<Boolean>,
) {
    val viewModel = debugActivity.viewModel
    if (goPremium.value) {
        MapDialog(state.fakeLocation, DebugUiActionHandler(0, debugActivity, goPremium)) { goPremium.value = false }
    }
    if (glisten.value) {
        DebugDialog(
            state.interstitialTestGroup, "Select interstitial test group",
            listOf("Control" to "Normal inter logic", "Variant A" to "2 days logic"), false,
            DebugUiActionHandler(2, debugActivity, glisten),
        ) { glisten.value = false }
    }
    if (unlock.value) {
        DebugDialog(
            state.stickyTestGroup, "Select sticky test group",
            listOf("Normal" to "Normal ads logic \ud83d\ude45", "Variant A" to "Sticky bottom \u2b07\ufe0f"), false,
            DebugUiActionHandler(3, debugActivity, unlock),
        ) { unlock.value = false }
    }
    if (premium.value) {
        val countries = listOf(
            "\ud83c\uddea\ud83c\uddf8 Spain" to "es",
            "\ud83c\uddeb\ud83c\uddf7 France" to "fr",
            "\ud83c\uddf2\ud83c\udde6 Morocco" to "ma",
            "\ud83c\uddf5\ud83c\uddf9 Portugal" to "pt",
            "\ud83c\uddec\ud83c\udde7 United Kingdom" to "uk",
            "\ud83c\uddfb\ud83c\uddea Venezuela" to "ve"
        )
        DebugDialog(
            countries.indexOfFirstMatch { it.second == state.installedCountry } ?: 0, "Select installed country",
            countries, false, DebugUiActionHandler(4, debugActivity, premium),
        ) { premium.value = false }
    }
    val surface = MaterialTheme.colors.surface
    val onPrimary = MaterialTheme.colors.onPrimary
    val horizontalPadding = Modifier.padding(horizontal = dimensionResource(R.dimen.paddingHorizontal))
    Column(modifier = Modifier.background(surface)) {
        HorizontalDivider()
        HorizontalDivider()
        DebugTitleHeader("Testing ads")
        DebugSwitchItem(title = "Use test devices for ads?", checked = state.useTestDevicesForAds) {
            viewModel.onSwitchChange("USE_TEST_DEVICES", !state.useTestDevicesForAds)
        }
        SimpleCtaItem(title = "Change interstitial test group", backgroundColor = surface, contentColor = onPrimary) { glisten.value = true }
        SimpleCtaItem(title = "Change sticky test group", backgroundColor = surface, contentColor = onPrimary) { unlock.value = true }
        DebugSwitchItem(title = "Force delay inters until action", checked = state.forceDelayInter) {
            viewModel.onSwitchChange("FORCE_DELAY_INTERSTITIAL", !state.forceDelayInter)
        }
        HorizontalDivider()
        DebugTitleHeader("Location")
        DebugSwitchItem(title = "Activate fake location", checked = state.isFakeLocationDebugEnabled) {
            viewModel.onSwitchChange("FAKE_LOCATION_ENABLED", !state.isFakeLocationDebugEnabled)
        }
        DebugFakeLocation(horizontalPadding, state.fakeLocation, state.isFakeLocationDebugEnabled, DebugCallbackHandler(debugActivity, 0)) {
            goPremium.value = true
        }
        SimpleCtaItem(title = "Change installed country", backgroundColor = surface, contentColor = onPrimary) { premium.value = true }
        HorizontalDivider()
        DebugSwitchItem(title = "Save analytics screenview file", checked = state.isAnalyticsScreenViewFilesEnabled) {
            viewModel.onSwitchChange("ANALYTICS_SCREEN_VIEW_FILE_ENABLED", !state.isAnalyticsScreenViewFilesEnabled)
        }
        DebugSwitchItem(title = "Save analytics clicks file", checked = state.isAnalyticsEventFilesEnabled) {
            viewModel.onSwitchChange("ANALYTICS_EVENT_FILE_ENABLED", !state.isAnalyticsEventFilesEnabled)
        }
        DebugSwitchItem(title = "Save ads request file", checked = state.isAdsFilesEnabled) {
            viewModel.onSwitchChange("DEBUG_ADS_FILE_ENABLED", !state.isAdsFilesEnabled)
        }
        HorizontalDivider()
        // Seeded once from the stored version; typing keeps only its digits (DebugUiActionHandler).
        val userApiText = remember { mutableStateOf(state.debugApiVersion) }
        DebugTextField(Modifier.fillMaxWidth().then(horizontalPadding), "API VERSION", userApiText.value, DebugUiActionHandler(1, debugActivity, userApiText), true)
        HorizontalDivider()
        DebugTitleHeader("Subscribed topics")
        SimpleTextItem(text = "Language ${state.languageTopics}", textColor = onPrimary, style = MaterialTheme.typography.body1)
        SimpleTextItem(text = "Language-Country ${state.languageCountryTopics}", textColor = onPrimary, style = MaterialTheme.typography.body1)
        SimpleTextItem(text = "Country ${state.countryTopics}", textColor = onPrimary, style = MaterialTheme.typography.body1)
    }
}
