/*
 * Maps a weather point of interest into the place model used to list ski stations. It turns the
 * nullable open flag into a three-way status, formats piste and lift counts as rounded
 * "open/total" strings, and resolves a region from the point's region list.
 */
package es.zenritec.ski.presentation.mapper

import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.model.SkiData
import es.zenritec.coretemp.domain.model.PlaceDisplayModel
import es.zenritec.coretemp.domain.model.SkiStationStatus
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import kotlin.math.roundToInt
import javax.inject.Inject

class SkiWeatherPoiDisplayMapper @Inject constructor() : BaseDisplayMapper<WeatherPoi, PlaceDisplayModel>() {
    /**
     * If no region is found, region becomes null and regionId becomes an empty string. Null pistes
     * or lifts give null text instead of a formatted range.
     */
    override fun map(domainModel: WeatherPoi) = with(domainModel) {
        val mappedRegion = regionList.findRegion()
        PlaceDisplayModel(
            id = id,
            name = name,
            status = when(open) {
                // open is a nullable Boolean, and null falls to the else branch, giving NoStatus.
                true -> SkiStationStatus.Open
                false -> SkiStationStatus.Closed
                else -> SkiStationStatus.NoStatus
            },
            images = images,
            snow = snow,
            pistes = pistes?.formatRange(),
            lifts = lifts?.formatRange(),
            mainAttributes = attributes.map { it.name },
            region = mappedRegion?.name,
            regionId = mappedRegion?.id ?: "",
            url = urlized
        )
    }

    companion object {
        /**
         * Both values are rounded half up, so numOpen 12.6 with total 40.0 gives "13/40".
         * roundToInt throws an IllegalArgumentException for NaN.
         */
        fun SkiData.formatRange() = "${numOpen.roundToInt()}/${total.roundToInt()}"
    }
}
