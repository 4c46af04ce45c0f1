package es.zenritec.weatherapp.presentation.view.widget

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel

/**
 * The widget preview's empty state: the location question while the widget has no place, with
 * the two ways on (allow the location, pick a place on the search screen).
 */
@Composable
fun EmptyStatePreview(
    context: Context,
    configuration: Configuration,
    uiState: WidgetConfigViewModel.WidgetConfigUiState,
    onLocationPermissionAction: () -> Unit,
    onSearchAction: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = context.getString(R.string.incentive_widget_location_title))
        Text(text = context.getString(R.string.incentive_widget_location_detail))
        if (!uiState.hasLocation) {
            Text(
                text = context.getString(R.string.location_permission_info_button),
                modifier = Modifier.clickable { onLocationPermissionAction() }.padding(vertical = 8.dp)
            )
        }
        Text(
            text = context.getString(R.string.incentive_search_location_title),
            modifier = Modifier.clickable { onSearchAction() }.padding(vertical = 8.dp)
        )
    }
}

/**
 * Shown while no place is chosen: its action opens the search screen.
 */
@Composable
fun NoFavoritesStatePreview(
    context: Context,
    configuration: Configuration,
    onAction: () -> Unit
) {
    Text(
        text = context.getString(R.string.add_location_title),
        modifier = Modifier.fillMaxWidth().clickable { onAction() }.padding(16.dp)
    )
}
