/*
 * Callback contract for billing outcomes: connection, restored purchase, cancellation and error.
 */
package es.zenritec.core.presentation.listener

interface MainBillingListener {
    fun onBillingConnected()
    fun onPurchaseRestored()
    fun onPurchaseCanceled()
    fun onBillingError()
}
