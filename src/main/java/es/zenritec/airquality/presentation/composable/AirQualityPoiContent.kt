/*
 * Renders the air-quality point-of-interest screen from two state flows of the view model. It
 * shows a shimmer while the first flow reports loading. Once loading ends and the second flow
 * holds an AQI summary, it builds a constrained layout with a day-tab row, the summary content and
 * a back icon. Selection only flows outward: the tabs, the dropdown items and each new days list
 * report a POI through onPoiSelected, and the highlighted day changes only when the view model
 * publishes new state.
 */
package es.zenritec.airquality.presentation.composable

import androidx.annotation.LayoutRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.PoiModel
import es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel
import kotlinx.coroutines.launch

/**
 * Pantalla de puntos de interés de calidad del aire (AQI).
 * Muestra el shimmer específico de AirQualityPoi mientras se carga.
 */
@Composable
fun AirQualityPoiScreen(
    viewModel: AirQualityPoiViewModel,
    onPoiSelected: (PoiModel?) -> Unit,
    onNavigate: (PoiModel) -> Unit,
    onBack: (Boolean) -> Unit,
    @LayoutRes layoutId: Int
) {
    // Both flows are collected with the lifecycle, so collection pauses while the host is below
    // STARTED; uiState supplies only the loading flag, and uiState2 supplies the summary and the
    // days.
    val mapUiState by viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState2.collectAsStateWithLifecycle()
    val tabHeight = dimensionResource(R.dimen.air_quality_poi_tab_height)
    val infoHorizontalPadding = dimensionResource(R.dimen.air_quality_poi_info_horizontal_padding)

    // While loading, the shimmer is the only thing composed, so the back button is not reachable
    // until loading ends.
    if (mapUiState.isLoading) {
        AirQualityPoiShimmer()
    } else {
        val aqiSummary = uiState.aqi

        // When loading has ended but aqi is still null, this composable emits nothing at all, not
        // even the back icon.
        if (aqiSummary != null) {

            val tabs = uiState.days

            // Keyed on the days list, so the effect runs again whenever an unequal list arrives.
            // It reports the poi of the first tab flagged selected; with no selected tab or a null
            // poi, no callback is made. For days [A(selected=false), B(selected=true)], B's poi is
            // sent once for that list.
            LaunchedEffect(tabs) {
                tabs.firstOrNull { it.selected }
                    ?.poi
                    ?.let(onPoiSelected)
            }

            // One flag for all tabs: every tab's arrow toggles it and every tab's DropdownMenu
            // reads it as its expanded state.
            var showMenu by remember { mutableStateOf(false) }
            var isExpanded by remember { mutableStateOf(false) }

            // The scroll state is shared by the whole tab row, and the scope exists because
            // scrollTo suspends while click handlers are plain lambdas.
            val scrollState = rememberScrollState()
            val scope = rememberCoroutineScope()
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {


                val (
                    tabsRef,
                    content,
                    backButton
                ) = createRefs()

                Row(
                    modifier = Modifier
                        .constrainAs(tabsRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The row spans from the parent's start to its end, and wider tab
                            // content scrolls horizontally inside that width.
                            width = Dimension.fillToConstraints
                            // Gone keeps the row from being drawn or taking space, so the content
                            // column and back icon are placed as if the row were absent.
                            visibility = Visibility.Gone
                        }
                        .height(tabHeight)
                        .horizontalScroll(scrollState)
                ) {
                    tabs.forEach { tab ->
                        Row(
                            modifier = Modifier
                                .clickable {
                                    // The tab's poi is passed as is and may be null, unlike in the
                                    // effect above; the row then scrolls back to offset 0
                                    // whichever tab was tapped.
                                    onPoiSelected(tab.poi)
                                    scope.launch {
                                        scrollState.scrollTo(
                                            0
                                        )
                                    }
                                }
                                .padding(
                                    start = 16.dp,
                                    top = 4.dp,
                                    bottom = 4.dp
                                )
                        ) {
                            // Each tab holds its label, its own arrow button and its own dropdown
                            // anchored next to them.
                            Row {
                                // Día + estado seleccionado
                                Text(
                                    text = buildAnnotatedString {
                                        // The day name is always bold black, whatever the theme.
                                        withStyle(
                                            style = SpanStyle(
                                                fontWeight = FontWeight.Bold,
                                                color = Color.Black
                                            )
                                        ) {
                                            append(tab.dayName)
                                        }
                                        // Only the selected tab appends a space and its spanish
                                        // text in the theme's primary colour, so a tab with
                                        // dayName "D" reads "D" when not selected and "D " plus
                                        // that text when selected.
                                        if (tab.selected) {
                                            withStyle(
                                                style = SpanStyle(
                                                    color = MaterialTheme.colorScheme.primary
                                                )
                                            ) {
                                                append(" ${tab.spanish}")
                                            }
                                        }
                                    }
                                )

                                // Flecha dropdown
                                IconButton(
                                    onClick = { showMenu = !showMenu }
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.ArrowDropDown,
                                        contentDescription = "Ver detalle completo"
                                    )
                                }

                                // DropdownMenu
                                DropdownMenu(
                                    expanded = showMenu,
                                    onDismissRequest = { showMenu = false }
                                ) {
                                    // Each menu lists every day by dayNumber, not just the tab it
                                    // belongs to; picking one reports that day's poi and closes
                                    // the menu but does not scroll the row.
                                    tabs.forEach { item ->
                                        DropdownMenuItem(
                                            text = { Text(item.dayNumber) },
                                            onClick = {
                                                onPoiSelected(item.poi)
                                                showMenu = false
                                            }
                                        )
                                    }
                                }
                            }

                        }
                    }
                }
                // Only the column's top is linked to the parent, so the tab row and back icon do
                // not push it down.
                Column(
                    modifier = Modifier
                        .constrainAs(content) {
                            top.linkTo(parent.top)
                        }
                ) {
                    // The summary fields are forwarded unchanged, and the padding value comes from
                    // the dimension resource read above.
                    AirQualityPoiContent(
                        label = aqiSummary.label,
                        description = aqiSummary.description,
                        infoHorizontalPadding = infoHorizontalPadding,
                        detailLabel = aqiSummary.detailLabel,
                        date = aqiSummary.date
                    )
                }

                // Botón de regreso
                Icon(
                    imageVector = Icons.AutoMirrored.Default.ArrowBack,
                    contentDescription = stringResource(R.string.button_back),
                    tint = Color.White,
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 16.dp)
                        .clickable { onBack(true) }
                        .constrainAs(backButton) {
                            // The icon shares the parent top with the content column, so it is
                            // drawn over the content 16dp down. Because padding comes before
                            // clickable, the padded area does not respond to taps, and every tap
                            // calls onBack with true.
                            top.linkTo(parent.top, margin = 16.dp)
                            start.linkTo(parent.start)
                        }
                )
            }
        }
    }
}
