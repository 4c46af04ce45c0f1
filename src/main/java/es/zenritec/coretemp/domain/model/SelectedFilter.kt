/*
 * The chosen filter: its type, an optional config map, and untyped zone and beach-type lists.
 */
package es.zenritec.coretemp.domain.model

data class SelectedFilter(
    val filterType: String,
    val config: Map<String, String>?,
    val zones: List<Any>,
    val beachType: List<Any>,
)
