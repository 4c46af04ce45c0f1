/*
 * A closed set of four variants, each carrying a FlavorInfo, so a `when` over Flavor can be
 * exhaustive without an else branch.
 */
package es.zenritec.coretemp.presentation.model

/**
 * Each subclass overrides flavorInfo in its own constructor, so that subclass's equality covers
 * it.
 */
sealed class Flavor(open val flavorInfo: FlavorInfo) {
    data class ElTiempo(override val flavorInfo: FlavorInfo) : Flavor(flavorInfo)
    data class Otempo(override val flavorInfo: FlavorInfo) : Flavor(flavorInfo)
    data class International(override val flavorInfo: FlavorInfo) : Flavor(flavorInfo)
    data class Clima(override val flavorInfo: FlavorInfo) : Flavor(flavorInfo)
}
