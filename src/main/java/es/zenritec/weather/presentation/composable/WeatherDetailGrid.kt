/*
 * Lays out weather detail items as a grid of equal-width cells, with three cells per row on
 * tablets and two otherwise. An optional sponsor cell is appended at the end. The combined list is
 * split into rows. Each cell is drawn by WeatherDetailItem, except the sponsor entry, which goes
 * to SponsorWeatherDetailItem together with the sponsor strings and the click callback.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.weather.presentation.model.WeatherDetailItemDisplayModel

@Composable
fun WeatherDetailGrid(
    modifier: Modifier,
    list: List<WeatherDetailItemDisplayModel>,
    sponsorTitle: String?,
    sponsorDescription: String?,
    sponsorLabelRes: Int?,
    onClick: () -> Unit
) {
    val columnsSize = if (isTablet()) 3 else 2
    // The sponsor cell is added only when sponsorLabelRes is present, and the later !! relies on
    // this check. Adding to a copy made by toMutableList leaves the caller's list unchanged.
    val weatherDetailModels = if (sponsorLabelRes.isNotNull()) {
        val weatherDetailModels = list.toMutableList()
        weatherDetailModels.add(
            WeatherDetailItemDisplayModel(
                item = WeatherItemType.Sponsor(type = sponsorLabelRes!!),
                null
            )
        )
        weatherDetailModels
    } else {
        list
    }
    // For example, five items plus a sponsor on a phone give six entries, chunked into three rows
    // of two. On a tablet they give two rows of three.
    val rows = weatherDetailModels.chunked(columnsSize)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        rows.forEach { rowItems ->
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                rowItems.forEach { weatherDetailModel ->
                    if (weatherDetailModel.item !is WeatherItemType.Sponsor) {
                        WeatherDetailItem(
                            modifier = Modifier.weight(1f / columnsSize),
                            model = weatherDetailModel
                        )
                    } else {
                        SponsorWeatherDetailItem(
                            modifier = Modifier.weight(1f / columnsSize),
                            model = weatherDetailModel,
                            darkModeSponsorLogoLink = sponsorTitle,
                            lightModeSponsorLogoLink = sponsorDescription,
                            onClick = onClick
                        )
                    }
                }
                // Fill the last row with empty cells so items keep the same width
                repeat(columnsSize - rowItems.size) {
                    // For example, four entries on a tablet leave one entry in the last row, which
                    // gets two spacers.
                    Spacer(modifier = Modifier.weight(1f / columnsSize))
                }
            }
        }
    }
}
