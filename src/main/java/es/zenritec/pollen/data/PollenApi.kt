package es.zenritec.pollen.data

/**
 * Holds the pollen service; the repository reaches every endpoint through it.
 */
class PollenApi(
    val service: PollenService
)
