/*
 * Nullable direction with height, period and unit display strings.
 */
package es.zenritec.coretemp.presentation.model.customview

data class MarineWindDisplayModel (val direction: WindDirection?, val height:String,
                                   val period:String, val unit:String)
