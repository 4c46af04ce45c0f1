/*
 * Maps each precipitation intensity to three drawable ids, in constructor order: mixed, rain and
 * snow.
 */
package es.zenritec.model.container.cards

import es.zenritec.weatherapp.R

enum class PrecipLevel(val mixedIcon: Int, val rainIcon: Int, val snowIcon: Int) {

    LOW(
        R.drawable.ic_mixto_01,
        R.drawable.ic_lluvia_01,
        R.drawable.ic_nieve_01
    ),

    MEDIUM(
        R.drawable.ic_mixto_02,
        R.drawable.ic_lluvia_02,
        R.drawable.ic_nieve_02
    ),

    HIGH(
        R.drawable.ic_mixto_03,
        R.drawable.ic_lluvia_03,
        R.drawable.ic_nieve_03
    ),

    /**
     * EMPTY gives the same no-precipitation drawable whichever of the three variants is read.
     */
    EMPTY(
        R.drawable.ic_sin_precip,
        R.drawable.ic_sin_precip,
        R.drawable.ic_sin_precip
    )
}
