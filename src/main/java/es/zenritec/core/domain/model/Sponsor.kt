package es.zenritec.core.domain.model

/**
 * A sponsor of the app; type says where it shows (section, splash or advice) and carries its data.
 */
data class Sponsor(
    val type: SponsorType
)
