package es.zenritec.core.presentation.billing

import androidx.fragment.app.FragmentActivity
import es.zenritec.weatherapp.presentation.view.MainActivity
import kotlinx.coroutines.flow.StateFlow

interface BillingProvider {
    suspend fun queryProducts(): BillingResult<List<SubscriptionProduct>>
    fun getProducts(): StateFlow<BillingResult<List<SubscriptionProduct>>>

    fun launchPurchase(activity: FragmentActivity)
    fun getPurchases(): StateFlow<BillingResult<List<PurchaseResult>>>
    fun restorePurchases()

    fun getError(): StateFlow<BillingResult<BillingErrorEvent>>

    fun isConnected(): Boolean
    /**
     * Readiness defaults to the connection state. Implementations can override it with stricter
     * checks.
     */
    fun isBillingReady(): Boolean = isConnected()
    fun connect()
    fun disconnect()
    fun refresh()

    fun attachActivity(activity: MainActivity)
    fun detachActivity(activity: MainActivity)
}
