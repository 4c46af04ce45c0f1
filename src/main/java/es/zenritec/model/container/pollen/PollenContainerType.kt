/*
 * Declares a getter that returns an integer type code, separate from the type property.
 */
package es.zenritec.model.container.pollen

interface PollenContainerType {
    fun getType(): Int
}
