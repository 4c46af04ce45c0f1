/*
 * A composable loading placeholder for a POI weather item: a full-width Column with a 100dp
 * DotsLoadingView centred both ways.
 */
package es.zenritec.coretemp.presentation.adapter.poiweather

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import es.zenritec.core.presentation.composable.component.DotsLoadingView
import es.zenritec.coretemp.R

@Composable
fun LoadingPoiView(
    modifier: Modifier = Modifier
) {
    // defaultMinSize keeps this state at least item_poi_weather_height tall, so it does not shrink
    // to the height of the dots.
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.item_poi_weather_height))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DotsLoadingView(
            Modifier.width(100.dp),
            false
        )
    }
}
