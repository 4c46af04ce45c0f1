/*
 * Holds sponsor branding values; every field is a nullable string, so any of them may be absent.
 */
package es.zenritec.coretemp.presentation.model.display.common

data class SponsorDisplayModel(
    val background: String?,
    val color: String?,
    val sponsorId: String?,
    val logoUrl: String?,
    val logoText: String?,
    val logoTextColor: String?
)
