/*
 * Wraps the Play Billing client for one subscription product and publishes product, purchase and
 * error state through read-only state flows. startBillingConnection must run first, because it
 * creates the lateinit billingClient that the query, restore and purchase methods read. Once the
 * client is ready, the connection step queries purchases and then product details on the injected
 * dispatcher. Purchase results pass through updateSubscribedStatus, which sets isSubscribed,
 * drives the error flow and persists the IS_SUBSCRIBED flag. GoogleBillingListener is built with
 * this instance for product-detail and purchase-update callbacks, attachActivity launches the
 * purchase flow, and detachActivity opens the store's subscription page.
 */
package es.zenritec.core.presentation.billing

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.contract.RemoveSponsorsUseCaseContract
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.presentation.didomi.DidomiManager
import es.zenritec.core.presentation.listener.MainBillingListener

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * When removeSponsorsUseCase is null, a confirmed purchase still updates the flag, but no sponsor
 * removal runs.
 */
class GoogleBilling(
    private val configurationRepositoryContract: ConfigurationRepositoryContract,
    private val dispatcher: CoroutineDispatcher,
    private val didomiManager: DidomiManager,
    private val removeSponsorsUseCase: RemoveSponsorsUseCaseContract?
) : BillingProvider, LifecycleObserver {
    /**
     * Accessing this before startBillingConnection builds it throws, so restorePurchases and
     * queryPurchases depend on that call having run first.
     */
    internal lateinit var billingClient: BillingClient
    /**
     * attachActivity does nothing while this is null, and detachActivity then opens the general
     * subscriptions page instead of the product page.
     */
    internal var productDetails: ProductDetails? = null
    internal var purchaseLaunched = false
    internal var billingListener: MainBillingListener? = null
    /**
     * Seeded from whether the IS_SUBSCRIBED key exists, and overwritten each time
     * updateSubscribedStatus runs.
     */
    override var isSubscribed: Boolean = false

    internal val mutableProducts = MutableStateFlow(listOf<ProductDisplayModel>())
    private val products: StateFlow<List<ProductDisplayModel>> = mutableProducts.asStateFlow()

    internal val mutableProductDetails = MutableStateFlow<ProductDetails?>(null)
    private val productDetailsState: StateFlow<ProductDetails?> = mutableProductDetails.asStateFlow()

    internal val mutablePurchases = MutableStateFlow(false)
    private val purchases: StateFlow<Boolean> = mutablePurchases.asStateFlow()

    /**
     * OtherResponse(false) marks that no result has arrived yet, and connect restores it.
     * SuccessResponse(true) signals a stored subscription that was lost. SuccessResponse(false)
     * covers every other outcome, including billing failures.
     */
    internal val mutableError = MutableStateFlow<DataResponse<Boolean>?>(DataResponse.OtherResponse(false))
    private val error: StateFlow<DataResponse<Boolean>?> = mutableError.asStateFlow()

    /**
     * Skipped silently when the client is not ready. Results arrive asynchronously in
     * GoogleBillingListener.
     */
    private fun queryProductDetails() {
        if (billingClient.isReady) {
            val products = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("eltsub001")
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )

            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()
            billingClient.queryProductDetailsAsync(params, GoogleBillingListener(this))
        }
    }

    override fun connect() {
        mutableError.value = DataResponse.OtherResponse(false)
    }

    override fun disconnect() {
        billingListener = null
    }

    override fun getProducts(): StateFlow<List<ProductDisplayModel>> = products

    /**
     * Resumes in every branch, whether the client is not ready, the query succeeds or it fails, so
     * callers never hang. The isActive checks avoid resuming a cancelled continuation.
     */
    override suspend fun queryPurchases(): Unit =
        suspendCancellableCoroutine { continuation ->
            if (billingClient.isReady) {
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                val purchaseResult = object : PurchasesResponseListener {
                    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: List<Purchase>) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Only the first purchase containing the product counts. A pending
                            // purchase yields false because its state is not PURCHASED.
                            val subscribedPurchase = purchasesList.firstOrNull {
                                it.products.contains("eltsub001")
                            }

                            updateSubscribedStatus(
                                subscribedPurchase != null &&
                                    subscribedPurchase.purchaseState == Purchase.PurchaseState.PURCHASED
                            )
                            // Every unacknowledged purchase in the list is acknowledged. The
                            // result callback is empty, so the outcome is not observed here.
                            purchasesList
                                .filter { !it.isAcknowledged }
                                .forEach { purchase ->
                                    val acknowledgeParams =
                                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

                                    billingClient.acknowledgePurchase(acknowledgeParams) { }
                                }
                            if (continuation.isActive) {
                                continuation.resume(Unit)
                            }
                        } else {
                            // A bare exception is recorded so Crashlytics keeps a non-fatal entry
                            // next to the logged debug message. isSubscribed is left unchanged.
                            val nonFatalException = Exception()
                            Firebase.crashlytics.log(billingResult.debugMessage)
                            Firebase.crashlytics.recordException(nonFatalException)
                            Timber.tag("BILLINGR").e(billingResult.debugMessage)
                            mutableError.value = DataResponse.SuccessResponse(false)
                            if (continuation.isActive) {
                                continuation.resume(Unit)
                            }
                        }
                    }
                }
                billingClient.queryPurchasesAsync(params, purchaseResult)
            } else {
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        }

    override fun getPurchases(): StateFlow<Boolean> = purchases

    override fun startBillingConnection(activity: FragmentActivity) {
        // Logged-in users are treated as subscribed without contacting billing.
        // updateSubscribedStatus(true) also persists the flag and removes sponsors.
        if (configurationRepositoryContract.isLoggedIn()) {
            updateSubscribedStatus(true)
        } else {

            isSubscribed = configurationRepositoryContract.containsKey("IS_SUBSCRIBED")

            // A non-listener activity leaves any previously attached listener in place.
            if (activity is MainBillingListener) {
                billingListener = activity
            }

            // A client that exists but is not ready is replaced with a new one, not reconnected.
            if (::billingClient.isInitialized.not() || !billingClient.isReady) {
                val pendingPurchaseParamsBuilder = PendingPurchasesParams.newBuilder().enableOneTimeProducts()
                val pendingPurchaseParams = pendingPurchaseParamsBuilder.build()

                billingClient =
                    BillingClient.newBuilder(activity.applicationContext)
                        .setListener(GoogleBillingListener(this@GoogleBilling))
                        .enablePendingPurchases(pendingPurchaseParams)
                        .build()
            }

            // A freshly built client is not ready, so this branch runs only when a connected
            // client is reused.
            if (billingClient.isReady) {
                CoroutineScope(dispatcher).launch {
                    // queryPurchases suspends until its callback fires, so subscription state is
                    // updated before product details are requested.
                    queryPurchases()
                    queryProductDetails()
                }

            } else {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            CoroutineScope(dispatcher).launch {
                                queryPurchases()
                                queryProductDetails()
                            }
                        } else {
                            val nonFatalException = Exception()
                            Firebase.crashlytics.log(billingResult.debugMessage)
                            Firebase.crashlytics.recordException(nonFatalException)
                            Timber.tag("BILLINGR").e(billingResult.debugMessage)
                            mutableError.value = DataResponse.SuccessResponse(false)
                        }
                    }

                    // Disconnection is only logged. The next startBillingConnection rebuilds the
                    // client because it is no longer ready.
                    override fun onBillingServiceDisconnected() {
                        Timber.tag("BILLINGR").d("Billing connection disconnected")
                    }
                })
            }
        }
    }

    /**
     * Returns the subscription flag, not the client's connection state.
     */
    override fun isConnected(): Boolean {
        return isSubscribed
    }

    override fun getError(): StateFlow<DataResponse<Boolean>?> = error

    override fun restorePurchases() {
        // Ending the connection makes the client not ready, so the next startBillingConnection
        // builds a new one.
        billingClient.endConnection()
    }

    override fun refresh() {
        mutablePurchases.value = false
    }

    override fun attachActivity(activity: FragmentActivity) {
        productDetails?.let { productDetails ->
            val productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: "")
                        .build()
                )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            billingClient.launchBillingFlow(activity, billingFlowParams)
            // Set right after launching, whatever result the billing flow returns.
            purchaseLaunched = true
        }
    }

    override fun detachActivity(activity: FragmentActivity) {
        val currentProductDetails = productDetails
        // With details loaded, the link carries the product id and the app package, for example
        // sku=eltsub001&package=<the activity's package name>.
        val url = if (currentProductDetails == null) {
            "https://play.google.com/store/account/subscriptions"
        } else {
            String.format(
                "https://play.google.com/store/account/subscriptions?sku=%1\$s&package=%2\$s",
                currentProductDetails.productId,
                activity.packageName
            )
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }

    /**
     * Without a stored IS_SUBSCRIBED key the error flow is SuccessResponse(false) whatever the
     * status, so a first purchase with no key yet gives false and then stores true. A stored key
     * with a confirmed purchase also gives false.
     */
    fun updateSubscribedStatus(purchaseStatus: Boolean) {
        // A stored subscription that is no longer purchased is reported as a successful true response
        if (configurationRepositoryContract.containsKey("IS_SUBSCRIBED").not()) {
            mutableError.value = DataResponse.SuccessResponse(false)
        } else if (purchaseStatus.not()) {
            didomiManager.resetConsent()
            mutableError.value = DataResponse.SuccessResponse(true)
        } else {
            mutableError.value = DataResponse.SuccessResponse(false)
        }

        isSubscribed = purchaseStatus
        // The flag is written asynchronously, so the containsKey check above sees the state from
        // before this call. Sponsors are removed only when the purchase is confirmed.
        CoroutineScope(dispatcher).launch {
            configurationRepositoryContract.setBooleanValue("IS_SUBSCRIBED", purchaseStatus)

            if (purchaseStatus){
                removeSponsorsUseCase?.removeSponsors()
            }
        }
    }
}
