/*
 * Shows an image that the supplied Coil ImageLoader loads asynchronously from a URL, with a
 * crossfade and no content description.
 */
package es.zenritec.maps.presentation.feature.type.composable

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

@Composable
internal fun MapImage(
    modifier: Modifier,
    url: String,
    imageLoader: ImageLoader,
    alignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    contentScale: ContentScale
) {
    // An empty url is passed to the request as a single space rather than an empty string.
    // Alignment, scale and alpha go unchanged to Image.
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .crossfade(true)
                .data(url.ifEmpty { " " })
                .build(),
            imageLoader = imageLoader
        ),
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha
    )
}
