package es.zenritec.pss.presentation.model

import java.util.ArrayList

data class PssChartDisplayModel(
    val legend: List<PssChartLegend>,
    val yTitles: ArrayList<String>,
    val values: List<PssBarInfoDisplayModel>
)
