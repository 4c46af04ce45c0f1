package es.zenritec.core.presentation.composable.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

// alignment and alpha are passed through to the image.
@Composable
fun ServerImage(
    modifier: Modifier,
    @DrawableRes resId: Int,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null
) {
    // The drawable goes through Coil rather than a plain resource painter, so it gets the same
    // crossfade as remote images.
    val model = ImageRequest.Builder(LocalContext.current)
        .data(resId)
        .crossfade(true)
        .build()
    AsyncImage(
        model = model,
        modifier = modifier,
        contentDescription = contentDescription,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

// alignment and alpha are passed through to the image.
@Composable
fun ServerImage(
    modifier: Modifier = Modifier,
    image: String,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    @DrawableRes placeholderRes: Int? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null
) {
    // An empty image string is never sent as data; it is swapped for a single space, so callers
    // may pass empty strings without special handling.
    val model = ImageRequest.Builder(LocalContext.current)
        .data(image.ifEmpty { " " })
        .crossfade(true)
        .apply {
            // A placeholder is set only when placeholderRes is non-null; otherwise the request
            // keeps the builder's default.
            placeholderRes?.let { placeholder(it) }
        }.build()
    // onState is invoked with each painter state change, such as Loading, Success or Error.
    AsyncImage(
        model = model,
        modifier = modifier,
        contentDescription = contentDescription,
        onState = onState,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

/**
 * ServerImage for a drawable resource under the name and parameters the screens use; a null image
 * draws nothing, and key keeps each item's image composition apart.
 */
@Composable
fun ServerImageResource(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int?,
    key: Any? = null,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null
) {
    if (image == null) return
    androidx.compose.runtime.key(key) {
        ServerImage(modifier, image, null, alignment, contentScale, alpha, colorFilter)
    }
}

/**
 * ServerImage for an image address under the name and parameter order the screens call
 * (ServerImageUrlLambda restarts it with these arguments).
 */
@Composable
fun ServerImageUrl(
    modifier: Modifier = Modifier,
    url: String,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
    @DrawableRes placeholderRes: Int? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null
) {
    ServerImage(modifier, url, contentDescription, alignment, contentScale, alpha, colorFilter, placeholderRes, onState)
}
