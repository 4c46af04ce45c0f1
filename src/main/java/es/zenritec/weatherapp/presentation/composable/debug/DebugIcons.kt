package es.zenritec.weatherapp.presentation.composable.debug

import androidx.compose.runtime.Composable

/**
 * Renders nothing, so callers can place it anywhere as a no-op slot.
 */
val debugIcons: @Composable () -> Unit = {}
