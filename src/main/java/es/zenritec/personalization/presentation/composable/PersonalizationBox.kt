package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.presentation.model.boxes.PersonalizationDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.personalization.presentation.viewmodel.CeilingBoxViewModel
import es.zenritec.personalization.presentation.viewmodel.CloudinessBoxViewModel
import es.zenritec.personalization.presentation.viewmodel.DewPointBoxViewModel
import es.zenritec.personalization.presentation.viewmodel.FeelsLikeViewModel
import es.zenritec.personalization.presentation.viewmodel.HumidityBoxViewModel
import es.zenritec.personalization.presentation.viewmodel.IndexUVBoxViewModel
import es.zenritec.personalization.presentation.viewmodel.MoonBoxViewModel
import es.zenritec.personalization.presentation.viewmodel.PrecipitationsBoxViewModel
import es.zenritec.personalization.presentation.viewmodel.PressureBoxViewModel
import es.zenritec.personalization.presentation.viewmodel.SunriseSunsetBoxViewModel
import es.zenritec.personalization.presentation.viewmodel.VisibilityBoxViewModel
import es.zenritec.personalization.presentation.viewmodel.WindBoxViewModel

/**
 * The data boxes the user chose, in rows of two columns (three on a tablet), each box as wide as
 * its span; with none chosen nothing is drawn.
 */
@Composable
fun PersonalizationGrid(items: List<PersonalizationDisplayModel>, location: Triple<String, String?, String?>?) {
    val columns = if (isTablet()) 3 else 2
    val gap = dimensionResource(R.dimen.league_card_padding_vertical)
    val rows = items.fold(mutableListOf<MutableList<PersonalizationDisplayModel>>()) { rows, item ->
        rows.apply { if (lastOrNull()?.let { row -> row.sumOf { it.span } + item.span <= columns } == true) last().add(item) else add(mutableListOf(item)) }
    }
    Column(Modifier.fillMaxWidth().padding(gap), verticalArrangement = Arrangement.spacedBy(gap)) {
        rows.forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
                row.forEach { PersonalizationBox(Modifier.weight(it.span.toFloat()), it, location) }
                (columns - row.sumOf { it.span }).takeIf { it > 0 }?.let { Spacer(Modifier.weight(it.toFloat())) }
            }
        }
    }
}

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
            PersonalizationDisplayModel.FeelsLike -> FeelsLikeBox(title, boxViewModel(location, FeelsLikeViewModel::getCurrentConditions))
            PersonalizationDisplayModel.Humidity -> HumidityBox(title, boxViewModel(location, HumidityBoxViewModel::getCurrentConditions))
            PersonalizationDisplayModel.IndexUV -> IndexUvBox(title, boxViewModel(location, IndexUVBoxViewModel::getCurrentConditions))
            PersonalizationDisplayModel.DewPoint -> DewPointBox(title, boxViewModel(location, DewPointBoxViewModel::getCurrentConditions))
            PersonalizationDisplayModel.Cloudiness -> CloudinessBox(title, boxViewModel(location, CloudinessBoxViewModel::getCurrentConditions))
            PersonalizationDisplayModel.Precipitation -> PrecipitationBox(title, boxViewModel(location, PrecipitationsBoxViewModel::getDays))
            PersonalizationDisplayModel.AtmosphericPressure -> AtmosphericPressureBox(title, boxViewModel<PressureBoxViewModel>(location) { latitude, longitude -> onEvent(latitude to longitude) })
            PersonalizationDisplayModel.SunriseAndSunset -> SunriseAndSunsetBox(title, boxViewModel<SunriseSunsetBoxViewModel>(location?.copy(second = location.first)) { id, _ -> getMoonData(id) })
            PersonalizationDisplayModel.Wind -> WindBox(title, boxViewModel(location, WindBoxViewModel::getCurrentConditions))
            PersonalizationDisplayModel.Ceiling -> CeilingBox(title, boxViewModel(location, CeilingBoxViewModel::getCurrentConditions))
            PersonalizationDisplayModel.Visibility -> VisibilityBox(title, boxViewModel(location, VisibilityBoxViewModel::getCurrentConditions))
            PersonalizationDisplayModel.MoonPhase -> MoonPhaseBox(title, hiltViewModel<MoonBoxViewModel>().also { vm -> LaunchedEffect(location) { location?.first?.let(vm::getMoonData) } })
            else -> {}
        }
    }
}

/** The box's view model, asked for the conditions at the place, given as (id, latitude, longitude), once a place. */
@Composable
private inline fun <reified VM : ViewModel> boxViewModel(location: Triple<String, String?, String?>?, crossinline fetch: VM.(String, String) -> Unit): VM {
    val viewModel: VM = hiltViewModel()
    LaunchedEffect(location) { location?.let { viewModel.fetch(it.second.orEmpty(), it.third.orEmpty()) } }
    return viewModel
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
            error != null -> ErrorDataBox { error.action?.invoke() }
        }
    }
}
