package es.zenritec.coretemp.domain.helper

import es.zenritec.coretemp.presentation.model.Flavor

/**
 * Contrato para gestionar el ciclo de vida del [Flavor].
 */
interface FlavorProvider {
    /** Obtiene el Flavor actual de la aplicación */
    fun getFlavor(): Flavor?
    /** Define el Flavor actual de la aplicación. */
    fun setFlavor(flavorName: String)
}
