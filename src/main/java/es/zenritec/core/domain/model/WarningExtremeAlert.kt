/*
 * Bundles a title and subtitle with a mutable ArrayList of warning news items.
 */
package es.zenritec.core.domain.model

data class WarningExtremeAlert(
    val title: String,
    val subtitle: String,
    val news: ArrayList<WarningNews>
)
