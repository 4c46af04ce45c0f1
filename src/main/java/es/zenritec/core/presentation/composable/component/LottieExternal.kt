package es.zenritec.core.presentation.composable.component

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

/**
 * Plays the Lottie animation found at url (or lottie), looping while enabled. Until it has loaded,
 * or when there is none, the drawable resId (or contentDescription) stands in its place.
 */
@Composable
fun LottieExternal(
    modifier: Modifier = Modifier,
    url: String? = null,
    lottie: String? = null,
    resId: Int? = null,
    tint: Color? = null,
    enabled: Boolean = true,
    contentDescription: Int? = null
) {
    val source = url ?: lottie
    val composition = source?.let { rememberLottieComposition(LottieCompositionSpec.Url(it)).value }
    val placeholder = resId ?: contentDescription
    if (composition != null) {
        LottieAnimation(
            composition = composition,
            modifier = modifier,
            isPlaying = enabled,
            iterations = LottieConstants.IterateForever,
            dynamicProperties = rememberLottieDynamicProperties(
                rememberLottieDynamicProperty(
                    LottieProperty.COLOR_FILTER,
                    tint?.let { PorterDuffColorFilter(it.toArgb(), PorterDuff.Mode.SRC_ATOP) },
                    "**"
                )
            )
        )
    } else if (placeholder != null) {
        Image(
            painter = painterResource(id = placeholder),
            contentDescription = null,
            modifier = modifier,
            colorFilter = tint?.let { ColorFilter.tint(it) }
        )
    }
}
