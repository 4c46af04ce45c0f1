/*
 * Formatted strings for one marine forecast row.
 */
package es.zenritec.coretemp.presentation.model.customview

/**
 * Only title is var; isHeader flags a header row.
 */
data class MarineDisplayModel(var title:String,val date: String, val totals:MarineWindDisplayModel, val groundSwell: MarineWindDisplayModel,
                              val windWaves: MarineWindDisplayModel, val wind: WindDisplayModel, val gust: String, val temperature:String, val isHeader: Boolean)
