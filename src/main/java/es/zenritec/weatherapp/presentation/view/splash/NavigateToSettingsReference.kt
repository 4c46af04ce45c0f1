/*
 * Exposes the view model's settings navigation as a bound function reference, usable as a plain
 * callback.
 */
package es.zenritec.weatherapp.presentation.view.splash

import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

internal fun navigateToSettings(viewModel: SplashViewModel): () -> Unit = viewModel::navigateToSettings
