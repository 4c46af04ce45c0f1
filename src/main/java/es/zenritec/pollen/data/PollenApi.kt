/*
 * Holds the injected PollenService; repositories call endpoints through its service property.
 */
package es.zenritec.pollen.data

import javax.inject.Inject

class PollenApi @Inject constructor(
    val service: PollenService
)
