/*
 * Describes one weather detail card: optional header texts and icon, a required list of detail
 * items, and optional charts, sponsor type, warning call-to-action and severity.
 */
package es.zenritec.weather.presentation.model

import es.zenritec.coretemp.domain.model.CtaHomeData
import es.zenritec.coretemp.presentation.compose.model.BarChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineInfoChartDisplayModel

data class WeatherDetailDisplayModel(
    val topStartText: String? = null,
    val topEndShadowText: String? = null,
    val title: String? = null,
    val titleId: String? = null,
    val icon: String? = null,
    val isNeedIcon: Boolean = true,
    val weatherDetailItemList: List<WeatherDetailItemDisplayModel>,
    val sponsorType: Int? = null,
    val barChartInfo: BarChartDisplayModel? = null,
    val lineChartListInfo: LineInfoChartDisplayModel? = null,
    val warningCta: CtaHomeData? = null,
    val severity: Int? = null
)
