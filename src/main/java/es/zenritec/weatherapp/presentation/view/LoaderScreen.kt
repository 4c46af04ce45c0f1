package es.zenritec.weatherapp.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The main screen's loader content: the loading animation in the middle of the screen, as the
 * dots loading view draws it. When the layout must change (the loader is on its way out) the
 * holder animation is shown instead.
 */
@Composable
fun LoaderScreen(mustChangeLayout: Boolean, activity: MainActivity) {
    val animAsset = if (mustChangeLayout) "holder_loading.json" else "loading_no_padding.json"
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(animAsset))
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LottieAnimation(
            composition = composition,
            iterations = LottieConstants.IterateForever,
            modifier = Modifier.size(200.dp, 100.dp)
        )
    }
}
