/*
 * Gives each pollen container a fixed integer type code that tells its kind apart.
 */
package es.zenritec.model.container.pollen

interface PollenContainer {
    val type: Int
}
