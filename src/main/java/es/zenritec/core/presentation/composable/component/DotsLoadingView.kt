/*
 * Provides three loading indicators that all play a Lottie asset through LottieInternal. The first
 * is a dots animation centred in a full-width box, the second is a circular variant drawn on the
 * light background colour, and the third is a full-size surface showing a caller-chosen animation
 * with caller-given colours.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import es.zenritec.core.presentation.theme.lightBackgroundColor

@Composable
fun DotsLoadingView(modifier: Modifier = Modifier, useHolder: Boolean) {
    // The TopStart alignment does not apply to the animation because its own align(Center)
    // overrides it, so it sits centred at a fixed 200 by 100 dp.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // useHolder selects holder_loading.json, otherwise the asset without padding is used.
        val animAsset = if (useHolder) "holder_loading.json" else "loading_no_padding.json"
        LottieInternal(
            modifier = Modifier
                .width(200.dp)
                .height(100.dp)
                .align(Alignment.Center),
            assetName = animAsset
        )
    }
}

@Composable
fun DotsRoundedLoadingView(modifier: Modifier = Modifier, useHolder: Boolean) {
    // Clipping comes before background, so the light colour is drawn only inside the circle.
    // Horizontal padding is added only when useHolder is false.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(lightBackgroundColor)
            .then(
                if (useHolder) Modifier
                else Modifier.padding(
                    horizontal = dimensionResource(R.dimen.weather_map_legend_element_space)
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        val animAsset = if (useHolder) "holder_loading.json" else "loading_no_padding.json"
        // The size comes from dimension resources rather than the fixed dp values used by
        // DotsLoadingView.
        LottieInternal(
            modifier = Modifier
                .width(dimensionResource(2131165388))
                .height(dimensionResource(2131165383)),
            assetName = animAsset
        )
    }
}

@Composable
fun LoadingView(
    modifier: Modifier = Modifier,
    animation: String = "loaderAnim.json",
    containerColor: Color,
    contentColor: Color
) {
    // Takes all the space its parent allows, with both colours supplied only by the caller.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = containerColor,
        contentColor = contentColor
    ) {
        LottieInternal(assetName = animation)
    }
}
