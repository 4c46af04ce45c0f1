package es.zenritec.tide.data

/**
 * Wraps the Retrofit service so the repository reaches it through one object.
 */
class TideApi(
    val tideService: TideService
)
