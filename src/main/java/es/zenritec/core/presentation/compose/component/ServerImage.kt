/*
 * Two composable overloads load an image through Coil's AsyncImage, one from a string and one from
 * a drawable resource id. Both build the same request, with a 100 ms crossfade and an optional
 * placeholder resource, and pass scale and color filter straight through.
 */
package es.zenritec.core.presentation.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition

/**
 * The transform callback is passed on as onState, so the caller sees each painter state change,
 * such as loading, success or error.
 */
@Composable
fun ServerImage(
    modifier: Modifier = Modifier,
    image: String,
    contentDescription: String? = null,
    scale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
    placeholder: Int? = null,
    transform: ((AsyncImagePainter.State) -> Unit)? = null
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).apply {
            // An empty string is replaced by a single space, so the request never carries empty
            // data.
            data(image.ifEmpty { " " })
            transitionFactory(CrossfadeTransition.Factory(100))
            // When placeholder is null, the builder keeps its default placeholder.
            placeholder?.let {
                placeholder(it)
            }
        }.build(),
        contentDescription = contentDescription,
        modifier = modifier,
        onState = transform,
        contentScale = scale,
        colorFilter = colorFilter,
    )
}

@Composable
fun ServerImage(
    modifier: Modifier = Modifier,
    imageResId: Int,
    contentDescription: String? = null,
    scale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
    placeholder: Int? = null
) {
    // This overload sets no state callback.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).apply {
            data(imageResId)
            transitionFactory(CrossfadeTransition.Factory(100))
            placeholder?.let {
                placeholder(it)
            }
        }.build(),
        contentDescription = contentDescription,
        modifier = modifier,
        onState = null,
        contentScale = scale,
        colorFilter = colorFilter,
    )
}
