/*
 * Pairs a spot's point of interest name with its marine display rows, grouped by day.
 */
package es.zenritec.seasports.presentation.model

import es.zenritec.coretemp.presentation.model.customview.MarineDisplayModel

import java.util.ArrayList

data class SeaSpotLocationDisplayModel(
    val poiName: String,
    val marine: ArrayList<MarineDisplayModel>,
)
