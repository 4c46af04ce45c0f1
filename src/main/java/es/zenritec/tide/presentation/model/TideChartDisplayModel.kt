/*
 * Pairs one day's tide extreme points with its chart curve data.
 */
package es.zenritec.tide.presentation.model

data class TideChartDisplayModel(
    val pointData: TideDetailsDisplayModel,
    val lineData: TideDetailsDisplayModel
)
