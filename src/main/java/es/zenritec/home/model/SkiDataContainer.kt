/*
 * Groups a ski open flag and status text with their Skitable rows.
 */
package es.zenritec.home.model

data class SkiDataContainer(
    var skiOpen: Boolean,
    var skiStatus: String,
    var skiTable: List<Skitable>
)
