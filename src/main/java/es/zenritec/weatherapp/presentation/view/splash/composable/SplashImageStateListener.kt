/*
 * Copies Coil's loading state into two flags. Both become true on Success, and both drop back to
 * false on any other state, including Loading or Error, so a later reload clears them again.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal class SplashImageStateListener(
    private val imageSuccess: MutableState<Boolean>,
    private val imageLoaded: MutableState<Boolean>,
) : (AsyncImagePainter.State) -> Unit {
    override fun invoke(imageState: AsyncImagePainter.State) {
        if (imageState is AsyncImagePainter.State.Success) {
            imageSuccess.value = true
            imageLoaded.value = true
        } else {
            imageSuccess.value = false
            imageLoaded.value = false
        }
    }
}
