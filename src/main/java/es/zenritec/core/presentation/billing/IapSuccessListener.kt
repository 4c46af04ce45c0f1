/*
 * Handles successful Huawei IAP tasks, using invoker to decide how to read the untyped result and
 * what type activity must have. Owned purchases update HuaweiBilling's subscription status.
 * Product info fills its product list. Any other invoker starts the activity carried by a
 * StartIapActivityResult.
 */
package es.zenritec.core.presentation.billing

import com.amazon.aps.ads.util.c
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.huawei.hms.iap.entity.ProductInfoResult
import com.huawei.hms.iap.entity.StartIapActivityResult
import es.zenritec.core.domain.helper.DataResponse
import androidx.fragment.app.FragmentActivity
import org.json.JSONException
import timber.log.Timber

// invoker 0: owned purchases (activity is a HuaweiBilling), 1: product info (activity is a HuaweiBilling),
// any other value: opens the IAP activity (activity is a FragmentActivity)
class IapSuccessListener(val activity: Any, val invoker: Int) : OnSuccessListener<Any?> {
  override fun onSuccess(result: Any?) {
    when (invoker) {
      0 -> {
        (activity as HuaweiBilling).run {
          // A null result or an empty purchase list reaches the ?: branch and marks the user
          // unsubscribed, because the let block itself returns Unit.
          val ownedPurchasesResult = result as OwnedPurchasesResult?
          ownedPurchasesResult?.inAppPurchaseDataList?.takeIf { it.isNotEmpty() }?.let {
            // Each entry calls updateSubscribedStatus, so the last entry decides. A valid
            // "eltsub001" followed by another product ends as false, and the reverse order ends as
            // true.
            for (i in it.indices) {
              val inAppPurchaseData = it.elementAt(i)
              try {
                val inAppPurchaseDataBean = InAppPurchaseData(inAppPurchaseData)

                updateSubscribedStatus(inAppPurchaseDataBean.productId == "eltsub001" && inAppPurchaseDataBean.isSubValid())

              } catch (exception: JSONException) {
                Firebase.crashlytics.recordException(exception)
                Timber.tag(c()).e(exception)
                // An entry that cannot be parsed posts SuccessResponse(false) but leaves the
                // subscribed field and the stored key unchanged.
                subscriptionState.value = DataResponse.SuccessResponse(false)
              }
            }
          } ?:updateSubscribedStatus(false) }
        }

      1 -> {
        (activity as HuaweiBilling).run {
          val productInfoResult = result as ProductInfoResult
          productsState.value = productInfoResult.productInfoList.map {
            ProductDisplayModel(
              id = it.productId,
              name = it.productName,
              description = it.productDesc,
              price = it.price
            )
          }
        }
      }

      else -> {
      val  startResult = result as StartIapActivityResult?
        startResult?.let {
          it.startActivity(activity as FragmentActivity)
        }
      }
    }

  }

}
