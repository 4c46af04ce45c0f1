/*
 * Holds the injected CoastService so callers reach it through this wrapper.
 */
package es.zenritec.coasts.data

import javax.inject.Inject

class CoastApi @Inject constructor(val coastService: CoastService)
