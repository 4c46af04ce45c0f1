/*
 * Wraps the historic HTTP service so the repository can receive it through injection.
 */
package es.zenritec.historic.data
import javax.inject.Inject

class HistoricApi @Inject constructor(val service: HistoricService)
