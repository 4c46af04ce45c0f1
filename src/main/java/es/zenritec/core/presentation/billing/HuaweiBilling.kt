/*
 * Implements BillingProvider on Huawei IAP, keeping subscription state in flows and persisting it
 * under the "IS_SUBSCRIBED" configuration key. launchPurchase checks the IAP environment and hands
 * the result to HuaweiBillingSuccessListener. attachActivity creates a purchase intent and
 * detachActivity starts an IAP activity, each for product "eltsub001". Results come back through
 * updateSubscribedStatus, which sets subscriptionState and the subscribed field right away and
 * then stores the key on a background coroutine.
 */
package es.zenritec.core.presentation.billing

import androidx.fragment.app.FragmentActivity
import com.huawei.hmf.tasks.Task
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.entity.StartIapActivityReq
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.contract.RemoveSponsorsUseCaseContract
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.presentation.didomi.DidomiManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HuaweiBilling(
  val configurationRepository: ConfigurationRepositoryContract,
  val dispatcher: CoroutineDispatcher,
  val didomiManager: DidomiManager,
  val removeSponsorsUseCase: RemoveSponsorsUseCaseContract?
) : BillingProvider {
  /**
   * Exposed through getError; it starts as OtherResponse(false) and connect resets it to that
   * value.
   */
  val subscriptionState = MutableStateFlow<DataResponse<Boolean>>(DataResponse.OtherResponse(false))
  val subscriptionStateFlow = subscriptionState.asStateFlow()
  var subscribed = false
  /**
   * IapSuccessListener fills this with invoker 1; getProducts returns the read-only view.
   */
  val productsState = MutableStateFlow(emptyList<ProductDisplayModel>())
  private val products = productsState.asStateFlow()
  val purchaseErrorState = MutableStateFlow<Any?>(null)
  val purchaseErrorFlow = purchaseErrorState.asStateFlow()
  val subscribedFlow: StateFlow<Boolean> = MutableStateFlow(false)

  override fun connect() {
    subscriptionState.value = DataResponse.OtherResponse(false)
  }

  override fun disconnect() = Unit

  fun updateSubscribedStatus(isSubscribed: Boolean) {
    // The key is checked before the write below, so it shows what was stored before this call;
    // with no key the state is SuccessResponse(false) whatever isSubscribed is, and only an
    // existing key with false resets consent and posts SuccessResponse(true).
    if (configurationRepository.containsKey("IS_SUBSCRIBED")) {
      if (!isSubscribed) {
        didomiManager.resetConsent()
        subscriptionState.value = DataResponse.SuccessResponse(true)
      } else {
        subscriptionState.value = DataResponse.SuccessResponse(false)
      }
    } else {
      subscriptionState.value = DataResponse.SuccessResponse(false)
    }
    subscribed = isSubscribed
    // Persistence and sponsor removal run later on a new scope, so reading the key right after
    // this call may still return the old value.
    CoroutineScope(dispatcher).launch {
      configurationRepository.setBooleanValue("IS_SUBSCRIBED", isSubscribed)
      if (isSubscribed) {
        removeSponsorsUseCase?.removeSponsors()
      }
    }
  }

  override fun getProducts() = products

  override suspend fun queryProducts() {
  }

  override fun getPurchases() = subscribedFlow

  override fun launchPurchase(activity: FragmentActivity) {

    // A user who is not logged in goes through the IAP environment check; a logged-in user is
    // marked subscribed at once.
    if (!configurationRepository.isLoggedIn()) {
      // This reflects only whether the key exists, not the boolean stored in it.
      subscribed = configurationRepository.containsKey("IS_SUBSCRIBED")

      val result: Task<IsEnvReadyResult> = Iap.getIapClient(activity).isEnvReady()
      result.addOnSuccessListener(HuaweiBillingSuccessListener(this, activity))
        .addOnFailureListener(IapFailureListener(0))

    } else {

      updateSubscribedStatus(true)

    }
  }

  override fun isConnected() = subscribed

  override fun getError() = subscriptionStateFlow

  override fun restorePurchases() = Unit

  override fun refresh() {
    // Unlike updateSubscribedStatus, this leaves subscriptionState unchanged, so collectors of
    // getError see nothing.
    subscribed = true
    CoroutineScope(dispatcher).launch {
      configurationRepository.setBooleanValue("IS_SUBSCRIBED", true)
      removeSponsorsUseCase?.removeSponsors()
    }

  }


  override fun attachActivity(actvity: FragmentActivity) {
    val req = PurchaseIntentReq().apply {
      productId = "eltsub001"
      priceType = 2
    }
    val client = Iap.getIapClient(actvity)
    val task = client.createPurchaseIntent(req)

    task.addOnSuccessListener(HuaweiBillingSuccessListener(actvity, this))
      .addOnFailureListener(HuaweiBillingFailureListener(this, 1))
  }


  override fun detachActivity(activity: FragmentActivity) {
    val req = StartIapActivityReq().apply {
      subscribeProductId = "eltsub001"
      type = 3
    }


    val client = Iap.getIapClient(activity)
    val task = client.startIapActivity(req)

    task.addOnSuccessListener(
      IapSuccessListener(
        activity,
        2
      )
    )
      .addOnFailureListener(HuaweiBillingFailureListener(this, 0))

  }
}
