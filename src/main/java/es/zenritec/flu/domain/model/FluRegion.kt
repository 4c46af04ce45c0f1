/*
 * One region's entry in a flu report; its rate per thousand may be null.
 */
package es.zenritec.flu.domain.model

data class FluRegion(
    val communityUrlized: String,
    val communityName: String,
    val ratePerThousand: Int?
)
