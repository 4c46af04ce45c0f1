/*
 * Shows a "feels like" card: FeelsLikeBox collects the view model's UI state in a lifecycle-aware
 * way, derives the value text and a localized info string, and passes them with the loading flag
 * to PersonalizationBaseContent, which gets FeelsLikeContent as its content lambda.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.personalization.presentation.model.FeelsLikeDisplayModel
import es.zenritec.personalization.presentation.viewmodel.FeelsLikeViewModel

@Composable
fun FeelsLikeBox(
    title: String,
    model: FeelsLikeViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()

    val value = uiState.feelsLike?.displayModel?.value
    val infoResource = uiState.feelsLike?.displayModel?.feelLikeInfo?.value
    // stringResource is called only when an info resource id exists, and missing info becomes an
    // empty string.
    val info = (if (infoResource == null) null else stringResource(infoResource)) ?: ""

    // Accessibility text, e.g. title "Feels like", value "21°", info "Chilly" gives "Feels like.
    // 21° Chilly".
    val contentDescription = title + ". " + value + " " + info

    // The trailing remember { {} } passes a no-op lambda kept across recompositions.
    PersonalizationBaseContent(
        title = title,
        name = info,
        contentDescription = contentDescription,
        model = model,
        uiState = null,
        isLoading = uiState.isLoading,
        mapState = uiState.feelsLike,
        remember { {} },
    ) { FeelsLikeContent(it) }
}

@Composable
fun FeelsLikeContent(feelsLikeDisplayModel: FeelsLikeDisplayModel) {
    val value = feelsLikeDisplayModel.value

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The value fills the column width in the theme's h2 style.
        Text(
            value,
            Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h2,
        )
    }
}
