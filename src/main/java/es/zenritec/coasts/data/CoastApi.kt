package es.zenritec.coasts.data

/**
 * Holds the Retrofit service so the repository reaches endpoints through it.
 */
class CoastApi(val coastService: CoastService)
