/*
 * Injectable holder that exposes the Retrofit flu service to repositories.
 */
package es.zenritec.flu.data

import javax.inject.Inject
class FluApi @Inject constructor(
        val fluService: FluService
)
