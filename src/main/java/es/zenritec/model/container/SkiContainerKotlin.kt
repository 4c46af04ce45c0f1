/*
 * Wraps one item of ski content, where type says which kind it is and the nullable payload fields
 * hold its data. The type defaults to WEATHERDATA and is fixed once the item is constructed.
 */
package es.zenritec.model.container

import es.zenritec.home.model.SkiDataContainer
import es.zenritec.home.model.SkiWebCams
import es.zenritec.home.model.Skireports
import es.zenritec.home.model.WarningItemData
import es.zenritec.home.model.WeatherDayData

data class SkiContainerKotlin(
    val type: ContainerType = ContainerType.WEATHERDATA,
    var skiReports: Skireports? = null,
    var skiWebCams: SkiWebCams? = null,
    var weatherDayData: WeatherDayData? = null,
    var weatherSkiDataContainer: SkiDataContainer? = null,
    var warningData: WarningItemData? = null
)
