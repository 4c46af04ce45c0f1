/*
 * Builds a Coil painter state callback that writes whether the image loaded into both states;
 * every state other than Success writes false.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.runtime.MutableState

import coil.compose.AsyncImagePainter

internal fun imageStateListener(
    imageSuccessState: MutableState<Boolean>,
    imageLoadState: MutableState<Boolean?>
): (AsyncImagePainter.State) -> Unit = { state ->
    val isSuccess = state is AsyncImagePainter.State.Success
    imageSuccessState.value = isSuccess
    imageLoadState.value = isSuccess
}
