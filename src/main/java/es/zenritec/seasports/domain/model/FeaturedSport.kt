/*
 * Holds one featured sport as three strings: its id, name and icon.
 */
package es.zenritec.seasports.domain.model

data class FeaturedSport(
    val id: String,
    val name: String,
    val icon: String
)
