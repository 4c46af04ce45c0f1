/*
 * Holds a sponsor's colours, id and logo data as strings. Every field is nullable, so a partial
 * sponsor can still be built.
 */
package es.zenritec.core.presentation.model.display.common

data class SponsorDisplayModel(val background: String?,
                               val color: String?,
                               val sponsorId: String?,
                               val logoUrl: String?,
                               val logoText: String?,
                               val logoTextColor: String?,)
