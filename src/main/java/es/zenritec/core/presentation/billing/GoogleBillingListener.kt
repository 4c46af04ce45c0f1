/*
 * Receives Google Play Billing callbacks for product-detail queries and purchase updates, and
 * writes their outcome into the shared GoogleBilling instance. Product details become display
 * models in billing.mutableProducts. Purchases that succeed and are not yet acknowledged are
 * acknowledged, with the result passed to PurchaseAcknowledgeListener. Cancellations and all other
 * outcomes post SuccessResponse(false) to billing.mutableError.
 */
package es.zenritec.core.presentation.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsResult
import es.zenritec.core.domain.helper.DataResponse
import timber.log.Timber

class GoogleBillingListener(val billing: GoogleBilling) : ProductDetailsResponseListener, PurchasesUpdatedListener {
  override fun onProductDetailsResponse(billingResult: BillingResult, result: QueryProductDetailsResult) {


    Timber.tag("BILLINGR").d(result.productDetailsList.toString())

    val detailsList = result.productDetailsList
    // Only the first detail entry is kept; an empty list stores null.
    billing.productDetails = detailsList.firstOrNull()
    val productListState = billing.mutableProducts
    val mapedProducts = detailsList.map {
      // Takes the formatted price of the first pricing phase of the first subscription offer; if
      // any level is missing the price is an empty string, so a product with no offers shows a
      // blank price.
      val price = it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
      ProductDisplayModel(it.productId, it.name, it.description, price)
    }
    productListState.value = mapedProducts
  }
  override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase?>?) {

    val purchaseState = billing.mutableError
    // An OK code with a null or empty list skips this branch and lands in the final else.
    if (billingResult.responseCode == BillingResponseCode.OK
      && purchases != null && purchases.isNotEmpty()
    ) {
      for (purchase in purchases) {
        // Already acknowledged purchases are skipped, so they never reach
        // PurchaseAcknowledgeListener and cause no status update here.
        if (purchase != null && !purchase.isAcknowledged) {
          val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
          billing.billingClient.acknowledgePurchase(params, PurchaseAcknowledgeListener(purchase, billing))
        }
      }
    } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
      billing.billingListener?.onPurchaseCanceled()
      purchaseState.value = DataResponse.SuccessResponse(false)

    } else {
      billing.billingListener?.onBillingConnected()
      purchaseState.value = DataResponse.SuccessResponse(false)

    }
  }
}
