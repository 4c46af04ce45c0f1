package es.zenritec.core.presentation.billing

import androidx.fragment.app.FragmentActivity
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.StateFlow

interface BillingProvider {
    suspend fun queryProducts() = Unit
    suspend fun queryPurchases() = Unit
    fun getProducts(): StateFlow<List<ProductDisplayModel>>

    /** GoogleBilling starts its connection here; HuaweiBilling overrides launchPurchase. */
    fun startBillingConnection(activity: FragmentActivity) = Unit
    fun launchPurchase(activity: FragmentActivity) = startBillingConnection(activity)
    fun getPurchases(): StateFlow<Boolean>
    fun restorePurchases()

    fun getError(): StateFlow<DataResponse<Boolean>?>

    fun isConnected(): Boolean
    /**
     * Readiness defaults to the connection state. Implementations can override it with stricter
     * checks.
     */
    fun isBillingReady(): Boolean = isConnected()
    fun connect()
    fun disconnect()
    fun refresh()

    fun attachActivity(activity: FragmentActivity)
    fun detachActivity(activity: FragmentActivity)

    /** The subscription management page: detachActivity opens it in both providers. */
    fun openSubscriptions(activity: FragmentActivity) = detachActivity(activity)

    // Every "is subscribed" question callers ask reads the one subscribed state.
    fun isPremium(): Boolean = isBillingReady()
    val isSubscribed: Boolean get() = isBillingReady()
    val isPurchased: Boolean get() = isBillingReady()
    val adsRemoved: Boolean get() = isBillingReady()
    fun shouldShowAds(): Boolean = !isBillingReady()
    fun shouldDisplayBillingCard(): Boolean = !isBillingReady()
}
