package es.zenritec.maps.presentation.feature.detail.composable

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.core.presentation.extensions.isSameDay
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.maps.R
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * A map detail page: the images of one map type in one region, as MapTypeViewModel loads them
 * (MAP_REGION_BUNDLE and MAP_TYPE_BUNDLE in extras), with the shown image's time above it and a
 * slider that steps through the images. An image that fails to load is handed to trackEvents.
 */
@Composable
fun MapType(
    extras: Bundle,
    isSelected: Boolean,
    indexTab: Int,
    trackEvents: (ActionInfoType.MapError?) -> Unit,
    viewModel: MapTypeViewModel = hiltViewModel(key = indexTab.toString())
) {
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState()
    val imageLoader = remember { ImageLoader(context) }
    val progress = remember { mutableFloatStateOf(0f) }

    LaunchedEffect(extras) {
        viewModel.onEvent(Pair(extras.getString("MAP_REGION_BUNDLE").orEmpty(), extras.getString("MAP_TYPE_BUNDLE").orEmpty()))
    }
    LaunchedEffect(uiState.value.mapDetailList) {
        loadMapImages(uiState, viewModel, context, imageLoader)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        val dateText = uiState.value.mapDetailData?.let {
            val date = Date(it.second)
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time
            when {
                isSameDay(date, Date()) -> context.getString(R.string.day_today) + " " + SimpleDateFormat("HH:mm", DateHelper.locale).format(date)
                isSameDay(date, tomorrow) -> context.getString(R.string.tomorrow) + " " + SimpleDateFormat("HH:mm", DateHelper.locale).format(date)
                else -> SimpleDateFormat("EEEE HH:mm", DateHelper.locale).format(date).capitalizeFirst()
            }
        }
        Text(
            text = dateText.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )
        Image(
            painter = rememberAsyncImagePainter(
                model = uiState.value.mapDetailData?.first,
                imageLoader = imageLoader,
                onError = { if (isSelected) trackEvents(ActionInfoType.MapError("maps_map", null)) }
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentScale = ContentScale.Fit
        )
        Slider(
            value = progress.floatValue,
            onValueChange = {
                progress.floatValue = it
                viewModel.updateProgress(it.toInt())
            },
            modifier = Modifier.fillMaxWidth(),
            valueRange = 0f..100f
        )
    }
}
