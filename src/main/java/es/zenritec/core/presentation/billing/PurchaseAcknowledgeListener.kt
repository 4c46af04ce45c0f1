/*
 * Reacts to the result of acknowledging one Google Play purchase. The subscription is marked
 * active only for a purchased item while billing.purchaseLaunched is set.
 */
package es.zenritec.core.presentation.billing

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import timber.log.Timber

class PurchaseAcknowledgeListener(
  val purchase: Purchase,
  val billing: GoogleBilling
) : AcknowledgePurchaseResponseListener {

  override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
    if (billingResult.responseCode == BillingResponseCode.OK && Purchase.PurchaseState.PURCHASED == purchase.purchaseState) {

      "PURCHASED".also {
        // The flag is cleared after the update, so later acknowledgements do nothing until it is
        // set again; non-OK results are ignored entirely.
        if (billing.purchaseLaunched) {
          billing.updateSubscribedStatus(true)
          billing.mutablePurchases.value = true
          billing.purchaseLaunched = false
        }
        Timber.tag("BILLINGR").d(it)
      }
    }
    // Pending and unspecified purchases are only logged.
    if (billingResult.responseCode == BillingResponseCode.OK
      && Purchase.PurchaseState.PENDING == purchase.purchaseState
    ) {
      Timber.tag("BILLINGR").d("PENDING")
    }
    if (billingResult.responseCode == BillingResponseCode.OK
      && Purchase.PurchaseState.UNSPECIFIED_STATE == purchase.purchaseState
    ) {
      Timber.tag("BILLINGR").d("UNSPECIFIED_STATE")
    }
  }
}
