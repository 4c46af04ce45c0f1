package es.zenritec.flu.data

/**
 * Holds the Retrofit service so callers reach the flu endpoint through one object.
 */
class FluApi(
        val fluService: FluService
)
