package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import es.zenritec.coretemp.presentation.model.boxes.PersonalizationDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.personalization.presentation.viewmodel.FeelsLikeViewModel

/**
 * One box of the Home personalization grid. Its view model fetches the conditions at the page's
 * place, given as (id, latitude, longitude). Only the boxes of this version draw; the others
 * leave their cell empty.
 */
@Composable
fun PersonalizationBox(modifier: Modifier, model: PersonalizationDisplayModel, location: Triple<String, String?, String?>?) {
    val title = model.nameResId?.let { stringResource(it) }.orEmpty()
    Box(modifier) {
        when (model) {
            PersonalizationDisplayModel.FeelsLike -> {
                val viewModel: FeelsLikeViewModel = hiltViewModel()
                LaunchedEffect(location) {
                    location?.let { viewModel.getCurrentConditions(it.second.orEmpty(), it.third.orEmpty()) }
                }
                FeelsLikeBox(title, viewModel)
            }
            else -> {}
        }
    }
}

/**
 * A box's frame: the title, then a shimmer while loading, the content and its info line once the
 * data is there, or a retry when the fetch failed.
 */
@Composable
fun <T : Any> PersonalizationBaseContent(
    title: String,
    name: String,
    contentDescription: String,
    model: Any?,
    uiState: Any?,
    isLoading: Boolean,
    mapState: WrapDisplayModel<T>?,
    onClick: () -> Unit,
    content: @Composable (T) -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).semantics(mergeDescendants = true) {
        this.contentDescription = contentDescription
    }) {
        Text(title, style = MaterialTheme.typography.subtitle2)
        val data = mapState?.displayModel
        val error = mapState?.error
        when {
            isLoading -> ShimmerBox()
            data != null -> {
                content(data)
                Text(name, style = MaterialTheme.typography.body2)
            }
            error != null -> Text(stringResource(R.string.retry), Modifier.clickable { error.action?.invoke() })
        }
    }
}
