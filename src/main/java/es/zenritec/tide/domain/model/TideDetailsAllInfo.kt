/*
 * Holds tide data as two mutable lists: point entries and line entries.
 */
package es.zenritec.tide.domain.model

data class TideDetailsAllInfo(
    val pointData: ArrayList<PointData>,
    val lineData: ArrayList<LineData>
)
