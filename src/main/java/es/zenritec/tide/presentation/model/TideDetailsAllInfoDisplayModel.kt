package es.zenritec.tide.presentation.model

import java.util.ArrayList

/**
 * One entry per day in each list: pointData for the tide extremes, lineData for the chart curve.
 */
data class TideDetailsAllInfoDisplayModel(
    val pointData: ArrayList<TideDetailsDisplayModel>,
    val lineData: ArrayList<TideDetailsDisplayModel>
)
