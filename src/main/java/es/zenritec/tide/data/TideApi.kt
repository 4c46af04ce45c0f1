/*
 * Wraps the injected tide service so repositories reach it through one holder.
 */
package es.zenritec.tide.data

import javax.inject.Inject

class TideApi @Inject constructor(
    val tideService: TideService
)
