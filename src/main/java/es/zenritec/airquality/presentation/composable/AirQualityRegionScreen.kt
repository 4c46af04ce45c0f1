/*
 * Renders the air quality region list screen. It collects the view model's UI state and shows a
 * shimmer placeholder while loading. Otherwise it shows a lazy list with a fixed header row first,
 * followed by the region entries. Tapping a region reports a constant analytics event through the
 * optional callback, then asks the view model to open that region's detail by its id.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityRegionDisplayModel
import es.zenritec.airquality.presentation.viewmodel.AirQualityRegionViewModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.DefaultSectionShimmer
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.OldTitleSectionItem
import es.zenritec.coretemp.presentation.compose.component.ShimmerType
import es.zenritec.coretemp.presentation.model.customview.OldHeaderModel

@Composable
fun AirQualityRegionScreen(
    viewModel: AirQualityRegionViewModel,
    onItemClick: ((EventTrackDisplayModel) -> Unit)?
) {
    // Read here and used to turn the header's string resources into its title and subtitle.
    val localContext = LocalContext.current

    EltScreen {
        // Collection pauses while the lifecycle is below STARTED, so the list only refreshes while
        // the screen is at least started.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        //Cabecera al inicio de la lista de regiones
        val airQualityRegionList = uiState.airQualityData.toMutableList().apply {
            // The header goes into a fresh mutable copy that is rebuilt on each recomposition, so
            // the state's own list is never changed. For example, three regions become four rows,
            // with the header at index 0.
            add(
                0,
                OldHeaderModel(
                    title = localContext.getString(R.string.alert_region_air_quality_title),
                    subtitle = localContext.getString(R.string.alert_region_air_quality_subtitle),
                    backgroundImage = es.zenritec.coretemp.R.drawable.highlights_environment_vector
                )
            )
        }

        // While loading, only the shimmer is drawn, and the list built above, header included, is
        // not shown.
        if (uiState.isLoading) {
            DefaultSectionShimmer(type = ShimmerType.AIR_QUALITY)
        } else
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface)
            ) {
                // The rows mix the header model with region models, so each row is matched by its
                // runtime type, and any other type draws nothing.
                items(airQualityRegionList) { item ->
                    when (item) {
                        is OldHeaderModel -> OldTitleSectionItem(
                            modifier = Modifier.padding(bottom = dimensionResource(id = es.zenritec.coretemp.R.dimen.spacing_medium)),
                            headerModel = item
                        )

                        is AirQualityRegionDisplayModel -> ItemAirQualityRegion(
                            modifier = Modifier.background(MaterialTheme.colors.surface),
                            airQualityRegionDisplayModel = item
                        ) {
                            // With a null callback no event is sent, but navigation still runs.
                            // The event's fields are the same for every region tapped.
                            onItemClick?.invoke(
                                EventTrackDisplayModel(
                                    clickType = "click",
                                    action = "access",
                                    contentType = "access_button",
                                    displayedLabel = "airQuality_list",
                                    category = "health",
                                    className = "health",
                                    subcategory = "airQuality",
                                    parentClassName = "airQuality",
                                    subclassName = "detail",
                                    title = "access_button_airQuality",
                                    url = "airQuality_detail"
                                )
                            )
                            // Navigation runs after tracking and receives only the tapped item's
                            // regionId.
                            viewModel.navigateToRegionDetail(item.regionId)
                        }

                        else -> {}
                    }
                }
            }
    }
}
