package es.zenritec.pss.data

/**
 * Holder for PssService; the repository calls the service through it.
 */
internal class PssApi(val service: PssService)
