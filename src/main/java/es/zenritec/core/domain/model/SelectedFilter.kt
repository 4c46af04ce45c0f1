/*
 * Chosen filterType plus star-projected collections; only config may be null.
 */
package es.zenritec.core.domain.model

data class SelectedFilter(
    val filterType: String,
    val config: Map<*, *>?,
    val zones: List<*>,
    val beachType: List<*>
)
