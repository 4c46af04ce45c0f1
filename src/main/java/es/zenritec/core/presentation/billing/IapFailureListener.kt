package es.zenritec.core.presentation.billing

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hms.iap.IapApiException

// invoker 0: environment check, which skips the expected status codes; any other value reports every failure
class IapFailureListener(val invoker: Int) : OnFailureListener {
  override fun onFailure(e: Exception) {
    when (invoker) {
      0 -> {
        if (e is IapApiException) {
          val returnCode = e.status
          if (returnCode.statusCode !in setOf(60050, 60054))
            Firebase.crashlytics.recordException(e)
        } else {
          Firebase.crashlytics.recordException(e)
        }
      }

      else -> Firebase.crashlytics.recordException(e)
    }
  }
}
