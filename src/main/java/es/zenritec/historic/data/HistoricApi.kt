package es.zenritec.historic.data

/**
 * Thin holder for the Retrofit service; the repository reaches endpoints through service.
 */
class HistoricApi(val service: HistoricService)
