package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays the Lottie animation bundled under assetName, iterations times (forever by default).
 * Until the asset has loaded, or when it can't be read, nothing is drawn.
 */
@Composable
fun LottieInternal(
    modifier: Modifier = Modifier,
    assetName: String,
    iterations: Int = LottieConstants.IterateForever
) {
    val composition = rememberLottieComposition(LottieCompositionSpec.Asset(assetName)).value
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = iterations
    )
}
