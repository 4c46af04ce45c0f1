/*
 * Exposes one shared composable lambda, created untracked under a fixed key, whose body is
 * delegated to ComposableLambdaDispatcher(3).
 */
package es.zenritec.weatherapp.presentation.view.settings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import es.zenritec.reservoir.presentation.composable.ComposableLambdaDispatcher

@JvmField
val airQualityLambda: ComposableLambda =
    composableLambdaInstance(742712667, false, ComposableLambdaDispatcher(3))
